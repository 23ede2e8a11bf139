/*
 * Supplies FavoritesMonitor instances to Dagger. get() asks the SharedPreferences provider first
 * and the Eventing provider second, because Java evaluates constructor arguments left to right,
 * then runs member injection on the new monitor. The argument order is the reverse of AdsMonitor,
 * which takes Eventing first.
 */
package nl.ixlerio.core.eventing.monitors;

import android.content.SharedPreferences;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import nl.ixlerio.core.eventing.Eventing;

public final class FavoritesMonitor_Factory implements Factory<FavoritesMonitor> {
  private final MembersInjector<FavoritesMonitor> favoritesMonitorMembersInjector;
  private final Provider<SharedPreferences> sharedPreferencesProvider;
  private final Provider<Eventing> eventingProvider;

  public FavoritesMonitor_Factory(
      MembersInjector<FavoritesMonitor> favoritesMonitorMembersInjector,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Eventing> eventingProvider) {
    // Assertions guard against null providers only when enabled at runtime; otherwise a null
    // reaches get() and throws NullPointerException there.
    assert favoritesMonitorMembersInjector != null;
    this.favoritesMonitorMembersInjector = favoritesMonitorMembersInjector;
    assert sharedPreferencesProvider != null;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    assert eventingProvider != null;
    this.eventingProvider = eventingProvider;
  }

  @Override
  public FavoritesMonitor get() {
    // Returns the injected instance itself, and a new FavoritesMonitor is built on each call.
    return MembersInjectors.injectMembers(
        favoritesMonitorMembersInjector,
        new FavoritesMonitor(sharedPreferencesProvider.get(), eventingProvider.get()));
  }

  public static Factory<FavoritesMonitor> create(
      MembersInjector<FavoritesMonitor> favoritesMonitorMembersInjector,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Eventing> eventingProvider) {
    return new FavoritesMonitor_Factory(
        favoritesMonitorMembersInjector, sharedPreferencesProvider, eventingProvider);
  }
}
