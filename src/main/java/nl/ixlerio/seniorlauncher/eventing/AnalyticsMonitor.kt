/*
 * Bridges the app's event bus to Answers analytics: each AnalyticsContentViewEvent this monitor
 * receives has its wrapped ContentViewEvent logged through the Answers singleton.
 */
package nl.ixlerio.seniorlauncher.eventing

import com.crashlytics.android.answers.Answers
import javax.inject.Inject
import nl.ixlerio.core.eventing.Eventing
import nl.ixlerio.core.eventing.Monitor
import org.greenrobot.eventbus.Subscribe

class AnalyticsMonitor @Inject constructor(eventing: Eventing) : Monitor(eventing) {

    @Subscribe
    fun onAnalyticsContentViewEvent(event: AnalyticsContentViewEvent) {
        Answers.getInstance().logContentView(event.contentViewEvent)
    }

}
