/*
 * Builds the launcher screen: six favorite tiles, a date header, an ad banner and a menu button.
 * prepare wires the click handlers and shows a spinner in place of the content. The returned view
 * model fills the tiles, reveals the content once favorites arrive, toggles the ad and shows the
 * welcome dialog. Each tile keeps its app in its tag, which the shared click handler reads back to
 * tell the presenter which favorite was tapped. The floating button opens the menu only after a
 * long press and a numeric code that matches a string resource.
 */
package nl.ixlerio.seniorlauncher.fragments

import android.app.AlertDialog
import android.graphics.Color.BLACK
import android.support.design.widget.FloatingActionButton
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import com.google.android.gms.ads.AdView

import javax.inject.Inject

import nl.ixlerio.core.App
import nl.ixlerio.seniorlauncher.AdsManager
import nl.ixlerio.seniorlauncher.R
import nl.ixlerio.seniorlauncher.getPaletteColor
import nl.ixlerio.seniorlauncher.showToast
import nl.ixlerio.seniorlauncher.mvp.BaseFragmentView

import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

class LauncherFragmentView @Inject constructor() : BaseFragmentView<LauncherFragmentPresenter.ViewModel, LauncherFragmentPresenter>() {

    override fun getViewId() = R.layout.fragment_launcher

    /**
     * Set in prepare; tiles filled before that fall back to black.
     */
    private var defaultBackground: Int? = null

    override fun prepare(rootView: View) {
        defaultBackground = rootView.context.resources.getColor(R.color.defaultBackground)

        // Content stays hidden behind the spinner until showFavorites runs.
        rootView.findViewById<LinearLayout>(R.id.content).visibility = GONE
        rootView.findViewById<ProgressBar>(R.id.progress).visibility = VISIBLE

        // All six tiles get the same handler, which reads the app from the tag; a tap before
        // favorites arrive, or on an empty slot, finds a null tag and does nothing.
        rootView.findViewById<FrameLayout>(R.id.topLeftFavorite)
            .setOnClickListener(informPresenter())
        rootView.findViewById<FrameLayout>(R.id.topRightFavorite)
            .setOnClickListener(informPresenter())
        rootView.findViewById<FrameLayout>(R.id.midLeftFavorite)
            .setOnClickListener(informPresenter())
        rootView.findViewById<FrameLayout>(R.id.midRightFavorite)
            .setOnClickListener(informPresenter())
        rootView.findViewById<FrameLayout>(R.id.bottomLeftFavorite)
            .setOnClickListener(informPresenter())
        rootView.findViewById<FrameLayout>(R.id.bottomRightFavorite)
            .setOnClickListener(informPresenter())

        // A short tap only shows a hint, so the menu cannot be opened by accident.
        rootView.findViewById<FloatingActionButton>(R.id.fab).setOnClickListener {
            rootView.showToast(R.string.longPressToEdit)
        }

        // A long press asks for a numeric code before the menu can open.
        rootView.findViewById<FloatingActionButton>(R.id.fab).setOnLongClickListener {

            val input = EditText(rootView.context)
            input.inputType = EditorInfo.TYPE_CLASS_NUMBER
            val lp = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            )
            input.layoutParams = lp

            AlertDialog.Builder(rootView.context)
                .setCancelable(true)
                .setMessage(R.string.enter_code_message)
                .setView(input)
                .setNeutralButton(R.string.ok) { _, _ ->
                    // The menu only opens when the entered code matches
                    if (input.context.getString(R.string.code).contentEquals(input.text)) {
                        presenter?.moreClicked()
                    }
                }
                .show()

            // Returning true consumes the long press, so the short-tap hint does not also fire.
            true
        }

        // The date is read once here and is not refreshed while the view stays alive.
        val now = DateTime.now()
        rootView.findViewById<TextView>(R.id.dayOfWeekText).text =
            DateTimeFormat.forPattern("EEEE").print(now).capitalize()
        rootView.findViewById<TextView>(R.id.dateText).text = DateTimeFormat.longDate().print(now)
    }

    /**
     * Returns a new lambda on each call, one per tile.
     */
    private fun informPresenter(): (View) -> Unit {
        return { view: View ->
            val favorite = view.tag as App?
            favorite?.let { presenter?.favoriteClicked(it) }
        }
    }

    /**
     * Each method reads rootView when it runs, so lookups made while rootView is null yield null
     * and are skipped.
     */
    override fun getViewModel(): LauncherFragmentPresenter.ViewModel {
        return object : LauncherFragmentPresenter.ViewModel {

            override fun showFirstTimeLaunch() {
                rootView?.context?.let {
                    AlertDialog.Builder(it)
                        .setCancelable(true)
                        .setTitle(R.string.welcome)
                        .setMessage(R.string.explanation)
                        .setNeutralButton(R.string.ok) { _, _ -> }
                        .show()
                }
            }

            override fun shouldShowAds(shouldShowAds: Boolean) {
                val adView = rootView?.findViewById<AdView>(R.id.adView)
                // AdsManager turns the flag into a visibility value; an ad is requested only when
                // ads are shown, and nothing loads if the request comes back null.
                val adsManager = AdsManager()

                adView?.let { view ->
                    view.visibility = adsManager.adVisibility(shouldShowAds)
                    if (shouldShowAds) {
                        adsManager.requestAd()?.let {
                            view.loadAd(it)
                        }
                    }
                }
            }

            /**
             * apps must hold at least six entries, mapped in order to top-left, top-right,
             * mid-left, mid-right, bottom-left and bottom-right; extra entries are ignored and a
             * null entry gives an empty tile.
             */
            override fun showFavorites(apps: List<App?>) {
                applyFavoriteToView(apps[0], rootView?.findViewById(R.id.topLeftFavorite))
                applyFavoriteToView(apps[1], rootView?.findViewById(R.id.topRightFavorite))
                applyFavoriteToView(apps[2], rootView?.findViewById(R.id.midLeftFavorite))
                applyFavoriteToView(apps[3], rootView?.findViewById(R.id.midRightFavorite))
                applyFavoriteToView(apps[4], rootView?.findViewById(R.id.bottomLeftFavorite))
                applyFavoriteToView(apps[5], rootView?.findViewById(R.id.bottomRightFavorite))

                // The content is revealed only after all six tiles are filled.
                rootView?.findViewById<LinearLayout>(R.id.content)?.visibility = VISIBLE
                rootView?.findViewById<ProgressBar>(R.id.progress)?.visibility = GONE
            }

            private fun applyFavoriteToView(app: App?, favoriteView: FrameLayout?) {
                // The background starts as the default colour; when an app with a drawable is
                // present, a palette colour from its icon replaces it, with the current colour
                // passed as the fallback.
                var color = defaultBackground ?: BLACK
                favoriteView?.let { view ->
                    view.tag = app
                    color = app?.drawable?.getPaletteColor(color) ?: color
                    view.setBackgroundColor(color)
                    (view.getChildAt(0) as ImageView).setImageDrawable(app?.drawable)
                    (view.getChildAt(1) as TextView).text = app?.name
                }
            }
        }
    }
}
