/*
 * Lets a screen that shows one fragment pass only a factory lambda and inherit the layout and the
 * transaction.
 */
package nl.ixlerio.seniorlauncher.activities

import android.os.Bundle
import android.support.v4.app.Fragment

import nl.ixlerio.seniorlauncher.R

/**
 * Hosts the fragment that createFragment makes in layout activity_main.
 */
abstract class FragmentHostActivity(private val createFragment: () -> Fragment) : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        // Runs on every onCreate, so after recreation the fragment restored by the manager is
        // replaced with a new one.
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.contentView, createFragment())
            commit()
        }
    }
}
