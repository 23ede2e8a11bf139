/*
 * Adapts AppModule.provideEventing to Dagger's Factory interface. Get returns the Eventing the
 * module was constructed with, and throws NullPointerException if that is null, because the
 * provider method is not marked nullable.
 */
package nl.ixlerio.seniorlauncher.injections;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nl.ixlerio.core.eventing.Eventing;

public final class AppModule_ProvideEventingFactory implements Factory<Eventing> {
    private final AppModule module;

    public AppModule_ProvideEventingFactory(AppModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public Eventing get() {
        return Preconditions.checkNotNull(
                module.provideEventing(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Eventing> create(AppModule module) {
        return new AppModule_ProvideEventingFactory(module);
    }
}
