/*
 * Supplies LoggingMonitor instances to Dagger from a single Eventing provider, constructing the
 * monitor and then letting the members injector fill any injected fields or methods before
 * returning it.
 */
package nl.ixlerio.core.eventing.monitors;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import nl.ixlerio.core.eventing.Eventing;

public final class LoggingMonitor_Factory implements Factory<LoggingMonitor> {
  private final MembersInjector<LoggingMonitor> loggingMonitorMembersInjector;
  private final Provider<Eventing> eventingProvider;

  public LoggingMonitor_Factory(
      MembersInjector<LoggingMonitor> loggingMonitorMembersInjector,
      Provider<Eventing> eventingProvider) {
    // Assert-based checks are skipped unless assertions are enabled, so a null argument may only
    // fail later inside get().
    assert loggingMonitorMembersInjector != null;
    this.loggingMonitorMembersInjector = loggingMonitorMembersInjector;
    assert eventingProvider != null;
    this.eventingProvider = eventingProvider;
  }

  @Override
  public LoggingMonitor get() {
    // One new LoggingMonitor per call.
    return MembersInjectors.injectMembers(
        loggingMonitorMembersInjector, new LoggingMonitor(eventingProvider.get()));
  }

  public static Factory<LoggingMonitor> create(
      MembersInjector<LoggingMonitor> loggingMonitorMembersInjector,
      Provider<Eventing> eventingProvider) {
    return new LoggingMonitor_Factory(loggingMonitorMembersInjector, eventingProvider);
  }
}
