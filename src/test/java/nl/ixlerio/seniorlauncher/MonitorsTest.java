/*
 * Posts events straight onto the event bus and checks the answers the monitors give, without any
 * screen. Each test posts requests through Screens.eventing, then reads the answers from the
 * Recorder registered in setUp and, where it matters, the preferences file they store in.
 */
package nl.ixlerio.seniorlauncher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import java.util.Arrays;
import java.util.Collections;

import kotlin.Pair;

import nl.ixlerio.core.App;
import nl.ixlerio.core.eventing.events.AppsRequest;
import nl.ixlerio.core.eventing.events.AppsResponse;
import nl.ixlerio.core.eventing.events.DefaultAppsEvent;
import nl.ixlerio.core.eventing.events.FavoriteSelectedEvent;
import nl.ixlerio.core.eventing.events.FavoritesRequest;
import nl.ixlerio.core.eventing.events.FirstTimeLaunchEvent;
import nl.ixlerio.core.eventing.events.ShouldShowAdsRequest;
import nl.ixlerio.core.eventing.events.ShouldShowAdsResponse;
import nl.ixlerio.core.eventing.events.StartActivityRequest;
import nl.ixlerio.seniorlauncher.activities.AboutActivity;

import org.joda.time.DateTime;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rules that the start and the home screen rest on, through the monitors that App starts. */
@RunWith(RobolectricTestRunner.class)
public class MonitorsTest {

    private Screens.Recorder recorder;
    private SharedPreferences preferences;

    @Before
    public void setUp() {
        recorder = Screens.Recorder.register();
        // The same file name and mode 0, MODE_PRIVATE, in which the tests expect the app to keep
        // InstallDate.
        preferences = RuntimeEnvironment.getApplication().getSharedPreferences("nl.ixlerio.seniorlauncher", 0);
    }

    @Test
    public void favoritesAreSeededOnceAndAskedForAsSixSlotsInOrder() {
        // The first FavoritesRequest seeds the defaults and asks for six package names in slot
        // order, with null for each empty slot.
        Screens.eventing().post(new FavoritesRequest());
        assertEquals(Arrays.asList("SL_Phone", "SL_Camera", "SL_Gallery", null, null, null),
                recorder.next(AppsRequest.class).getPackageNames());

        Screens.eventing().post(new FavoriteSelectedEvent(0, null));
        Screens.eventing().post(new FavoriteSelectedEvent(4, "com.example.notes"));
        // An empty DefaultAppsEvent posted after the edits must not reseed: slot 0 stays cleared
        // and slot 4 keeps com.example.notes, giving null, SL_Camera, SL_Gallery, null,
        // com.example.notes, null.
        Screens.eventing().post(new DefaultAppsEvent(Collections.emptyList()));
        Screens.eventing().post(new FavoritesRequest());
        assertEquals(Arrays.asList(null, "SL_Camera", "SL_Gallery", null, "com.example.notes", null),
                recorder.next(AppsRequest.class).getPackageNames());
    }

    @Test
    public void appsAreAnsweredOnePerRequestedPackageInOrderWithNullForMissingOrNotLaunchable() {
        Screens.install("com.example.notes", "Notes", true);
        Screens.install("com.example.service", "Service", false);

        // Five requested names give five answers in the same order: a service that cannot be
        // launched, a null entry and an uninstalled package each map to null.
        Screens.eventing().post(new AppsRequest(Arrays.asList(
                "com.example.service", "SL_Camera", null, "com.example.notes", "com.example.gone")));

        App[] apps = recorder.next(AppsResponse.class).getApps().toArray(new App[0]);
        assertEquals(5, apps.length);
        assertNull(apps[0]);
        assertEquals("Camera", apps[1].getName());
        assertNull(apps[2]);
        assertEquals("Notes", apps[3].getName());
        // A found app carries an intent aimed at its own package.
        assertEquals("com.example.notes", apps[3].getIntent().getComponent().getPackageName());
        assertNull(apps[4]);
    }

    @Test
    public void adsWaitThirtyDaysFromTheStoredInstallDateWhichTheFirstLaunchStores() {
        // With no InstallDate stored, the first request answers false, posts FirstTimeLaunchEvent
        // and stores the current time, checked to within 60 seconds.
        Screens.eventing().post(new ShouldShowAdsRequest());
        assertFalse(recorder.next(ShouldShowAdsResponse.class).getShouldShowAds());
        assertTrue(recorder.last(FirstTimeLaunchEvent.class) != null);
        long stored = preferences.getLong("InstallDate", 0);
        assertTrue(Math.abs(System.currentTimeMillis() - stored) < 60_000);

        // A date 29 days old is still too early; at 31 days ads are on, and the stored date means
        // no further FirstTimeLaunchEvent.
        preferences.edit().putLong("InstallDate", DateTime.now().minusDays(29).getMillis()).commit();
        // Marks the first event of the later requests, so the final check sees only what they
        // caused.
        int from = recorder.events.size();
        Screens.eventing().post(new ShouldShowAdsRequest());
        assertFalse(recorder.next(ShouldShowAdsResponse.class).getShouldShowAds());

        preferences.edit().putLong("InstallDate", DateTime.now().minusDays(31).getMillis()).commit();
        Screens.eventing().post(new ShouldShowAdsRequest());
        assertTrue(recorder.next(ShouldShowAdsResponse.class).getShouldShowAds());
        assertTrue(recorder.events.subList(from, recorder.events.size()).stream()
                .noneMatch(event -> event instanceof FirstTimeLaunchEvent));
    }

    @Test
    public void intentRequestsStartAClassWithItsExtraOrTheGivenIntentInANewTask() {
        StartActivityRequest byClass = new StartActivityRequest(AboutActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("n", 3);
        // The extra is a key paired with a Bundle; it must reach the started intent under that
        // key.
        byClass.setExtra(new Pair<>("key", bundle));
        Screens.eventing().post(byClass);
        Intent started = Screens.nextStartedActivity();
        assertEquals(AboutActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(3, started.getBundleExtra("key").getInt("n"));
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        // A ready intent keeps its own flags and gains only NEW_TASK; the exact flag check rules
        // out any other addition.
        Intent view = new Intent(Intent.ACTION_VIEW).addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        Screens.eventing().post(new StartActivityRequest(view));
        started = Screens.nextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK, started.getFlags());
    }
}
