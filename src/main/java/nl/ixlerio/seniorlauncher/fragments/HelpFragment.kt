/*
 * Help screen whose single button sends the user to system settings to choose or reset the home
 * app.
 */
package nl.ixlerio.seniorlauncher.fragments

import android.annotation.TargetApi
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import nl.ixlerio.seniorlauncher.R

class HelpFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        val rootView: View = inflater!!.inflate(R.layout.fragment_help, container, false)

        val buttonSetReset = rootView.findViewById(R.id.buttonSetReset) as Button
        buttonSetReset.setOnClickListener {
            launchLauncherSelection()
        }

        return rootView
    }

    // Opens the home app selection where available, otherwise the general settings
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private fun launchLauncherSelection() {
        // The check is strictly greater than LOLLIPOP, so on API 21 itself the general settings
        // screen opens. @TargetApi only silences the lint warning for ACTION_HOME_SETTINGS.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            context.startActivity(Intent(Settings.ACTION_HOME_SETTINGS))
        } else {
            context.startActivity(Intent(Settings.ACTION_SETTINGS))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Factory with no arguments, so the fragment carries no Bundle.
         */
        fun createInstance(): HelpFragment {
            return HelpFragment()
        }
    }
}
