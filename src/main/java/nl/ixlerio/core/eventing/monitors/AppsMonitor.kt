/*
 * Builds App entries for launchable installed packages plus default apps. It answers
 * AllAppsRequest with the whole list sorted by name and AppsRequest with apps matched to the
 * requested package names. Both go through getAllApps, which prefers a cached list that only
 * RefreshCacheEvent fills. Defaults appear only if DefaultAppsEvent arrived before the list was
 * built.
 */
package nl.ixlerio.core.eventing.monitors

import android.content.Context
import android.content.pm.PackageManager
import nl.ixlerio.core.App
import nl.ixlerio.core.eventing.Eventing
import nl.ixlerio.core.eventing.Monitor
import nl.ixlerio.core.eventing.events.AllAppsRequest
import nl.ixlerio.core.eventing.events.AllAppsResponse
import nl.ixlerio.core.eventing.events.AppsRequest
import nl.ixlerio.core.eventing.events.AppsResponse
import nl.ixlerio.core.eventing.events.DefaultAppsEvent
import nl.ixlerio.core.eventing.events.RefreshCacheEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import javax.inject.Inject

class AppsMonitor @Inject constructor(val context: Context, eventing: Eventing) : Monitor(eventing) {
    /**
     * When this is null or empty, getAllApps scans the package manager on every call.
     */
    var cachedApps: MutableList<App>? = null
    var defaultApps: List<App> = emptyList<App>()

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onDefaultAppsEvent(event: DefaultAppsEvent) {
        defaultApps = event.apps
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onAllAppsRequest(request: AllAppsRequest) {
        val apps = getAllApps()
        // Sorts in place, so when the cache is returned, the cached list itself stays sorted by
        // name.
        apps.sortBy { it.name }
        eventing.post(AllAppsResponse(apps))
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onAppsRequest(appsRequest: AppsRequest) {
        // The filter only narrows a fresh scan; when the cache is used, the whole cached list is
        // searched instead.
        val apps = getAllApps { packageName -> appsRequest.packageNames.contains(packageName) }
        val selectedApps = mutableListOf<App?>()
        // Each requested name yields its App, or null when it is absent, in the request's order,
        // so slot i answers packageNames[i].
        appsRequest.packageNames.mapTo(selectedApps) { packageName ->
            apps.firstOrNull { it.packageName == packageName }
        }
        eventing.post(AppsResponse(selectedApps))
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onRefreshCacheEvent(event: RefreshCacheEvent) {
        // Clearing first makes getAllApps skip the old cache and scan again.
        cachedApps = null
        cachedApps = getAllApps()
    }


    // Returns the cache when it is filled; otherwise builds a fresh list without storing it.
    private fun getAllApps(appFilter: ((String) -> Boolean)? = null): MutableList<App> {

        if(cachedApps != null && !cachedApps!!.isEmpty()){
            return cachedApps!!
        }

        val packageManager = context.packageManager

        val packageList = packageManager.getInstalledApplications(PackageManager.GET_META_DATA);

        val selectedApps = mutableListOf<App>()
        packageList.forEach { applicationInfo ->

            val shouldAddApp = appFilter?.invoke(applicationInfo.packageName) ?: true

            if (shouldAddApp) {
                // Packages without a launch intent, icon or label are skipped.
                val launchIntent = packageManager.getLaunchIntentForPackage(applicationInfo.packageName) ?: return@forEach
                val icon = packageManager.getApplicationIcon(applicationInfo.packageName) ?: return@forEach
                val name = packageManager.getApplicationLabel(applicationInfo)?.toString() ?: return@forEach
                selectedApps.add(App(applicationInfo.packageName, name, icon, launchIntent))
            }
        }
        // Defaults are appended as given, even when a scanned package has the same name.
        selectedApps.addAll(defaultApps)

        return selectedApps

    }
}
