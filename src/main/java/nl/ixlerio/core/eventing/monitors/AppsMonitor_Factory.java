/*
 * Supplies AppsMonitor instances to Dagger, building each one from a Context and an Eventing taken
 * from the providers given to create() or the constructor.
 */
package nl.ixlerio.core.eventing.monitors;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import nl.ixlerio.core.eventing.Eventing;

public final class AppsMonitor_Factory implements Factory<AppsMonitor> {
  private final MembersInjector<AppsMonitor> appsMonitorMembersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<Eventing> eventingProvider;

  public AppsMonitor_Factory(
      MembersInjector<AppsMonitor> appsMonitorMembersInjector,
      Provider<Context> contextProvider,
      Provider<Eventing> eventingProvider) {
    // Null checks here depend on assertions being enabled; without them a null provider is only
    // detected when get() dereferences it.
    assert appsMonitorMembersInjector != null;
    this.appsMonitorMembersInjector = appsMonitorMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert eventingProvider != null;
    this.eventingProvider = eventingProvider;
  }

  @Override
  public AppsMonitor get() {
    // Injected members are set after the constructor returns, so AppsMonitor's constructor sees
    // only the Context and Eventing arguments.
    return MembersInjectors.injectMembers(
        appsMonitorMembersInjector, new AppsMonitor(contextProvider.get(), eventingProvider.get()));
  }

  public static Factory<AppsMonitor> create(
      MembersInjector<AppsMonitor> appsMonitorMembersInjector,
      Provider<Context> contextProvider,
      Provider<Eventing> eventingProvider) {
    return new AppsMonitor_Factory(appsMonitorMembersInjector, contextProvider, eventingProvider);
  }
}
