/*
 * Walks from the menu into Help & more and the screens behind it, reading their texts, started
 * intents, the licenses dialog and the Answers log. Most tests reach a screen through
 * openFromHelpAndMore; Go pro is built directly, as the menu hides its button.
 */
package nl.ixlerio.seniorlauncher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import nl.ixlerio.seniorlauncher.activities.AboutActivity;
import nl.ixlerio.seniorlauncher.activities.GoProActivity;
import nl.ixlerio.seniorlauncher.activities.HelpActivity;
import nl.ixlerio.seniorlauncher.activities.SafeguardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** Jobs 10 to 15: Help & more and the screens it opens, Go pro, and analytics. */
@RunWith(RobolectricTestRunner.class)
public class MoreScreensTest {

    /**
     * Menu, then Help & more, then the given button; returns the controller of the screen that
     * button opens.
     */
    private static ActivityController<Activity> openFromHelpAndMore(int button) throws Exception {
        return Screens.open(Screens.open(Screens.openMenu(), R.id.helpAndMoreButton), button);
    }

    @Test
    public void helpAndMoreOpensHelpSafeguardAndAbout() throws Exception {
        Activity helpAndMore = Screens.open(Screens.openMenu(), R.id.helpAndMoreButton).get();
        // Buttons and screens are paired by index: Help, Safeguard, About.
        int[] buttons = {R.id.buttonHelp, R.id.buttonSafeguard, R.id.buttonAbout};
        Class<?>[] screens = {HelpActivity.class, SafeguardActivity.class, AboutActivity.class};
        for (int i = 0; i < buttons.length; i++) {
            helpAndMore.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(), Screens.nextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void helpOpensTheSystemsHomeAppSettings() throws Exception {
        Activity help = openFromHelpAndMore(R.id.buttonHelp).get();
        help.findViewById(R.id.buttonSetReset).performClick();
        // The set/reset button asks the system for its home app settings.
        assertEquals(Settings.ACTION_HOME_SETTINGS, Screens.nextStartedActivity().getAction());
    }

    @Test
    public void safeguardTellsOfTheLongPressAndTheCode() throws Exception {
        Activity safeguard = openFromHelpAndMore(R.id.buttonSafeguard).get();
        String text = textOf(safeguard);
        // SafeguardActivity formats R.string.code into its explanation, so the shown text must
        // contain the code itself.
        assertTrue(text, text.contains("press and hold the edit button"));
        assertTrue(text, text.contains(safeguard.getString(R.string.code)));
    }

    @Test
    public void aboutShowsTheVersionAndTheLicenses() throws Exception {
        Activity about = openFromHelpAndMore(R.id.buttonAbout).get();
        assertEquals("Version 1.0.2-pro", ((TextView) about.findViewById(R.id.textViewVersion)).getText().toString());

        about.findViewById(R.id.buttonLicenses).performClick();
        // The licenses open in a dialog whose WebView gets its HTML through loadDataWithBaseURL;
        // the notices must name each library listed.
        assertTrue(Screens.latestDialog().isShowing());
        String notices = shadowOf((WebView) shadowOf(Screens.latestDialog()).getView()).getLastLoadDataWithBaseURL().data;
        for (String library : new String[]{"Android Support Library", "Dagger", "EventBus", "Joda-Time", "Timber",
                "LicensesDialog", "Kotlin"}) {
            assertTrue(library, notices.contains(library));
        }
    }

    @Test
    public void eachScreenLogsAContentViewDirectlyAndThroughTheAnalyticsMonitor() throws Exception {
        // Opening All apps passes through home and the menu, so three screens log; each must log
        // its content view exactly twice, once directly and once through the analytics monitor,
        // and a third or a missing entry fails.
        Screens.open(Screens.openMenu(), R.id.allAppsButton);
        List<String> log = ShadowLog.getLogsForTag("Answers").stream().map(item -> item.msg).collect(Collectors.toList());
        for (String screen : new String[]{"MainActivity", "MenuActivity", "AllAppsActivity"}) {
            assertEquals(screen, 2, Collections.frequency(log, "logContentView contentName=" + screen));
        }
    }

    @Test
    public void goProOpensButTheMenuOffersNoWayThereInThisBuild() throws Exception {
        assertEquals(View.GONE, Screens.openMenu().get().findViewById(R.id.goProButton).getVisibility());
        Activity goPro = Robolectric.buildActivity(GoProActivity.class).setup().get();
        // GoProActivity sets one TextView as its whole content, which textOf reads.
        assertEquals(goPro.getString(R.string.go_pro_explanation), textOf(goPro));
    }

    /**
     * Child 0 of android.R.id.content is the view given to setContentView, a TextView for Go pro
     * and Safeguard.
     */
    private static String textOf(Activity screen) {
        return ((TextView) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0))
                .getText().toString();
    }
}
