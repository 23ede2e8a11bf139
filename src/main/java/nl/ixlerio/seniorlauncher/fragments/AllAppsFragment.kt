/*
 * Fragment for the all-apps grid that relies on BaseFragment and takes both its view and its
 * presenter from the injected AppComponent.
 */
package nl.ixlerio.seniorlauncher.fragments

import android.view.View
import nl.ixlerio.seniorlauncher.injections.AppComponent
import nl.ixlerio.seniorlauncher.mvp.BaseFragment

class AllAppsFragment : BaseFragment<AllAppsFragmentPresenter.ViewModel, AllAppsFragmentPresenter, AllAppsFragmentView>() {

    /**
     * Both objects come from the dependency component, so their construction and dependencies are
     * defined there.
     */
    override fun createView(appComponent: AppComponent) = appComponent.allAppsFragmentView

    override fun createPresenter(appComponent: AppComponent) = appComponent.allAppsFragmentPresenter

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        fun createInstance(): AllAppsFragment {
            return AllAppsFragment()
        }
    }

}
