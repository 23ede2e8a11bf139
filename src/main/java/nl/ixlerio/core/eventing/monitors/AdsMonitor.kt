/*
 * Answers each ShouldShowAdsRequest with a ShouldShowAdsResponse. Ads stay off until 30 days after
 * the first request stored an install timestamp, and that first request also posts
 * FirstTimeLaunchEvent.
 */
package nl.ixlerio.core.eventing.monitors

import android.content.SharedPreferences
import nl.ixlerio.core.eventing.Eventing
import nl.ixlerio.core.eventing.Monitor
import nl.ixlerio.core.eventing.events.FirstTimeLaunchEvent
import nl.ixlerio.core.eventing.events.ShouldShowAdsRequest
import nl.ixlerio.core.eventing.events.ShouldShowAdsResponse
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.joda.time.DateTime
import javax.inject.Inject

class AdsMonitor @Inject constructor(
        eventing: Eventing,
        val sharedPreferences: SharedPreferences) : Monitor(eventing) {

    private val tag = "InstallDate"

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onAppsRequest(request: ShouldShowAdsRequest) {
        // A value of 0 means no install date has been stored yet.
        val installDateMillis = sharedPreferences.getLong(tag, 0)

        val shouldShowAdds = if (installDateMillis > 0) {
            val installDate = DateTime(installDateMillis)
            // Example: stored on day 0, a request on day 31 gives true and one on day 29 gives
            // false.
            installDate.plusDays(30).isBeforeNow
        } else {
            // commit writes synchronously, so the date is stored before the events are posted.
            sharedPreferences.edit().putLong(tag, DateTime.now().millis).commit()
            eventing.post(FirstTimeLaunchEvent())
            false
        }

        eventing.post(ShouldShowAdsResponse(shouldShowAdds))
    }
}
