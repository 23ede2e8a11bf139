package nl.ixlerio.seniorlauncher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/** What the tests and StartApp share: starting screens as the system does, and reading them. */
public final class Screens {

    private Screens() {
    }

    /** Runs the main looper until the condition holds: events handed on by background threads arrive there. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Starts the activity that the HOME intent resolves to and waits until its tiles are shown. */
    @SuppressWarnings("unchecked")
    public static ActivityController<Activity> startHome() throws ClassNotFoundException {
        Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME);
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(home, 0);
        ActivityController<Activity> controller = Robolectric.buildActivity(
                (Class<Activity>) Class.forName(info.activityInfo.name), home).setup();
        View progress = controller.get().findViewById(R.id.progress);
        waitFor(() -> progress.getVisibility() == View.GONE);
        return controller;
    }

    /** Starts the activity of the intent that the app started last. */
    @SuppressWarnings("unchecked")
    public static ActivityController<Activity> startNext() throws ClassNotFoundException {
        Intent intent = nextStartedActivity();
        return Robolectric.buildActivity(
                (Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup();
    }

    public static Intent nextStartedActivity() {
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    public static final int[] TILES = {R.id.topLeftFavorite, R.id.topRightFavorite, R.id.midLeftFavorite,
            R.id.midRightFavorite, R.id.bottomLeftFavorite, R.id.bottomRightFavorite};

    /** The names on the home screen's six tiles, "" for an empty one. */
    public static List<String> tileNames(Activity home) {
        List<String> names = new ArrayList<>();
        for (int tile : TILES) {
            CharSequence name = ((TextView) ((ViewGroup) home.findViewById(tile)).getChildAt(1)).getText();
            names.add(name == null ? "" : name.toString());
        }
        return names;
    }

    public static AlertDialog latestDialog() {
        return (AlertDialog) ShadowAlertDialog.getLatestDialog();
    }
}
