/*
 * Base for the app's activities. While resumed, each activity is subscribed to the shared
 * Eventing, logs a content view to Answers and posts an analytics event with its class name. Any
 * FinishEvent received while resumed closes it.
 */
package nl.ixlerio.seniorlauncher.activities

import android.support.v7.app.AppCompatActivity

import com.crashlytics.android.answers.Answers
import com.crashlytics.android.answers.ContentViewEvent

import nl.ixlerio.core.eventing.events.FinishEvent
import nl.ixlerio.seniorlauncher.eventing.AnalyticsContentViewEvent
import nl.ixlerio.seniorlauncher.getAppComponent

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseActivity : AppCompatActivity() {

    override fun onResume() {
        super.onResume()

        Answers.getInstance().logContentView(ContentViewEvent().putContentName(this.javaClass.simpleName))

        // Registration comes before the post, so this activity is already subscribed when the
        // analytics event goes out.
        this@BaseActivity.getAppComponent().eventing.run {
            register(this@BaseActivity)
            post(AnalyticsContentViewEvent(ContentViewEvent().putContentName(this@BaseActivity.javaClass.simpleName)))
        }
    }

    override fun onPause() {
        // Unregistering on pause pairs with the registration in onResume, so a paused activity
        // ignores FinishEvent.
        this@BaseActivity.getAppComponent().eventing.unregister(this@BaseActivity)
        super.onPause()
    }

    /**
     * MAIN mode delivers the event on the main thread, where finish() must be called.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFinishEvent(finishEvent: FinishEvent) {
        finish()
    }
}
