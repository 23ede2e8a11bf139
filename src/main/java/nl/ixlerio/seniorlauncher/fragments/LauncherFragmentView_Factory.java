/*
 * Supplies LauncherFragmentView instances to Dagger; each is made with the no-argument constructor
 * and receives its dependencies through the members injector afterwards.
 */
package nl.ixlerio.seniorlauncher.fragments;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LauncherFragmentView_Factory implements Factory<LauncherFragmentView> {
  private final MembersInjector<LauncherFragmentView> launcherFragmentViewMembersInjector;

  public LauncherFragmentView_Factory(
      MembersInjector<LauncherFragmentView> launcherFragmentViewMembersInjector) {
    // Checked only with assertions enabled; otherwise a null injector surfaces in get().
    assert launcherFragmentViewMembersInjector != null;
    this.launcherFragmentViewMembersInjector = launcherFragmentViewMembersInjector;
  }

  @Override
  public LauncherFragmentView get() {
    // Builds a new view on every call.
    return MembersInjectors.injectMembers(
        launcherFragmentViewMembersInjector, new LauncherFragmentView());
  }

  public static Factory<LauncherFragmentView> create(
      MembersInjector<LauncherFragmentView> launcherFragmentViewMembersInjector) {
    return new LauncherFragmentView_Factory(launcherFragmentViewMembersInjector);
  }
}
