/*
 * Ties the menu screen to its view and presenter, both taken from the AppComponent that
 * BaseFragment passes to these two factory overrides.
 */
package nl.ixlerio.seniorlauncher.fragments

import nl.ixlerio.seniorlauncher.injections.AppComponent
import nl.ixlerio.seniorlauncher.mvp.BaseFragment

class MenuFragment : BaseFragment<MenuFragmentPresenter.ViewModel, MenuFragmentPresenter, MenuFragmentView>() {

    companion object {
        fun createInstance(): MenuFragment {
            return MenuFragment()
        }
    }

    override fun createView(appComponent: AppComponent) = appComponent.getMenuFragmentView()

    override fun createPresenter(appComponent: AppComponent) = appComponent.getMenuFragmentPresenter()

}
