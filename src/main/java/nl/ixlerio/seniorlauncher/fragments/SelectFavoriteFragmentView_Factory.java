/*
 * Supplies SelectFavoriteFragmentView instances to Dagger: each view is created with the
 * no-argument constructor and then handed to the members injector, which fills its dependencies
 * and returns the same object.
 */
package nl.ixlerio.seniorlauncher.fragments;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SelectFavoriteFragmentView_Factory implements Factory<SelectFavoriteFragmentView> {
  private final MembersInjector<SelectFavoriteFragmentView>
      selectFavoriteFragmentViewMembersInjector;

  public SelectFavoriteFragmentView_Factory(
      MembersInjector<SelectFavoriteFragmentView> selectFavoriteFragmentViewMembersInjector) {
    // This assert works only with assertions enabled; otherwise a null injector reaches get() and
    // fails there.
    assert selectFavoriteFragmentViewMembersInjector != null;
    this.selectFavoriteFragmentViewMembersInjector = selectFavoriteFragmentViewMembersInjector;
  }

  @Override
  public SelectFavoriteFragmentView get() {
    return MembersInjectors.injectMembers(
        selectFavoriteFragmentViewMembersInjector, new SelectFavoriteFragmentView());
  }

  /**
   * Wraps the injector in a new factory.
   */
  public static Factory<SelectFavoriteFragmentView> create(
      MembersInjector<SelectFavoriteFragmentView> selectFavoriteFragmentViewMembersInjector) {
    return new SelectFavoriteFragmentView_Factory(selectFavoriteFragmentViewMembersInjector);
  }
}
