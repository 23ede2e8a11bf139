/*
 * Declares the root of the dependency graph built from AndroidModule and AppModule, which the
 * generated DaggerAppComponent implements. Callers pull the core, defaults, eventing and fragment
 * views and presenters from it. Core and Eventing come from singleton-scoped provider methods, so
 * repeated calls on one component return the same instance.
 */
package nl.ixlerio.seniorlauncher.injections;

import dagger.Component;

import javax.inject.Singleton;

import nl.ixlerio.core.Core;
import nl.ixlerio.core.eventing.Eventing;
import nl.ixlerio.seniorlauncher.Defaults;
import nl.ixlerio.seniorlauncher.fragments.AllAppsFragmentPresenter;
import nl.ixlerio.seniorlauncher.fragments.AllAppsFragmentView;
import nl.ixlerio.seniorlauncher.fragments.LauncherFragmentPresenter;
import nl.ixlerio.seniorlauncher.fragments.LauncherFragmentView;
import nl.ixlerio.seniorlauncher.fragments.MenuFragmentPresenter;
import nl.ixlerio.seniorlauncher.fragments.MenuFragmentView;
import nl.ixlerio.seniorlauncher.fragments.SelectFavoriteFragmentPresenterFactory;
import nl.ixlerio.seniorlauncher.fragments.SelectFavoriteFragmentView;

@Singleton
@Component(
        modules = {
                AndroidModule.class,
                AppModule.class
        }
)
public interface AppComponent {

    Core getCore();

    Defaults getDefaults();

    Eventing getEventing();

    // The view, presenter and presenter-factory getters are unscoped, so every call builds a new
    // object.
    LauncherFragmentView getLauncherFragmentView();

    LauncherFragmentPresenter getLauncherFragmentPresenter();

    AllAppsFragmentView getAllAppsFragmentView();

    AllAppsFragmentPresenter getAllAppsFragmentPresenter();

    SelectFavoriteFragmentView getSelectFavoriteFragmentView();

    SelectFavoriteFragmentPresenterFactory getSelectFavoriteFragmentPresenterFactory();

    MenuFragmentView getMenuFragmentView();

    MenuFragmentPresenter getMenuFragmentPresenter();
}
