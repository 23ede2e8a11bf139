/*
 * Each event takes the next id from one atomic counter shared by all subclasses, so ids differ
 * between events.
 */
package nl.ixlerio.core.eventing

import java.util.concurrent.atomic.AtomicInteger

abstract class Event {
    companion object {
        private val _id = AtomicInteger()
    }

    val id = _id.getAndIncrement()

    override fun toString(): String {
        return "${this.javaClass.simpleName}{id=$id}"
    }
}
