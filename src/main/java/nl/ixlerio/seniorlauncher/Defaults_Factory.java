/*
 * Supplies Defaults instances to Dagger by passing a Context and an Eventing from its providers to
 * the constructor; unlike the monitor factories it performs no member injection, so construction
 * alone must fully set up a Defaults.
 */
package nl.ixlerio.seniorlauncher;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import nl.ixlerio.core.eventing.Eventing;

public final class Defaults_Factory implements Factory<Defaults> {
  private final Provider<Context> contextProvider;
  private final Provider<Eventing> eventingProvider;

  public Defaults_Factory(Provider<Context> contextProvider, Provider<Eventing> eventingProvider) {
    // Active only with assertions enabled.
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert eventingProvider != null;
    this.eventingProvider = eventingProvider;
  }

  @Override
  public Defaults get() {
    return new Defaults(contextProvider.get(), eventingProvider.get());
  }

  public static Factory<Defaults> create(
      Provider<Context> contextProvider, Provider<Eventing> eventingProvider) {
    return new Defaults_Factory(contextProvider, eventingProvider);
  }
}
