/*
 * Creates the favorite picker fragment with its slot number stored in the arguments bundle under
 * NUMBER_KEY. It reads the number back to build the presenter through the injected factory.
 */
package nl.ixlerio.seniorlauncher.fragments

import android.os.Bundle

import nl.ixlerio.seniorlauncher.injections.AppComponent
import nl.ixlerio.seniorlauncher.mvp.BaseFragment

class SelectFavoriteFragment : BaseFragment<SelectFavoriteFragmentPresenter.ViewModel, SelectFavoriteFragmentPresenter, SelectFavoriteFragmentView>() {

    companion object {
        var NUMBER_KEY = "NUMBER_KEY"
            private set

        fun createInstance(number: Int): SelectFavoriteFragment {
            return SelectFavoriteFragment().apply {
                arguments = Bundle().apply {
                    putInt(NUMBER_KEY, number)
                }
            }
        }

        fun getNumber(arguments: Bundle) = arguments.getInt(NUMBER_KEY)
    }

    override fun createView(appComponent: AppComponent) = appComponent.getSelectFavoriteFragmentView()

    /**
     * arguments!! throws if the fragment was created without arguments. If the key is absent,
     * getInt returns 0, which selects the first slot.
     */
    override fun createPresenter(appComponent: AppComponent) = appComponent.getSelectFavoriteFragmentPresenterFactory().create(getNumber(arguments!!))
}
