/*
 * Hosts SelectFavoriteFragment and passes it a number carried in the launching intent. Callers
 * build the extra with createExtra, which nests the number in a Bundle under BUNDLE_KEY, and
 * onCreate reads it back through getNumber.
 */
package nl.ixlerio.seniorlauncher.activities

import android.content.Intent
import android.os.Bundle

import nl.ixlerio.seniorlauncher.R
import nl.ixlerio.seniorlauncher.fragments.SelectFavoriteFragment

class SelectFavoriteActivity : BaseActivity() {

    companion object {
        val BUNDLE_KEY = "BUNDLE_KEY"
        val NUMBER_KEY = "NUMBER_KEY"

        fun createExtra(number: Int) = Pair(
                BUNDLE_KEY,
                Bundle().apply { putInt(NUMBER_KEY, number) }
        )

        /**
         * Throws if the intent has no extras or no BUNDLE_KEY bundle, and a missing NUMBER_KEY
         * yields 0.
         */
        fun getNumber(intent: Intent) = intent.extras.getBundle(BUNDLE_KEY).getInt(NUMBER_KEY)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        supportFragmentManager.beginTransaction().apply {
            replace(R.id.contentView, SelectFavoriteFragment.createInstance(getNumber(intent)))
            commit()
        }
    }
}
