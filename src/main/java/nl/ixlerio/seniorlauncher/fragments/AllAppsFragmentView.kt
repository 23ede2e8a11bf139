/*
 * Renders the all-apps grid: prepare sets up a two-column RecyclerView with the spinner showing,
 * and the view model handed to the presenter fills the adapter and swaps the spinner for the list.
 * Item clicks go back to the presenter through itemClickedListener.
 */
package nl.ixlerio.seniorlauncher.fragments

import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import javax.inject.Inject
import nl.ixlerio.core.App
import nl.ixlerio.seniorlauncher.R
import nl.ixlerio.seniorlauncher.mvp.BaseFragmentView

class AllAppsFragmentView @Inject constructor() : BaseFragmentView<AllAppsFragmentPresenter.ViewModel, AllAppsFragmentPresenter>() {

    val allAppsAdapter = AppsAdapter()

    override fun getViewId(): Int {
        return R.layout.fragment_all_apps
    }

    override fun getViewModel() = object : AllAppsFragmentPresenter.ViewModel {
        override fun showApps(apps: List<App>) {
            allAppsAdapter.apps = apps
            allAppsAdapter.notifyDataSetChanged()
            showReady()
        }
    }

    /**
     * The layout must give recyclerView a GridLayoutManager or the cast throws, and spanCount 2
     * lays the icons out in two columns.
     */
    override fun prepare(rootView: View) {
        ((rootView.findViewById(R.id.recyclerView) as RecyclerView).layoutManager as GridLayoutManager).spanCount = 2

        allAppsAdapter.itemClicked = itemClickedListener
        (rootView.findViewById(R.id.recyclerView) as RecyclerView).adapter = allAppsAdapter

        showLoading()

    }

    private fun showLoading() {
        rootView?.findViewById<View>(R.id.recyclerView)?.visibility = View.GONE
        rootView?.findViewById<View>(R.id.progress)?.visibility = View.VISIBLE
    }

    private fun showReady() {
        rootView?.findViewById<View>(R.id.recyclerView)?.visibility = View.VISIBLE
        rootView?.findViewById<View>(R.id.progress)?.visibility = View.GONE
    }

    /**
     * The listener is initialised during construction, so it is already set when prepare hands it
     * to the adapter, and a click with no presenter does nothing.
     */
    val itemClickedListener: (App) -> Unit = { presenter?.onAppClicked(it) }

}
