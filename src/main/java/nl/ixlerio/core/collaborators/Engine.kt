/*
 * Contract for a component driven by two calls, start and stop.
 */
package nl.ixlerio.core.collaborators

interface Engine {
    fun start()
    fun stop()
}
