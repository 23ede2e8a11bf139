/*
 * Supplies the generic base fragment with the launcher's view and presenter, both taken from the
 * injected app component instead of being constructed here.
 */
package nl.ixlerio.seniorlauncher.fragments

import nl.ixlerio.seniorlauncher.injections.AppComponent
import nl.ixlerio.seniorlauncher.mvp.BaseFragment

class LauncherFragment :
    BaseFragment<LauncherFragmentPresenter.ViewModel, LauncherFragmentPresenter, LauncherFragmentView>() {

    companion object {
        /**
         * Creates a fresh fragment with no arguments bundle, since everything it needs comes from
         * the app component.
         */
        fun createInstance(): LauncherFragment {
            return LauncherFragment()
        }
    }

    override fun createView(appComponent: AppComponent): LauncherFragmentView {
        return appComponent.launcherFragmentView
    }

    override fun createPresenter(appComponent: AppComponent): LauncherFragmentPresenter {
        return appComponent.launcherFragmentPresenter
    }
}
