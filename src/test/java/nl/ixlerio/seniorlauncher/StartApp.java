package nl.ixlerio.seniorlauncher;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Starts the app in Robolectric as the system would (the App from the manifest, then the HOME
 * activity) and prints what the home screen shows. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Activity home = Screens.startHome().get();
        System.out.println("Day:   " + ((TextView) home.findViewById(R.id.dayOfWeekText)).getText());
        System.out.println("Date:  " + ((TextView) home.findViewById(R.id.dateText)).getText());
        System.out.println("Tiles: " + Screens.tileNames(home));
        AlertDialog dialog = Screens.latestDialog();
        if (dialog != null && dialog.isShowing()) {
            ShadowAlertDialog shadow = org.robolectric.Shadows.shadowOf(dialog);
            System.out.println("Dialog: " + shadow.getTitle() + " - " + shadow.getMessage());
        }
    }
}
