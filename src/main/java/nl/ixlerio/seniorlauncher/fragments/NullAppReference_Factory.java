/*
 * Supplies NullAppReference instances to Dagger, each built from the Context provider with no
 * member injection afterwards.
 */
package nl.ixlerio.seniorlauncher.fragments;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NullAppReference_Factory implements Factory<NullAppReference> {
  private final Provider<Context> contextProvider;

  public NullAppReference_Factory(Provider<Context> contextProvider) {
    // Checked only when assertions are enabled; a null provider otherwise fails at get().
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public NullAppReference get() {
    return new NullAppReference(contextProvider.get());
  }

  public static Factory<NullAppReference> create(Provider<Context> contextProvider) {
    return new NullAppReference_Factory(contextProvider);
  }
}
