/*
 * Inflates the menu layout, connects each button to its presenter call and supplies a view model
 * that draws the six favorite slots with app icons. Slots are numbered 0 to 5 in reading order,
 * from top left to bottom right. The same number is used when a slot is clicked and when
 * showFavorites reads the favorites list, so a slot's click and its icon refer to the same index.
 */
package nl.ixlerio.seniorlauncher.fragments

import android.view.View
import android.widget.Button

import javax.inject.Inject

import nl.ixlerio.core.App
import nl.ixlerio.seniorlauncher.AdsManager
import nl.ixlerio.seniorlauncher.R
import nl.ixlerio.seniorlauncher.mvp.BaseFragmentView

class MenuFragmentView @Inject constructor() : BaseFragmentView<MenuFragmentPresenter.ViewModel, MenuFragmentPresenter>() {

    override fun getViewId(): Int = R.layout.fragment_menu

    override fun prepare(rootView: View) {
        rootView.findViewById<Button>(R.id.allAppsButton).setOnClickListener {
            presenter?.onAllAppsClicked()
        }

        // The Go Pro button is hidden unless AdsManager reports the lite version. Its click
        // listener is still attached below.
        if (!AdsManager().isLite()) {
            rootView.findViewById<Button>(R.id.goProButton).visibility = View.GONE
        }

        rootView.findViewById<Button>(R.id.goProButton).setOnClickListener {
            presenter?.onGoProClicked()
        }

        rootView.findViewById<Button>(R.id.helpAndMoreButton).setOnClickListener {
            presenter?.onHelpAndMoreClicked()
        }

        // The slot numbers passed here must match the indexes read in showFavorites.
        rootView.findViewById<Button>(R.id.selectTopLeftButton).setOnClickListener {
            presenter?.onSelectFavoriteClicked(0)
        }
        rootView.findViewById<Button>(R.id.selectTopRightButton).setOnClickListener {
            presenter?.onSelectFavoriteClicked(1)
        }

        rootView.findViewById<Button>(R.id.selectMidLeftButton).setOnClickListener {
            presenter?.onSelectFavoriteClicked(2)
        }

        rootView.findViewById<Button>(R.id.selectMidRightButton).setOnClickListener {
            presenter?.onSelectFavoriteClicked(3)
        }

        rootView.findViewById<Button>(R.id.selectBottomLeftButton).setOnClickListener {
            presenter?.onSelectFavoriteClicked(4)
        }

        rootView.findViewById<Button>(R.id.selectBottomRightButton).setOnClickListener {
            presenter?.onSelectFavoriteClicked(5)
        }
    }

    override fun getViewModel(): MenuFragmentPresenter.ViewModel {
        return object : MenuFragmentPresenter.ViewModel {
            override fun showFavorites(apps: List<App?>) {
                // Falls back to the "none" icon for an empty slot
                fun getDrawable(number: Int) = apps[number]?.drawable ?: rootView?.resources?.getDrawable(R.mipmap.ic_none)

                // Each icon is set as the left compound drawable, and the three nulls clear the
                // top, right and bottom drawables.
                rootView?.findViewById<Button>(R.id.selectTopLeftButton)
                        ?.setCompoundDrawablesWithIntrinsicBounds(getDrawable(0), null, null, null)

                rootView?.findViewById<Button>(R.id.selectTopRightButton)
                        ?.setCompoundDrawablesWithIntrinsicBounds(getDrawable(1), null, null, null)

                rootView?.findViewById<Button>(R.id.selectMidLeftButton)
                        ?.setCompoundDrawablesWithIntrinsicBounds(getDrawable(2), null, null, null)

                rootView?.findViewById<Button>(R.id.selectMidRightButton)
                        ?.setCompoundDrawablesWithIntrinsicBounds(getDrawable(3), null, null, null)

                rootView?.findViewById<Button>(R.id.selectBottomLeftButton)
                        ?.setCompoundDrawablesWithIntrinsicBounds(getDrawable(4), null, null, null)

                rootView?.findViewById<Button>(R.id.selectBottomRightButton)
                        ?.setCompoundDrawablesWithIntrinsicBounds(getDrawable(5), null, null, null)

            }

        }
    }
}
