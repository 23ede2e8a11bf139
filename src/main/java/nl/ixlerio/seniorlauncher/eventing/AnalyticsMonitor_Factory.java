/*
 * Supplies AnalyticsMonitor instances to Dagger: each get() builds a new monitor from the Eventing
 * provider and then applies the members injector, returning the same object it injected.
 */
package nl.ixlerio.seniorlauncher.eventing;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import nl.ixlerio.core.eventing.Eventing;

public final class AnalyticsMonitor_Factory implements Factory<AnalyticsMonitor> {
  private final MembersInjector<AnalyticsMonitor> analyticsMonitorMembersInjector;
  private final Provider<Eventing> eventingProvider;

  public AnalyticsMonitor_Factory(
      MembersInjector<AnalyticsMonitor> analyticsMonitorMembersInjector,
      Provider<Eventing> eventingProvider) {
    // When assertions are disabled these checks do nothing, and a null provider only shows up as a
    // NullPointerException in get().
    assert analyticsMonitorMembersInjector != null;
    this.analyticsMonitorMembersInjector = analyticsMonitorMembersInjector;
    assert eventingProvider != null;
    this.eventingProvider = eventingProvider;
  }

  @Override
  public AnalyticsMonitor get() {
    return MembersInjectors.injectMembers(
        analyticsMonitorMembersInjector, new AnalyticsMonitor(eventingProvider.get()));
  }

  /**
   * Static entry point that only wraps the given injector and provider.
   */
  public static Factory<AnalyticsMonitor> create(
      MembersInjector<AnalyticsMonitor> analyticsMonitorMembersInjector,
      Provider<Eventing> eventingProvider) {
    return new AnalyticsMonitor_Factory(analyticsMonitorMembersInjector, eventingProvider);
  }
}
