/*
 * Supplies MenuFragmentPresenter instances to Dagger: get() constructs a presenter from the
 * Eventing provider and then lets the members injector fill its injected members before returning
 * that same object.
 */
package nl.ixlerio.seniorlauncher.fragments;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import nl.ixlerio.core.eventing.Eventing;

public final class MenuFragmentPresenter_Factory implements Factory<MenuFragmentPresenter> {
  private final MembersInjector<MenuFragmentPresenter> menuFragmentPresenterMembersInjector;
  private final Provider<Eventing> eventingProvider;

  public MenuFragmentPresenter_Factory(
      MembersInjector<MenuFragmentPresenter> menuFragmentPresenterMembersInjector,
      Provider<Eventing> eventingProvider) {
    // Null checks depend on assertions being enabled; without them a null provider only fails when
    // get() runs.
    assert menuFragmentPresenterMembersInjector != null;
    this.menuFragmentPresenterMembersInjector = menuFragmentPresenterMembersInjector;
    assert eventingProvider != null;
    this.eventingProvider = eventingProvider;
  }

  @Override
  public MenuFragmentPresenter get() {
    // Each call yields a new presenter; whether the Eventing is shared depends on the provider
    // passed in.
    return MembersInjectors.injectMembers(
        menuFragmentPresenterMembersInjector, new MenuFragmentPresenter(eventingProvider.get()));
  }

  public static Factory<MenuFragmentPresenter> create(
      MembersInjector<MenuFragmentPresenter> menuFragmentPresenterMembersInjector,
      Provider<Eventing> eventingProvider) {
    return new MenuFragmentPresenter_Factory(menuFragmentPresenterMembersInjector, eventingProvider);
  }
}
