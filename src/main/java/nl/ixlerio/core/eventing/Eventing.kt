/*
 * Contract for a bus: registered objects receive posted events until unregistered.
 */
package nl.ixlerio.core.eventing

interface Eventing {
    fun post(event: Event)
    fun register(any: Any)
    fun unregister(any: Any)
}
