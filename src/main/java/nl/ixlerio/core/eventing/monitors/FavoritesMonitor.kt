/*
 * Keeps six favorite slots, 0 to 5, as package names in SharedPreferences under FAVORITE# plus the
 * slot number. Default apps fill the slots once, and a selection overwrites one slot. A
 * FavoritesRequest becomes an AppsRequest, and the AppsResponse that comes back is re-posted as a
 * FavoritesResponse.
 */
package nl.ixlerio.core.eventing.monitors

import android.content.SharedPreferences
import nl.ixlerio.core.eventing.Eventing
import nl.ixlerio.core.eventing.Monitor
import nl.ixlerio.core.eventing.events.AppsRequest
import nl.ixlerio.core.eventing.events.AppsResponse
import nl.ixlerio.core.eventing.events.DefaultAppsEvent
import nl.ixlerio.core.eventing.events.FavoriteSelectedEvent
import nl.ixlerio.core.eventing.events.FavoritesRequest
import nl.ixlerio.core.eventing.events.FavoritesResponse
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import javax.inject.Inject

class FavoritesMonitor @Inject constructor(val sharedPreferences: SharedPreferences, eventing: Eventing) : Monitor(eventing) {

    private val FAVORITE = "FAVORITE#"

    /**
     * This flag stops later DefaultAppsEvents from overwriting slots already set.
     */
    private val INITIALIZED = "INITIALIZED"


    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onDefaultAppsEvent(event: DefaultAppsEvent) {
        val alreadyInitialized = sharedPreferences.getBoolean(INITIALIZED, false)

        if(alreadyInitialized){
            return
        }
        // With fewer than six defaults, the later slots get null; for example, three defaults fill
        // slots 0 to 2 and store null in 3 to 5.
        sharedPreferences.edit().putString(FAVORITE + 0, event.apps.getOrNull(0)?.packageName).apply()
        sharedPreferences.edit().putString(FAVORITE + 1, event.apps.getOrNull(1)?.packageName).apply()
        sharedPreferences.edit().putString(FAVORITE + 2, event.apps.getOrNull(2)?.packageName).apply()
        sharedPreferences.edit().putString(FAVORITE + 3, event.apps.getOrNull(3)?.packageName).apply()
        sharedPreferences.edit().putString(FAVORITE + 4, event.apps.getOrNull(4)?.packageName).apply()
        sharedPreferences.edit().putString(FAVORITE + 5, event.apps.getOrNull(5)?.packageName).apply()
        sharedPreferences.edit().putBoolean(INITIALIZED, true).apply()
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onFavoriteSelectedEvent(event: FavoriteSelectedEvent) {
        // The number is not range-checked; a value outside 0..5 is stored under its own key, but
        // onFavoritesRequest never reads it back.
        sharedPreferences.edit().putString(FAVORITE + event.number.toString(), event.packageName).apply()
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onFavoritesRequest(event: FavoritesRequest) {
        val packageNames = mutableListOf<String?>()
        // There are always six entries, with null for empty slots, so positions in the
        // AppsResponse match slot numbers.
        for (i in 0..5) {
            val packageName = sharedPreferences.getString(FAVORITE + i, null)
            packageNames.add(packageName)
        }
        eventing.post(AppsRequest(packageNames))
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onAppsResponse(event: AppsResponse) {
        // Forwards every AppsResponse, whichever AppsRequest it answered.
        eventing.post(FavoritesResponse(event.apps))
    }
}
