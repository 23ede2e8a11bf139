/*
 * Logs each posted Event at debug level; priority 100 runs it before lower-priority subscribers in
 * the same thread mode.
 */
package nl.ixlerio.core.eventing.monitors

import nl.ixlerio.core.eventing.Event
import nl.ixlerio.core.eventing.Eventing
import nl.ixlerio.core.eventing.Monitor
import org.greenrobot.eventbus.Subscribe
import timber.log.Timber
import javax.inject.Inject

class LoggingMonitor @Inject constructor(eventing: Eventing) : Monitor(eventing) {

    @Subscribe(priority = 100)
    fun onEvent(event: Event) {
        Timber.d(event.toString())
    }
}
