/*
 * Shows HelpAndMoreFragment; FragmentHostActivity supplies the layout and the fragment
 * transaction.
 */
package nl.ixlerio.seniorlauncher.activities

import nl.ixlerio.seniorlauncher.fragments.HelpAndMoreFragment

class HelpAndMoreActivity : FragmentHostActivity({ HelpAndMoreFragment.createInstance() })
