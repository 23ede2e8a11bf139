package nl.ixlerio.seniorlauncher.activities

import android.os.Bundle
import android.widget.TextView

import nl.ixlerio.seniorlauncher.R

/**
 * Tells about the pro version; the menu opens it only where AdsManager.isLite().
 */
class GoProActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply {
            setText(R.string.go_pro_explanation)
            textSize = 22f
        })
    }
}
