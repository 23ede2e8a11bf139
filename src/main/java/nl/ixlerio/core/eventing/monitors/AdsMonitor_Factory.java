/*
 * Supplies AdsMonitor instances to Dagger. get() fetches an Eventing and a SharedPreferences from
 * the stored providers, constructs the monitor with them, then applies the members injector and
 * returns that same object. create() only wraps the three providers in a new factory, and every
 * get() call builds a new AdsMonitor.
 */
package nl.ixlerio.core.eventing.monitors;

import android.content.SharedPreferences;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import nl.ixlerio.core.eventing.Eventing;

public final class AdsMonitor_Factory implements Factory<AdsMonitor> {
  private final MembersInjector<AdsMonitor> adsMonitorMembersInjector;
  private final Provider<Eventing> eventingProvider;
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public AdsMonitor_Factory(
      MembersInjector<AdsMonitor> adsMonitorMembersInjector,
      Provider<Eventing> eventingProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    // These checks run only when assertions are enabled; otherwise a null is stored and surfaces
    // as a NullPointerException in get().
    assert adsMonitorMembersInjector != null;
    this.adsMonitorMembersInjector = adsMonitorMembersInjector;
    assert eventingProvider != null;
    this.eventingProvider = eventingProvider;
    assert sharedPreferencesProvider != null;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public AdsMonitor get() {
    return MembersInjectors.injectMembers(
        adsMonitorMembersInjector,
        new AdsMonitor(eventingProvider.get(), sharedPreferencesProvider.get()));
  }

  public static Factory<AdsMonitor> create(
      MembersInjector<AdsMonitor> adsMonitorMembersInjector,
      Provider<Eventing> eventingProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AdsMonitor_Factory(
        adsMonitorMembersInjector, eventingProvider, sharedPreferencesProvider);
  }
}
