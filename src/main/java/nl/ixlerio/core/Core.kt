/*
 * Composes engines into one: start and stop call every engine in argument order, and a throwing
 * engine stops the rest.
 */
package nl.ixlerio.core

import nl.ixlerio.core.collaborators.Engine

import timber.log.Timber

class Core(private vararg val engines: Engine) : Engine {

    override fun start() {
        Timber.i("Start Core")
        engines.forEach {
            it.start()
        }
    }

    override fun stop() {
        Timber.i("Stop Core")
        engines.forEach {
            it.stop()
        }
    }
}
