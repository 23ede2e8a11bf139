/*
 * Adapts AppModule.provideCore to Dagger's Factory interface. It holds a provider for each of the
 * six monitors rather than the monitors themselves. On every get it asks each provider for a
 * value, in the order the module method declares them, and passes all six to the module. The
 * factory does no caching of its own; the component wraps it in a double-check provider so that
 * Core is built once. A null from the module is turned into a NullPointerException.
 */
package nl.ixlerio.seniorlauncher.injections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.ixlerio.core.Core;
import nl.ixlerio.core.eventing.monitors.AdsMonitor;
import nl.ixlerio.core.eventing.monitors.AppsMonitor;
import nl.ixlerio.core.eventing.monitors.FavoritesMonitor;
import nl.ixlerio.core.eventing.monitors.IntentMonitor;
import nl.ixlerio.core.eventing.monitors.LoggingMonitor;
import nl.ixlerio.seniorlauncher.eventing.AnalyticsMonitor;

public final class AppModule_ProvideCoreFactory implements Factory<Core> {
    private final AppModule module;

    /**
     * Providers are stored unresolved, so building the factory creates no monitors; they are
     * created only when get runs.
     */
    private final Provider<LoggingMonitor> loggingMonitorProvider;

    private final Provider<AppsMonitor> appsMonitorProvider;

    private final Provider<IntentMonitor> intentMonitorProvider;

    private final Provider<FavoritesMonitor> favoritesMonitorProvider;

    private final Provider<AdsMonitor> adsMonitorProvider;

    private final Provider<AnalyticsMonitor> analyticsMonitorProvider;

    public AppModule_ProvideCoreFactory(
            AppModule module,
            Provider<LoggingMonitor> loggingMonitorProvider,
            Provider<AppsMonitor> appsMonitorProvider,
            Provider<IntentMonitor> intentMonitorProvider,
            Provider<FavoritesMonitor> favoritesMonitorProvider,
            Provider<AdsMonitor> adsMonitorProvider,
            Provider<AnalyticsMonitor> analyticsMonitorProvider) {
        // These asserts run only when the JVM has assertions enabled. Otherwise a null argument is
        // stored and fails later, on get.
        assert module != null;
        this.module = module;
        assert loggingMonitorProvider != null;
        this.loggingMonitorProvider = loggingMonitorProvider;
        assert appsMonitorProvider != null;
        this.appsMonitorProvider = appsMonitorProvider;
        assert intentMonitorProvider != null;
        this.intentMonitorProvider = intentMonitorProvider;
        assert favoritesMonitorProvider != null;
        this.favoritesMonitorProvider = favoritesMonitorProvider;
        assert adsMonitorProvider != null;
        this.adsMonitorProvider = adsMonitorProvider;
        assert analyticsMonitorProvider != null;
        this.analyticsMonitorProvider = analyticsMonitorProvider;
    }

    @Override
    public Core get() {
        // Each call pulls fresh values. The monitor providers in the component are unscoped, so
        // calling this get twice directly would build twelve monitors and two Core objects.
        return Preconditions.checkNotNull(
                module.provideCore(
                        loggingMonitorProvider.get(),
                        appsMonitorProvider.get(),
                        intentMonitorProvider.get(),
                        favoritesMonitorProvider.get(),
                        adsMonitorProvider.get(),
                        analyticsMonitorProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static entry point used by the generated component; it only forwards to the constructor.
     */
    public static Factory<Core> create(
            AppModule module,
            Provider<LoggingMonitor> loggingMonitorProvider,
            Provider<AppsMonitor> appsMonitorProvider,
            Provider<IntentMonitor> intentMonitorProvider,
            Provider<FavoritesMonitor> favoritesMonitorProvider,
            Provider<AdsMonitor> adsMonitorProvider,
            Provider<AnalyticsMonitor> analyticsMonitorProvider) {
        return new AppModule_ProvideCoreFactory(
                module,
                loggingMonitorProvider,
                appsMonitorProvider,
                intentMonitorProvider,
                favoritesMonitorProvider,
                adsMonitorProvider,
                analyticsMonitorProvider);
    }
}
