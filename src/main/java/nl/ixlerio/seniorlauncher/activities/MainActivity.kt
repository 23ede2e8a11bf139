package nl.ixlerio.seniorlauncher.activities

import nl.ixlerio.seniorlauncher.fragments.LauncherFragment

/**
 * The home screen: the manifest's MAIN/LAUNCHER and HOME activity.
 */
class MainActivity : FragmentHostActivity({ LauncherFragment.createInstance() })
