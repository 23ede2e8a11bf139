/*
 * Stubbed ad handling: reports not-lite, skips ad setup, always hides the ad view and supplies no
 * ad request.
 */
package nl.ixlerio.seniorlauncher

import android.view.View

import com.google.android.gms.ads.AdRequest

class AdsManager {

    fun isLite() = false

    fun initAds(app: App){
        // Do nothing
    }

    fun adVisibility(shouldShowAds: Boolean): Int {
        return View.GONE
    }

    fun requestAd(): AdRequest? {
        return null
    }

}
