/*
 * Supplies LauncherFragmentPresenter instances to Dagger, passing the Eventing from the stored
 * provider to the constructor and then applying the members injector to the new presenter before
 * returning it.
 */
package nl.ixlerio.seniorlauncher.fragments;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

import nl.ixlerio.core.eventing.Eventing;

public final class LauncherFragmentPresenter_Factory
    implements Factory<LauncherFragmentPresenter> {
  private final MembersInjector<LauncherFragmentPresenter>
      launcherFragmentPresenterMembersInjector;
  private final Provider<Eventing> eventingProvider;

  public LauncherFragmentPresenter_Factory(
      MembersInjector<LauncherFragmentPresenter> launcherFragmentPresenterMembersInjector,
      Provider<Eventing> eventingProvider) {
    // These asserts run only with assertions enabled; when disabled, a null argument is kept and
    // only fails once get() is called.
    assert launcherFragmentPresenterMembersInjector != null;
    this.launcherFragmentPresenterMembersInjector = launcherFragmentPresenterMembersInjector;
    assert eventingProvider != null;
    this.eventingProvider = eventingProvider;
  }

  @Override
  public LauncherFragmentPresenter get() {
    return MembersInjectors.injectMembers(
        launcherFragmentPresenterMembersInjector,
        new LauncherFragmentPresenter(eventingProvider.get()));
  }

  /**
   * Static entry point; it stores the arguments without calling either of them.
   */
  public static Factory<LauncherFragmentPresenter> create(
      MembersInjector<LauncherFragmentPresenter> launcherFragmentPresenterMembersInjector,
      Provider<Eventing> eventingProvider) {
    return new LauncherFragmentPresenter_Factory(
        launcherFragmentPresenterMembersInjector, eventingProvider);
  }
}
