/*
 * Supplies AllAppsFragmentView instances to Dagger: the view is created with its no-argument
 * constructor, so all of its dependencies from this path arrive through the members injector.
 */
package nl.ixlerio.seniorlauncher.fragments;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AllAppsFragmentView_Factory implements Factory<AllAppsFragmentView> {
  private final MembersInjector<AllAppsFragmentView> allAppsFragmentViewMembersInjector;

  public AllAppsFragmentView_Factory(
      MembersInjector<AllAppsFragmentView> allAppsFragmentViewMembersInjector) {
    // Enforced only when assertions are enabled; a null injector would otherwise fail inside
    // get().
    assert allAppsFragmentViewMembersInjector != null;
    this.allAppsFragmentViewMembersInjector = allAppsFragmentViewMembersInjector;
  }

  @Override
  public AllAppsFragmentView get() {
    // A new view per call.
    return MembersInjectors.injectMembers(
        allAppsFragmentViewMembersInjector, new AllAppsFragmentView());
  }

  public static Factory<AllAppsFragmentView> create(
      MembersInjector<AllAppsFragmentView> allAppsFragmentViewMembersInjector) {
    return new AllAppsFragmentView_Factory(allAppsFragmentViewMembersInjector);
  }
}
