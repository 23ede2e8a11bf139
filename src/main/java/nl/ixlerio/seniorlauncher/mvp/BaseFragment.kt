/*
 * Builds a fragment's view helper and presenter from the app component, wires them together while
 * the layout is inflated, and leaves the presenter's start and stop to the fragment lifecycle.
 */
package nl.ixlerio.seniorlauncher.mvp

import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import nl.ixlerio.seniorlauncher.getAppComponent
import nl.ixlerio.seniorlauncher.injections.AppComponent

/**
 * The presenter is started with the view's view model when the fragment starts, and stopped when
 * it stops.
 */
abstract class BaseFragment<VM, P : BaseFragmentPresenter<VM>, V : BaseFragmentView<VM, P>> : Fragment() {

    protected lateinit var fragmentView: V

    protected lateinit var presenter: P

    abstract fun createView(appComponent: AppComponent): V

    abstract fun createPresenter(appComponent: AppComponent): P

    /**
     * Both objects exist before inflation because getViewId chooses the layout; rootView and
     * presenter are set before prepare so that prepare can use them.
     */
    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val appComponent = context.getAppComponent()
        fragmentView = createView(appComponent)
        presenter = createPresenter(appComponent)

        // attachToRoot is false because the fragment manager adds the returned view itself.
        val rootView = inflater!!.inflate(fragmentView.getViewId(), container, false)
        fragmentView.rootView = rootView
        fragmentView.presenter = presenter
        fragmentView.prepare(rootView)
        return rootView
    }

    override fun onStart() {
        super.onStart()
        // The view model is read anew on every start, not kept from onCreateView.
        presenter.start(fragmentView.getViewModel())
    }

    override fun onStop() {
        presenter.stop()
        super.onStop()
    }
}
