/*
 * Shows an about screen with the installed version and a button that opens a licenses dialog built
 * from the raw notices resource. The view is inflated and wired in one pass in onCreateView, and
 * the version lookup sits in getVersion so that a failed package lookup falls back to a fixed
 * string.
 */
package nl.ixlerio.seniorlauncher.fragments

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import de.psdev.licensesdialog.LicensesDialog
import nl.ixlerio.seniorlauncher.R

class AboutFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // The view is not attached to container here because the fragment manager attaches the
        // returned view itself.
        val rootView: View = inflater!!.inflate(R.layout.fragment_about, container, false)

        val textViewVersion = rootView.findViewById(R.id.textViewVersion) as TextView
        textViewVersion.text = getVersion(rootView.context)

        val buttonLicenses = rootView.findViewById(R.id.buttonLicenses) as Button
        buttonLicenses.setOnClickListener({
            LicensesDialog.Builder(it.context)
                    .setNotices(R.raw.notices)
                    .build()
                    .show()
        })

        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun getVersion(context: Context): String {
        // If the package lookup throws NameNotFoundException, the screen shows the bare text 1.0
        // rather than the formatted version_info string.
        return try {
            val pInfo = context.packageManager.getPackageInfo(context.packageName, 0)
            String.format(context.resources.getString(R.string.version_info), pInfo.versionName)
        } catch (e: PackageManager.NameNotFoundException) {
            "1.0"
        }
    }

    companion object {
        fun createInstance(): AboutFragment {
            return AboutFragment()
        }
    }
}
