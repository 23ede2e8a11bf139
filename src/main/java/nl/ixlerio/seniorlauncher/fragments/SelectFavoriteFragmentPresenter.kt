/*
 * Lists all apps so the user can pick one for a favorite slot. On start it shows the slot number,
 * subscribes and requests all apps, then shows the response with the placeholder app first. A
 * click closes the screen and reports the choice for that slot.
 */
package nl.ixlerio.seniorlauncher.fragments

import nl.ixlerio.core.App
import nl.ixlerio.core.eventing.Eventing
import nl.ixlerio.core.eventing.events.AllAppsRequest
import nl.ixlerio.core.eventing.events.AllAppsResponse
import nl.ixlerio.core.eventing.events.FavoriteSelectedEvent
import nl.ixlerio.core.eventing.events.FinishEvent
import nl.ixlerio.seniorlauncher.mvp.BaseFragmentPresenter

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SelectFavoriteFragmentPresenter(val eventing: Eventing, val nullAppReference: NullAppReference, val number: Int) : BaseFragmentPresenter<SelectFavoriteFragmentPresenter.ViewModel>() {
    override fun onStart() {
        viewModel?.showNumber(number)

        eventing.register(this)
        eventing.post(AllAppsRequest())
    }

    override fun onStop() {
        eventing.unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAllAppsResponse(response: AllAppsResponse) {
        // The placeholder is put at index 0, so "none" is always the first choice in the list.
        val apps = mutableListOf(nullAppReference.app)
        apps.addAll(response.apps)
        viewModel?.showApps(apps)
    }

    fun onAppClicked(app: App) {
        eventing.post(FinishEvent())

        // Picking the placeholder sends a null package name, which clears the slot. Any other app
        // sends its package name.
        if (app == nullAppReference.app)
            eventing.post(FavoriteSelectedEvent(number, null))
        else
            eventing.post(FavoriteSelectedEvent(number, app.packageName))
    }

    interface ViewModel {
        fun showApps(apps: List<App>)
        fun showNumber(number: Int)

    }
}
