/*
 * Supplies IntentMonitor instances to Dagger, constructing each from an Eventing and a Context, in
 * that argument order, and then running member injection on it before handing it back.
 */
package nl.ixlerio.core.eventing.monitors;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import nl.ixlerio.core.eventing.Eventing;

public final class IntentMonitor_Factory implements Factory<IntentMonitor> {
  private final MembersInjector<IntentMonitor> intentMonitorMembersInjector;
  private final Provider<Eventing> eventingProvider;
  private final Provider<Context> contextProvider;

  public IntentMonitor_Factory(
      MembersInjector<IntentMonitor> intentMonitorMembersInjector,
      Provider<Eventing> eventingProvider,
      Provider<Context> contextProvider) {
    // Null checks apply only when assertions are enabled; with them off, a null provider causes a
    // NullPointerException at the first get().
    assert intentMonitorMembersInjector != null;
    this.intentMonitorMembersInjector = intentMonitorMembersInjector;
    assert eventingProvider != null;
    this.eventingProvider = eventingProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public IntentMonitor get() {
    // Each call fetches values from both providers and builds a new monitor.
    return MembersInjectors.injectMembers(
        intentMonitorMembersInjector, new IntentMonitor(eventingProvider.get(), contextProvider.get()));
  }

  public static Factory<IntentMonitor> create(
      MembersInjector<IntentMonitor> intentMonitorMembersInjector,
      Provider<Eventing> eventingProvider,
      Provider<Context> contextProvider) {
    return new IntentMonitor_Factory(
        intentMonitorMembersInjector, eventingProvider, contextProvider);
  }
}
