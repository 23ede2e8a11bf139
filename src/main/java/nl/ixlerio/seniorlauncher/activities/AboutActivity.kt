/*
 * Shows AboutFragment; FragmentHostActivity supplies the layout and the fragment transaction.
 */
package nl.ixlerio.seniorlauncher.activities

import nl.ixlerio.seniorlauncher.fragments.AboutFragment

class AboutActivity : FragmentHostActivity({ AboutFragment.createInstance() })
