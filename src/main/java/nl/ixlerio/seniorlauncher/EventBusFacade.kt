/*
 * Adapts a greenrobot EventBus to the Eventing interface. Register and unregister pass straight
 * through, while post() makes sure every event reaches the bus on the handler's looper thread.
 */
package nl.ixlerio.seniorlauncher

import android.os.Handler

import nl.ixlerio.core.eventing.Event
import nl.ixlerio.core.eventing.Eventing

import org.greenrobot.eventbus.EventBus

class EventBusFacade(
        val handler: Handler,
        val eventBus: EventBus
) : Eventing {

    override fun register(any: Any) {
        eventBus.register(any)
    }

    override fun unregister(any: Any) {
        eventBus.unregister(any)
    }

    override fun post(event: Event) {
        // Post directly when already on the handler's thread, otherwise hand it over
        if (handler.looper.thread.id == Thread.currentThread().id) {
            eventBus.post(event)
        } else {
            // From any other thread the event is queued on the handler and delivered later, after
            // post() has returned.
            handler.post {
                eventBus.post(event)
            }
        }
    }
}
