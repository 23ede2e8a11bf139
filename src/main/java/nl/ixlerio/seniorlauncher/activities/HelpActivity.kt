/*
 * Shows HelpFragment; FragmentHostActivity supplies the layout and the fragment transaction.
 */
package nl.ixlerio.seniorlauncher.activities

import nl.ixlerio.seniorlauncher.fragments.HelpFragment

class HelpActivity : FragmentHostActivity({ HelpFragment.createInstance() })
