/*
 * Implements AppComponent by building a graph of providers once, in the constructor, and answering
 * each getter from the matching provider. The singleton bindings (Eventing, Context,
 * SharedPreferences and Core) are wrapped in DoubleCheck, so the first get creates and caches the
 * value. All other providers are plain factories that make a new object on each call, drawing
 * their dependencies from the shared singleton providers. The Builder collects both modules, and
 * build refuses to create the component unless each one has been set.
 */
package nl.ixlerio.seniorlauncher.injections;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.ixlerio.core.Core;
import nl.ixlerio.core.eventing.Eventing;
import nl.ixlerio.core.eventing.monitors.AdsMonitor;
import nl.ixlerio.core.eventing.monitors.AdsMonitor_Factory;
import nl.ixlerio.core.eventing.monitors.AppsMonitor;
import nl.ixlerio.core.eventing.monitors.AppsMonitor_Factory;
import nl.ixlerio.core.eventing.monitors.FavoritesMonitor;
import nl.ixlerio.core.eventing.monitors.FavoritesMonitor_Factory;
import nl.ixlerio.core.eventing.monitors.IntentMonitor;
import nl.ixlerio.core.eventing.monitors.IntentMonitor_Factory;
import nl.ixlerio.core.eventing.monitors.LoggingMonitor;
import nl.ixlerio.core.eventing.monitors.LoggingMonitor_Factory;
import nl.ixlerio.seniorlauncher.Defaults;
import nl.ixlerio.seniorlauncher.Defaults_Factory;
import nl.ixlerio.seniorlauncher.eventing.AnalyticsMonitor;
import nl.ixlerio.seniorlauncher.eventing.AnalyticsMonitor_Factory;
import nl.ixlerio.seniorlauncher.fragments.AllAppsFragmentPresenter;
import nl.ixlerio.seniorlauncher.fragments.AllAppsFragmentPresenter_Factory;
import nl.ixlerio.seniorlauncher.fragments.AllAppsFragmentView;
import nl.ixlerio.seniorlauncher.fragments.AllAppsFragmentView_Factory;
import nl.ixlerio.seniorlauncher.fragments.LauncherFragmentPresenter;
import nl.ixlerio.seniorlauncher.fragments.LauncherFragmentPresenter_Factory;
import nl.ixlerio.seniorlauncher.fragments.LauncherFragmentView;
import nl.ixlerio.seniorlauncher.fragments.LauncherFragmentView_Factory;
import nl.ixlerio.seniorlauncher.fragments.MenuFragmentPresenter;
import nl.ixlerio.seniorlauncher.fragments.MenuFragmentPresenter_Factory;
import nl.ixlerio.seniorlauncher.fragments.MenuFragmentView;
import nl.ixlerio.seniorlauncher.fragments.MenuFragmentView_Factory;
import nl.ixlerio.seniorlauncher.fragments.NullAppReference;
import nl.ixlerio.seniorlauncher.fragments.NullAppReference_Factory;
import nl.ixlerio.seniorlauncher.fragments.SelectFavoriteFragmentPresenterFactory;
import nl.ixlerio.seniorlauncher.fragments.SelectFavoriteFragmentPresenterFactory_Factory;
import nl.ixlerio.seniorlauncher.fragments.SelectFavoriteFragmentView;
import nl.ixlerio.seniorlauncher.fragments.SelectFavoriteFragmentView_Factory;

public final class DaggerAppComponent implements AppComponent {

    /**
     * These fields are assigned only in initialize and never reassigned afterwards, so after
     * construction they behave as final.
     */
    private Provider<Eventing> provideEventingProvider;

    private Provider<LoggingMonitor> loggingMonitorProvider;

    private Provider<Context> provideContextProvider;

    private Provider<AppsMonitor> appsMonitorProvider;

    private Provider<IntentMonitor> intentMonitorProvider;

    private Provider<SharedPreferences> provideSharedPreferencesProvider;

    private Provider<FavoritesMonitor> favoritesMonitorProvider;

    private Provider<AdsMonitor> adsMonitorProvider;

    private Provider<AnalyticsMonitor> analyticsMonitorProvider;

    private Provider<Core> provideCoreProvider;

    private Provider<Defaults> defaultsProvider;

    private Provider<LauncherFragmentView> launcherFragmentViewProvider;

    private Provider<LauncherFragmentPresenter> launcherFragmentPresenterProvider;

    private Provider<AllAppsFragmentView> allAppsFragmentViewProvider;

    private Provider<AllAppsFragmentPresenter> allAppsFragmentPresenterProvider;

    private Provider<SelectFavoriteFragmentView> selectFavoriteFragmentViewProvider;

    private Provider<NullAppReference> nullAppReferenceProvider;

    private Provider<SelectFavoriteFragmentPresenterFactory> selectFavoriteFragmentPresenterFactoryProvider;

    private Provider<MenuFragmentView> menuFragmentViewProvider;

    private Provider<MenuFragmentPresenter> menuFragmentPresenterProvider;

    /**
     * Private, so instances come only from Builder.build, which has already checked that both
     * modules are present.
     */
    private DaggerAppComponent(Builder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters here. Each factory captures the provider fields as they are at that moment, so
     * a dependency must be assigned before its users. Moving the eventing line below
     * loggingMonitorProvider would pass null into LoggingMonitor_Factory.
     */
    private void initialize(final Builder builder) {

        // Wrapped in DoubleCheck so every consumer shares one Eventing. Nearly every later
        // provider depends on it, which is why it comes first.
        this.provideEventingProvider =
                DoubleCheck.provider(AppModule_ProvideEventingFactory.create(builder.appModule));

        // A noOp members injector means nothing is injected into fields or methods after
        // construction, so all dependencies arrive through the factory.
        this.loggingMonitorProvider =
                LoggingMonitor_Factory.create(MembersInjectors.<LoggingMonitor>noOp(), provideEventingProvider);

        // This singleton is the application context that AndroidModule stored.
        this.provideContextProvider =
                DoubleCheck.provider(AndroidModule_ProvideContextFactory.create(builder.androidModule));

        // Unscoped, so a new AppsMonitor is built on each get. The only provider that asks for one
        // is Core's, and Core is built once.
        this.appsMonitorProvider =
                AppsMonitor_Factory.create(
                        MembersInjectors.<AppsMonitor>noOp(),
                        provideContextProvider,
                        provideEventingProvider);

        this.intentMonitorProvider =
                IntentMonitor_Factory.create(
                        MembersInjectors.<IntentMonitor>noOp(),
                        provideEventingProvider,
                        provideContextProvider);

        // Depends on the context provider, so it must follow it. DoubleCheck keeps one preferences
        // object shared by the favorites and ads monitors.
        this.provideSharedPreferencesProvider =
                DoubleCheck.provider(
                        AndroidModule_ProvideSharedPreferencesFactory.create(
                                builder.androidModule, provideContextProvider));

        this.favoritesMonitorProvider =
                FavoritesMonitor_Factory.create(
                        MembersInjectors.<FavoritesMonitor>noOp(),
                        provideSharedPreferencesProvider,
                        provideEventingProvider);

        // Arguments follow each generated factory's create signature, which is why Eventing and
        // SharedPreferences appear in the reverse order from the favorites monitor.
        this.adsMonitorProvider =
                AdsMonitor_Factory.create(
                        MembersInjectors.<AdsMonitor>noOp(),
                        provideEventingProvider,
                        provideSharedPreferencesProvider);

        this.analyticsMonitorProvider =
                AnalyticsMonitor_Factory.create(
                        MembersInjectors.<AnalyticsMonitor>noOp(),
                        provideEventingProvider);

        // DoubleCheck makes Core a singleton for this component. The first getCore builds all six
        // monitors and Core; later calls return the cached Core without touching the monitor
        // providers.
        this.provideCoreProvider =
                DoubleCheck.provider(
                        AppModule_ProvideCoreFactory.create(
                                builder.appModule,
                                loggingMonitorProvider,
                                appsMonitorProvider,
                                intentMonitorProvider,
                                favoritesMonitorProvider,
                                adsMonitorProvider,
                                analyticsMonitorProvider));

        // Unscoped, so each getDefaults builds a new Defaults, which still shares the singleton
        // context and Eventing.
        this.defaultsProvider =
                Defaults_Factory.create(provideContextProvider, provideEventingProvider);

        // The view factories receive no providers besides their no-op members injector.
        this.launcherFragmentViewProvider =
                LauncherFragmentView_Factory.create(MembersInjectors.<LauncherFragmentView>noOp());

        this.launcherFragmentPresenterProvider =
                LauncherFragmentPresenter_Factory.create(
                        MembersInjectors.<LauncherFragmentPresenter>noOp(), provideEventingProvider);

        this.allAppsFragmentViewProvider =
                AllAppsFragmentView_Factory.create(MembersInjectors.<AllAppsFragmentView>noOp());

        this.allAppsFragmentPresenterProvider =
                AllAppsFragmentPresenter_Factory.create(
                        MembersInjectors.<AllAppsFragmentPresenter>noOp(), provideEventingProvider);

        this.selectFavoriteFragmentViewProvider =
                SelectFavoriteFragmentView_Factory.create(
                        MembersInjectors.<SelectFavoriteFragmentView>noOp());

        // NullAppReference feeds only the select-favorite presenter factory and is not exposed on
        // the component.
        this.nullAppReferenceProvider = NullAppReference_Factory.create(provideContextProvider);

        // Exposes a factory rather than a presenter. Each
        // getSelectFavoriteFragmentPresenterFactory call yields a new instance that receives the
        // shared Eventing and the NullAppReference provider.
        this.selectFavoriteFragmentPresenterFactoryProvider =
                SelectFavoriteFragmentPresenterFactory_Factory.create(
                        provideEventingProvider, nullAppReferenceProvider);

        this.menuFragmentViewProvider = MenuFragmentView_Factory.create(MembersInjectors.<MenuFragmentView>noOp());

        this.menuFragmentPresenterProvider =
                MenuFragmentPresenter_Factory.create(
                        MembersInjectors.<MenuFragmentPresenter>noOp(), provideEventingProvider);
    }

    @Override
    public Core getCore() {
        return provideCoreProvider.get();
    }

    @Override
    public Defaults getDefaults() {
        return defaultsProvider.get();
    }

    /**
     * Returns the very Eventing passed to AppModule, so callers share it with whoever built the
     * module.
     */
    @Override
    public Eventing getEventing() {
        return provideEventingProvider.get();
    }

    @Override
    public LauncherFragmentView getLauncherFragmentView() {
        return launcherFragmentViewProvider.get();
    }

    @Override
    public LauncherFragmentPresenter getLauncherFragmentPresenter() {
        return launcherFragmentPresenterProvider.get();
    }

    @Override
    public AllAppsFragmentView getAllAppsFragmentView() {
        return allAppsFragmentViewProvider.get();
    }

    @Override
    public AllAppsFragmentPresenter getAllAppsFragmentPresenter() {
        return allAppsFragmentPresenterProvider.get();
    }

    @Override
    public SelectFavoriteFragmentView getSelectFavoriteFragmentView() {
        return selectFavoriteFragmentViewProvider.get();
    }

    @Override
    public SelectFavoriteFragmentPresenterFactory getSelectFavoriteFragmentPresenterFactory() {
        return selectFavoriteFragmentPresenterFactoryProvider.get();
    }

    @Override
    public MenuFragmentView getMenuFragmentView() {
        return menuFragmentViewProvider.get();
    }

    @Override
    public MenuFragmentPresenter getMenuFragmentPresenter() {
        return menuFragmentPresenterProvider.get();
    }

    /**
     * Collects the two modules the component requires; it has no other settings.
     */
    public static final class Builder {
        private AndroidModule androidModule;

        private AppModule appModule;

        private Builder() {
        }

        /**
         * AppModule is checked first, so when both modules are missing the message names
         * AppModule. Each failure throws IllegalStateException carrying the module's canonical
         * name.
         */
        public AppComponent build() {
            if (appModule == null) {
                throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
            }
            if (androidModule == null) {
                throw new IllegalStateException(AndroidModule.class.getCanonicalName() + " must be set");
            }
            return new DaggerAppComponent(this);
        }

        /**
         * Rejects null at once with NullPointerException; calling it again replaces the earlier
         * module.
         */
        public Builder androidModule(AndroidModule androidModule) {
            this.androidModule = Preconditions.checkNotNull(androidModule);
            return this;
        }

        public Builder appModule(AppModule appModule) {
            this.appModule = Preconditions.checkNotNull(appModule);
            return this;
        }
    }
}
