package nl.ixlerio.seniorlauncher

import android.app.Application
import android.os.Handler
import android.os.Looper

import nl.ixlerio.seniorlauncher.injections.AndroidModule
import nl.ixlerio.seniorlauncher.injections.AppComponent
import nl.ixlerio.seniorlauncher.injections.AppModule
import nl.ixlerio.seniorlauncher.injections.DaggerAppComponent

import org.greenrobot.eventbus.EventBus

import timber.log.Timber

class App : Application() {

    lateinit var appComponent: AppComponent

    override fun onCreate() {
        super.onCreate()
        Timber.plant(Timber.DebugTree())

        val handler = Handler(Looper.getMainLooper())
        // An EventBus of its own, so that no monitor of another App instance receives its events.
        appComponent = DaggerAppComponent.builder()
                .androidModule(AndroidModule(this, handler))
                .appModule(AppModule(EventBusFacade(handler, EventBus())))
                .build()

        // The monitors are registered first, so that they receive the defaults.
        appComponent.core.start()
        appComponent.defaults.apply()

        AdsManager().initAds(this)
    }
}
