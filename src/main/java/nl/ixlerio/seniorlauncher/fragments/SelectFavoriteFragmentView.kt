/*
 * Shows apps in a two-column grid for choosing a favorite, headed by text naming which favorite is
 * being picked. prepare attaches the adapter and shows the progress indicator. The presenter then
 * drives the screen through the returned view model: showApps fills the adapter and swaps the
 * indicator for the grid. Clicks on an app go back to the presenter.
 */
package nl.ixlerio.seniorlauncher.fragments

import android.support.v7.widget.GridLayoutManager
import android.view.View
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_all_apps.view.*
import nl.ixlerio.core.App
import nl.ixlerio.seniorlauncher.R
import nl.ixlerio.seniorlauncher.mvp.BaseFragmentView

class SelectFavoriteFragmentView @Inject constructor() : BaseFragmentView<SelectFavoriteFragmentPresenter.ViewModel, SelectFavoriteFragmentPresenter>() {

    val appsAdapter = AppsAdapter()
    /**
     * With no presenter attached, a click does nothing.
     */
    val itemClickedListener: (App) -> Unit = { app: App -> presenter?.onAppClicked(app) }

    override fun getViewId() = R.layout.fragment_all_apps

    override fun getViewModel() = object : SelectFavoriteFragmentPresenter.ViewModel {

            override fun showNumber(number: Int) {
                rootView?.apply {
                    val prefix = context.getString(R.string.select_favorite)
                    // number indexes the favoriteIndex array directly, so 0 picks its first entry
                    // and a value outside the array throws.
                    val text = context.resources.getStringArray(R.array.favoriteIndex)[number]
                    textView?.text = "$prefix $text"
                }
            }

            override fun showApps(apps: List<App>) {
                appsAdapter.apps = apps
                appsAdapter.notifyDataSetChanged()
                showReady()
            }

        }

    override fun prepare(rootView: View) {
        (rootView.recyclerView.layoutManager as GridLayoutManager).spanCount = 2
        appsAdapter.itemClicked = itemClickedListener
        rootView.recyclerView.adapter = appsAdapter
        showLoading()
    }

    private fun showLoading() {
        rootView?.recyclerView?.visibility = View.GONE
        rootView?.progress?.visibility = View.VISIBLE
    }

    private fun showReady() {
        rootView?.recyclerView?.visibility = View.VISIBLE
        rootView?.progress?.visibility = View.GONE
    }
}
