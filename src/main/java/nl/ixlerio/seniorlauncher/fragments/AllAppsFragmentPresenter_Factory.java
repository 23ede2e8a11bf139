/*
 * Supplies AllAppsFragmentPresenter instances to Dagger, constructing each presenter from an
 * Eventing obtained through the stored provider and then running member injection on it.
 */
package nl.ixlerio.seniorlauncher.fragments;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import nl.ixlerio.core.eventing.Eventing;

public final class AllAppsFragmentPresenter_Factory implements Factory<AllAppsFragmentPresenter> {
  private final MembersInjector<AllAppsFragmentPresenter> allAppsFragmentPresenterMembersInjector;
  private final Provider<Eventing> eventingProvider;

  public AllAppsFragmentPresenter_Factory(
      MembersInjector<AllAppsFragmentPresenter> allAppsFragmentPresenterMembersInjector,
      Provider<Eventing> eventingProvider) {
    // Null checks only take effect with assertions enabled; otherwise a null provider fails at
    // get().
    assert allAppsFragmentPresenterMembersInjector != null;
    this.allAppsFragmentPresenterMembersInjector = allAppsFragmentPresenterMembersInjector;
    assert eventingProvider != null;
    this.eventingProvider = eventingProvider;
  }

  @Override
  public AllAppsFragmentPresenter get() {
    // Member injection runs after construction, so the presenter's constructor cannot use injected
    // fields; each call returns a new presenter.
    return MembersInjectors.injectMembers(
        allAppsFragmentPresenterMembersInjector,
        new AllAppsFragmentPresenter(eventingProvider.get()));
  }

  public static Factory<AllAppsFragmentPresenter> create(
      MembersInjector<AllAppsFragmentPresenter> allAppsFragmentPresenterMembersInjector,
      Provider<Eventing> eventingProvider) {
    return new AllAppsFragmentPresenter_Factory(
        allAppsFragmentPresenterMembersInjector, eventingProvider);
  }
}
