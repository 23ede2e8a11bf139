/*
 * Connects the launcher screen to the app-wide event bus. While started, it is registered on the
 * bus, asks for the ad setting and the favorites, and forwards each reply on the main thread to
 * whatever view model is attached. Taps coming back from the view are turned into activity-start
 * requests posted on the same bus. Registering before posting means a reply sent at once during
 * the post still reaches this presenter.
 */
package nl.ixlerio.seniorlauncher.fragments

import javax.inject.Inject

import nl.ixlerio.core.App
import nl.ixlerio.core.eventing.Eventing
import nl.ixlerio.core.eventing.events.FavoritesRequest
import nl.ixlerio.core.eventing.events.FavoritesResponse
import nl.ixlerio.core.eventing.events.FirstTimeLaunchEvent
import nl.ixlerio.core.eventing.events.ShouldShowAdsRequest
import nl.ixlerio.core.eventing.events.ShouldShowAdsResponse
import nl.ixlerio.core.eventing.events.StartActivityRequest
import nl.ixlerio.seniorlauncher.activities.MenuActivity
import nl.ixlerio.seniorlauncher.mvp.BaseFragmentPresenter

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LauncherFragmentPresenter @Inject constructor(
    val eventing: Eventing
) : BaseFragmentPresenter<LauncherFragmentPresenter.ViewModel>() {

    override fun onStart() {
        eventing.register(this)

        eventing.post(ShouldShowAdsRequest())
        eventing.post(FavoritesRequest())
    }

    override fun onStop() {
        // After this no replies are delivered, so answers arriving once the screen has stopped are
        // dropped.
        eventing.unregister(this)
    }

    interface ViewModel {
        fun showFavorites(apps: List<App?>)
        fun showFirstTimeLaunch()
        fun shouldShowAds(shouldShowAds: Boolean)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShouldShowAdsResponse(response: ShouldShowAdsResponse) {
        // viewModel may be null when no view is attached, and the response is then ignored.
        viewModel?.shouldShowAds(response.shouldShowAds)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFavoritesResponse(response: FavoritesResponse) {
        // The list may hold nulls for favorite slots that have no app.
        viewModel?.showFavorites(response.apps)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFirstTimeLaunchEvent(event: FirstTimeLaunchEvent) {
        viewModel?.showFirstTimeLaunch()
    }

    fun favoriteClicked(app: App) {
        // Launches the favorite through its own intent; the view only calls this for a tile whose
        // tag holds an app.
        eventing.post(StartActivityRequest(app.intent))
    }

    fun moreClicked() {
        eventing.post(StartActivityRequest(MenuActivity::class.java))
    }
}
