/*
 * Drives the all-apps screen purely through the event bus: starting asks for the app list, the
 * response reaches the view model, and a clicked app becomes a StartActivityRequest.
 */
package nl.ixlerio.seniorlauncher.fragments

import javax.inject.Inject
import nl.ixlerio.core.App
import nl.ixlerio.core.eventing.Eventing
import nl.ixlerio.core.eventing.events.AllAppsRequest
import nl.ixlerio.core.eventing.events.AllAppsResponse
import nl.ixlerio.core.eventing.events.StartActivityRequest
import nl.ixlerio.seniorlauncher.mvp.BaseFragmentPresenter
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AllAppsFragmentPresenter @Inject constructor(
        val eventing: Eventing
) : BaseFragmentPresenter<AllAppsFragmentPresenter.ViewModel>() {

    interface ViewModel {
        fun showApps(apps: List<App>)
    }

    override fun onStart() {
        eventing.register(this)
        // Registering first makes sure this presenter is already subscribed when the
        // AllAppsResponse to this request is posted.
        eventing.post(AllAppsRequest())
    }

    override fun onStop() {
        eventing.unregister(this)
    }

    /**
     * MAIN delivers on the UI thread so views can be updated, and with no view model attached the
     * list is dropped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN) fun onAllAppsResponse(response: AllAppsResponse) {
        viewModel?.showApps(response.apps)
    }

    fun onAppClicked(app: App) {
        eventing.post(StartActivityRequest(app.intent))
    }
}
