/*
 * Supplies SelectFavoriteFragmentPresenterFactory instances to Dagger, passing an Eventing and a
 * NullAppReference from its providers to the constructor. No member injection follows, so on this
 * path the constructor arguments are its only dependencies.
 */
package nl.ixlerio.seniorlauncher.fragments;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.ixlerio.core.eventing.Eventing;

public final class SelectFavoriteFragmentPresenterFactory_Factory
    implements Factory<SelectFavoriteFragmentPresenterFactory> {
  private final Provider<Eventing> eventingProvider;

  private final Provider<NullAppReference> nullAppReferenceProvider;

  public SelectFavoriteFragmentPresenterFactory_Factory(
      Provider<Eventing> eventingProvider, Provider<NullAppReference> nullAppReferenceProvider) {
    // Null checks run only with assertions enabled.
    assert eventingProvider != null;
    this.eventingProvider = eventingProvider;
    assert nullAppReferenceProvider != null;
    this.nullAppReferenceProvider = nullAppReferenceProvider;
  }

  @Override
  public SelectFavoriteFragmentPresenterFactory get() {
    // Eventing is fetched before NullAppReference because constructor arguments are evaluated left
    // to right.
    return new SelectFavoriteFragmentPresenterFactory(
        eventingProvider.get(), nullAppReferenceProvider.get());
  }

  public static Factory<SelectFavoriteFragmentPresenterFactory> create(
      Provider<Eventing> eventingProvider, Provider<NullAppReference> nullAppReferenceProvider) {
    return new SelectFavoriteFragmentPresenterFactory_Factory(
        eventingProvider, nullAppReferenceProvider);
  }
}
