/*
 * Starts activities on the main thread for each StartActivityRequest. It prefers a ready Intent
 * over one built from a class, and starts nothing if both are null.
 */
package nl.ixlerio.core.eventing.monitors

import android.content.Context
import android.content.Intent
import nl.ixlerio.core.eventing.Eventing
import nl.ixlerio.core.eventing.Monitor
import nl.ixlerio.core.eventing.events.StartActivityRequest
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import javax.inject.Inject

class IntentMonitor @Inject constructor(eventing: Eventing, val context: Context) : Monitor(eventing) {

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStartActivityRequest(request: StartActivityRequest) {
        val intent = request.intent ?: request.clazz?.let { Intent(context, it) }

        intent?.apply {
            request.extra?.let { putExtra(it.first, it.second) }
            // Android requires a new task when an activity is started from a non-Activity context.
            flags = flags or Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(this)
        }
    }
}
