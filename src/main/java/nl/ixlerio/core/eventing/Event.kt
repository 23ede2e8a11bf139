package nl.ixlerio.core.eventing

abstract class Event {
    companion object {
        /**
         * One counter is shared by every Event subclass and starts at 0.
         */
        private var _id = 0
    }

    /**
     * The first event built gets id 0 and the next gets 1, whatever their subclasses.
     */
    val id = _id++

    override fun toString(): String {
        return "${this.javaClass.simpleName}{id=$id}"
    }
}
