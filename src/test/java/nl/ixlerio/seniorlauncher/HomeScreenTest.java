/*
 * Drives the real application through Robolectric from launch to the home screen and checks what
 * the user sees and what taps start. Each test starts or launches home through Screens, then reads
 * views, the LoggingMonitor log, dialogs, toasts or the next started intent. Gate holds an event
 * type back so the loading state can be seen, and Recorder captures posted events. Robolectric
 * gives each test fresh preferences, so a stored InstallDate exists only where a test writes one.
 */
package nl.ixlerio.seniorlauncher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Arrays;
import java.util.stream.Collectors;

import nl.ixlerio.core.eventing.events.FavoritesRequest;
import nl.ixlerio.core.eventing.events.ShouldShowAdsResponse;
import nl.ixlerio.seniorlauncher.activities.MenuActivity;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Jobs 1 to 6: the start and the home screen, through the real App and the HOME activity. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    @Test
    public void startRunsTheMonitorsOnTheDefaultsAndLogsEachEvent() throws Exception {
        Screens.startHome();

        // Joins every LoggingMonitor message into one string, so each check below needs only
        // contains and the order of events is not tested.
        String log = ShadowLog.getLogsForTag("LoggingMonitor").stream()
                .map(item -> item.msg).collect(Collectors.joining("\n"));
        for (String event : new String[]{"DefaultAppsEvent", "ShouldShowAdsRequest", "FirstTimeLaunchEvent",
                "FavoritesRequest", "AppsRequest", "AppsResponse", "FavoritesResponse"}) {
            // A message counts only if the event name is directly followed by {id=, the form in
            // which each event is expected in the log.
            assertTrue(event, log.contains(event + "{id="));
        }
    }

    @Test
    public void homeScreenShowsTheDayTheDateAndTheDefaultsAfterTheProgressBar() throws Exception {
        // The gate is set up before the launch; until open counts down, FavoritesRequest is held,
        // so the screen must still show the progress bar with content gone.
        Screens.Gate gate = new Screens.Gate(FavoritesRequest.class);
        ActivityController<Activity> controller = Screens.launchHome();
        assertEquals(View.VISIBLE, controller.get().findViewById(R.id.progress).getVisibility());
        assertEquals(View.GONE, controller.get().findViewById(R.id.content).getVisibility());
        gate.open.countDown();

        Activity home = controller.get();
        // Polls until the favorites have arrived and the progress bar is hidden; only then are
        // day, date and tiles read.
        Screens.waitFor(() -> home.findViewById(R.id.progress).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, home.findViewById(R.id.content).getVisibility());
        DateTime now = DateTime.now();
        String day = DateTimeFormat.forPattern("EEEE").print(now);
        // The day name must be capitalised: a locale that prints monday must show Monday.
        assertEquals(Character.toUpperCase(day.charAt(0)) + day.substring(1),
                ((TextView) home.findViewById(R.id.dayOfWeekText)).getText().toString());
        assertEquals(DateTimeFormat.longDate().print(now), ((TextView) home.findViewById(R.id.dateText)).getText().toString());
        // Six tiles in screen order: the three defaults, then three empty slots with blank names.
        assertEquals(Arrays.asList("Phone", "Camera", "Gallery", "", "", ""), Screens.tileNames(home));

        int[] icons = {R.mipmap.ic_phone, R.mipmap.ic_camera, R.mipmap.ic_photo};
        int defaultBackground = home.getResources().getColor(R.color.defaultBackground);
        // Tiles 0 to 2 need their default icon and a background other than defaultBackground;
        // tiles 3 to 5 need no icon and exactly defaultBackground.
        for (int i = 0; i < 6; i++) {
            ViewGroup tile = home.findViewById(Screens.TILES[i]);
            int background = ((ColorDrawable) tile.getBackground()).getColor();
            if (i < 3) {
                assertEquals(icons[i], Screens.resourceOf(((ImageView) tile.getChildAt(0)).getDrawable()));
                assertNotEquals(defaultBackground, background);
            } else {
                assertNull(((ImageView) tile.getChildAt(0)).getDrawable());
                assertEquals(defaultBackground, background);
            }
        }
    }

    @Test
    public void aTileStartsItsAppAndAnEmptyTileStartsNothing() throws Exception {
        Activity home = Screens.startHome().get();

        // The top-left tile holds Phone, which starts a dial intent flagged NEW_TASK.
        home.findViewById(R.id.topLeftFavorite).performClick();
        Intent started = Screens.nextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, started.getAction());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        home.findViewById(R.id.bottomRightFavorite).performClick();
        // Idling the main looper lets any start posted by the click run, so the null below means
        // the empty tile started nothing.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void theWelcomeDialogShowsOnTheFirstStartOnly() throws Exception {
        Screens.startHome();
        AlertDialog welcome = Screens.latestDialog();
        assertTrue(welcome.isShowing());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.welcome), shadowOf(welcome).getTitle());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.explanation), shadowOf(welcome).getMessage());
        welcome.dismiss();

        // A second start in the same test keeps the stored state: no new dialog is made, and the
        // dismissed one stays closed.
        Screens.startHome();
        assertSame(welcome, Screens.latestDialog());
        assertFalse(welcome.isShowing());
    }

    @Test
    public void adsAreAskedForAfterThirtyDaysButTheAdViewStaysHidden() throws Exception {
        // An InstallDate 31 days old is committed synchronously before start, so it is already
        // stored when the first request arrives.
        RuntimeEnvironment.getApplication().getSharedPreferences("nl.ixlerio.seniorlauncher", 0).edit()
                .putLong("InstallDate", DateTime.now().minusDays(31).getMillis()).commit();
        Screens.Recorder recorder = Screens.Recorder.register();

        Activity home = Screens.startHome().get();

        assertTrue(recorder.last(ShouldShowAdsResponse.class).getShouldShowAds());
        // The response says ads are due, yet the ad view stays hidden, and with an InstallDate
        // already stored no welcome dialog appears.
        assertEquals(View.GONE, home.findViewById(R.id.adView).getVisibility());
        assertNull(Screens.latestDialog());
    }

    @Test
    public void theEditButtonOpensTheMenuOnlyWithTheRightCode() throws Exception {
        Activity home = Screens.startHome().get();

        // A short click only shows the long-press hint and starts nothing.
        home.findViewById(R.id.fab).performClick();
        assertEquals(home.getString(R.string.longPressToEdit), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // An empty code brings up the enter-code message; 99999 is a wrong code and opens nothing,
        // while R.string.code opens MenuActivity.
        Screens.enterCode(home, "");
        assertEquals(home.getString(R.string.enter_code_message), shadowOf(Screens.latestDialog()).getMessage());
        Screens.enterCode(home, "99999");
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        Screens.enterCode(home, home.getString(R.string.code));
        assertEquals(MenuActivity.class.getName(), Screens.nextStartedActivity().getComponent().getClassName());
    }
}
