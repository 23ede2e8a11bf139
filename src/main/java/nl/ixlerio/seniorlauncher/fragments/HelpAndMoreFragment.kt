/*
 * Menu screen with three buttons that open the help, safeguard and about activities. Each listener
 * is attached while the view is inflated and builds an explicit Intent from the fragment's
 * context, so every button starts an activity class of this app by name.
 */
package nl.ixlerio.seniorlauncher.fragments

import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import nl.ixlerio.seniorlauncher.R
import nl.ixlerio.seniorlauncher.activities.AboutActivity
import nl.ixlerio.seniorlauncher.activities.HelpActivity
import nl.ixlerio.seniorlauncher.activities.SafeguardActivity

class HelpAndMoreFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        val rootView: View = inflater!!.inflate(R.layout.fragment_help_and_more, container, false)

        val buttonHelp = rootView.findViewById(R.id.buttonHelp) as Button
        buttonHelp.setOnClickListener {
            startActivity(Intent(context, HelpActivity::class.java))
        }

        val buttonSafeguard = rootView.findViewById(R.id.buttonSafeguard) as Button
        buttonSafeguard.setOnClickListener {
            startActivity(Intent(context, SafeguardActivity::class.java))
        }

        val buttonAbout = rootView.findViewById(R.id.buttonAbout) as Button
        buttonAbout.setOnClickListener {
            startActivity(Intent(context, AboutActivity::class.java))
        }

        return rootView

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Factory with no arguments, so no Bundle is set on the new fragment.
         */
        fun createInstance(): HelpAndMoreFragment {
            return HelpAndMoreFragment()
        }
    }
}
