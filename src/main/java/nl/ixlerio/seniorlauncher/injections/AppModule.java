/*
 * Wires the application core. An Eventing supplied by the caller is exposed to the graph, and Core
 * is assembled from six monitors that Dagger constructs, each of which receives that same
 * Eventing. Both bindings are scoped, so each component holds exactly one Eventing and one Core.
 */
package nl.ixlerio.seniorlauncher.injections;

import dagger.Provides;

import javax.inject.Singleton;

import nl.ixlerio.core.Core;
import nl.ixlerio.core.eventing.Eventing;
import nl.ixlerio.core.eventing.monitors.AdsMonitor;
import nl.ixlerio.core.eventing.monitors.AppsMonitor;
import nl.ixlerio.core.eventing.monitors.FavoritesMonitor;
import nl.ixlerio.core.eventing.monitors.IntentMonitor;
import nl.ixlerio.core.eventing.monitors.LoggingMonitor;
import nl.ixlerio.seniorlauncher.eventing.AnalyticsMonitor;

@dagger.Module
public class AppModule {

    private final Eventing eventing;

    public AppModule(final Eventing eventing) {
        this.eventing = eventing;
    }

    @Provides
    @Singleton
    public Eventing provideEventing() {
        return eventing;
    }

    @Singleton
    @Provides
    public Core provideCore(LoggingMonitor loggingMonitor,
                            AppsMonitor appsMonitor,
                            IntentMonitor intentMonitor,
                            FavoritesMonitor favoritesMonitor,
                            AdsMonitor adsMonitor,
                            AnalyticsMonitor analyticsMonitor) {

        // Runs at most once per component because of the singleton scope, so the six monitors
        // built for this call stay bound to that single Core.
        return new Core(loggingMonitor,
                appsMonitor,
                intentMonitor,
                favoritesMonitor,
                adsMonitor,
                analyticsMonitor);
    }
}
