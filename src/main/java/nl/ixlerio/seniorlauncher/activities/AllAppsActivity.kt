/*
 * Shows AllAppsFragment; FragmentHostActivity supplies the layout and the fragment transaction.
 */
package nl.ixlerio.seniorlauncher.activities

import nl.ixlerio.seniorlauncher.fragments.AllAppsFragment

class AllAppsActivity : FragmentHostActivity({ AllAppsFragment.createInstance() })
