package nl.ixlerio.seniorlauncher.activities

import android.os.Bundle
import android.widget.TextView

import nl.ixlerio.seniorlauncher.R

/**
 * Tells how the edit menu is guarded: a long press on the edit button, then the code.
 */
class SafeguardActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply {
            text = getString(R.string.safeguard_explanation, getString(R.string.code))
            textSize = 22f
        })
    }
}
