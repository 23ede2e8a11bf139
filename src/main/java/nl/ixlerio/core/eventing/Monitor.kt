/*
 * Engine base that stays registered with the eventing bus from start until stop.
 */
package nl.ixlerio.core.eventing

import javax.inject.Inject

import nl.ixlerio.core.collaborators.Engine

abstract class Monitor @Inject constructor(val eventing: Eventing) : Engine {

    override fun start() {
        eventing.register(this)
    }

    override fun stop() {
        eventing.unregister(this)
    }
}
