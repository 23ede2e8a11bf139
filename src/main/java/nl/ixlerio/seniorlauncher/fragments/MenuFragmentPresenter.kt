/*
 * Drives the menu screen through the event bus. On start it subscribes, asks for the favorites and
 * for a cache refresh, and passes each FavoritesResponse to the view model on the main thread. The
 * button handlers only post StartActivityRequest events, so the activities are started by whatever
 * handles those requests. onStop unregisters, so responses are not received here while the screen
 * is stopped.
 */
package nl.ixlerio.seniorlauncher.fragments

import javax.inject.Inject

import nl.ixlerio.core.App
import nl.ixlerio.core.eventing.Eventing
import nl.ixlerio.core.eventing.events.FavoritesRequest
import nl.ixlerio.core.eventing.events.FavoritesResponse
import nl.ixlerio.core.eventing.events.RefreshCacheEvent
import nl.ixlerio.core.eventing.events.StartActivityRequest
import nl.ixlerio.seniorlauncher.activities.AllAppsActivity
import nl.ixlerio.seniorlauncher.activities.GoProActivity
import nl.ixlerio.seniorlauncher.activities.HelpAndMoreActivity
import nl.ixlerio.seniorlauncher.activities.SelectFavoriteActivity
import nl.ixlerio.seniorlauncher.mvp.BaseFragmentPresenter

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MenuFragmentPresenter @Inject constructor(val eventing: Eventing) : BaseFragmentPresenter<MenuFragmentPresenter.ViewModel>() {
    interface ViewModel {
        fun showFavorites(apps: List<App?>)
    }

    override fun onStart() {
        // Registration comes before the request so that the FavoritesResponse sent back can reach
        // this subscriber.
        eventing.register(this)
        eventing.post(FavoritesRequest())
        eventing.post(RefreshCacheEvent())
    }

    override fun onStop() {
        eventing.unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFavoritesResponse(response: FavoritesResponse) {
        // viewModel is null when no view is attached, and the response is then dropped.
        viewModel?.showFavorites(response.apps)
    }

    fun onAllAppsClicked() {
        eventing.post(StartActivityRequest(AllAppsActivity::class.java))
    }

    fun onGoProClicked() {
        eventing.post(StartActivityRequest(GoProActivity::class.java))
    }

    fun onHelpAndMoreClicked() {
        eventing.post(StartActivityRequest(HelpAndMoreActivity::class.java))
    }

    fun onSelectFavoriteClicked(number: Int) {
        // The slot number is carried as the request's extra, built by
        // SelectFavoriteActivity.createExtra.
        eventing.post(StartActivityRequest(SelectFavoriteActivity::class.java).apply {
            extra = SelectFavoriteActivity.createExtra(number)
        })
    }
}
