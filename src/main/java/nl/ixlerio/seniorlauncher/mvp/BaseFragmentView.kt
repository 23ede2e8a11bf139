package nl.ixlerio.seniorlauncher.mvp

import android.view.View

/**
 * rootView and presenter are handed in by BaseFragment before prepare runs.
 */
abstract class BaseFragmentView<VM, P> {

    var rootView: View? = null

    var presenter: P? = null

    abstract fun getViewId(): Int

    abstract fun getViewModel(): VM

    abstract fun prepare(rootView: View)
}
