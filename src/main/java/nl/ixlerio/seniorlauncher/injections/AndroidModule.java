/*
 * Supplies Android platform objects to the dependency graph as singletons. The context and handler
 * given at construction are returned as they are, while resources and shared preferences are
 * derived from whichever Context the graph injects, which is this module's own.
 */
package nl.ixlerio.seniorlauncher.injections;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.Handler;
import android.support.annotation.NonNull;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class AndroidModule {

    @NonNull
    private final Context context;

    @NonNull
    private final Handler handler;

    public AndroidModule(@NonNull Context context, @NonNull Handler handler) {
        // Keeps the application context whatever context is passed in, so singletons built from it
        // are not tied to the lifecycle of the caller's component.
        this.context = context.getApplicationContext();
        this.handler = handler;
    }

    @Provides
    @Singleton
    public Context provideContext() {
        return context;
    }

    @Provides
    @Singleton
    public Handler provideHandler() {
        return handler;
    }

    @Provides
    @Singleton
    public Resources provideResources(@NonNull final Context context) {
        return context.getResources();
    }

    @Provides
    @Singleton
    public SharedPreferences provideSharedPreferences(@NonNull final Context context) {
        // The preferences file is named after the package.
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }
}
