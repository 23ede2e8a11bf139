/*
 * Adapts AndroidModule.provideHandler to Dagger's Factory interface. Each get asks the module
 * again and throws NullPointerException if it returns null, because the provider method is not
 * marked nullable.
 */
package nl.ixlerio.seniorlauncher.injections;

import android.os.Handler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AndroidModule_ProvideHandlerFactory implements Factory<Handler> {
  private final AndroidModule module;

  public AndroidModule_ProvideHandlerFactory(AndroidModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public Handler get() {  
    return Preconditions.checkNotNull(
        module.provideHandler(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Handler> create(AndroidModule module) {  
    return new AndroidModule_ProvideHandlerFactory(module);
  }
}
