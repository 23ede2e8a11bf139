/*
 * Supplies MenuFragmentView instances to Dagger by creating each view with its no-argument
 * constructor and then running the members injector on it.
 */
package nl.ixlerio.seniorlauncher.fragments;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MenuFragmentView_Factory implements Factory<MenuFragmentView> {
  private final MembersInjector<MenuFragmentView> menuFragmentViewMembersInjector;

  public MenuFragmentView_Factory(
      MembersInjector<MenuFragmentView> menuFragmentViewMembersInjector) {
    // Effective only with assertions enabled; otherwise a null injector fails later in get().
    assert menuFragmentViewMembersInjector != null;
    this.menuFragmentViewMembersInjector = menuFragmentViewMembersInjector;
  }

  @Override
  public MenuFragmentView get() {
    return MembersInjectors.injectMembers(menuFragmentViewMembersInjector, new MenuFragmentView());
  }

  public static Factory<MenuFragmentView> create(
      MembersInjector<MenuFragmentView> menuFragmentViewMembersInjector) {
    return new MenuFragmentView_Factory(menuFragmentViewMembersInjector);
  }
}
