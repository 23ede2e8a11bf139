/*
 * Shows MenuFragment; FragmentHostActivity supplies the layout and the fragment transaction.
 */
package nl.ixlerio.seniorlauncher.activities

import nl.ixlerio.seniorlauncher.fragments.MenuFragment

class MenuActivity : FragmentHostActivity({ MenuFragment.createInstance() })
