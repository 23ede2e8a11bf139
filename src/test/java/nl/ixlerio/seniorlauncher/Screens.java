package nl.ixlerio.seniorlauncher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import nl.ixlerio.core.eventing.Event;
import nl.ixlerio.core.eventing.Eventing;
import nl.ixlerio.core.eventing.events.AllAppsRequest;
import nl.ixlerio.core.eventing.events.FavoritesRequest;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPackageManager;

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

    /** Starts the activity that the HOME intent resolves to. */
    @SuppressWarnings("unchecked")
    public static ActivityController<Activity> launchHome() throws ClassNotFoundException {
        Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME);
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(home, 0);
        return Robolectric.buildActivity((Class<Activity>) Class.forName(info.activityInfo.name), home).setup();
    }

    /** Starts the home activity and waits until its tiles are shown. */
    public static ActivityController<Activity> startHome() throws ClassNotFoundException {
        ActivityController<Activity> controller = launchHome();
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

    /** A long press on the edit button, then the code typed into the dialog and OK. */
    public static void enterCode(Activity home, String code) {
        home.findViewById(R.id.fab).performLongClick();
        AlertDialog dialog = latestDialog();
        ((EditText) shadowOf(dialog).getView()).setText(code);
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The menu, reached as a user does: the home screen's edit button and the code. */
    public static ActivityController<Activity> openMenu() throws ClassNotFoundException {
        ActivityController<Activity> home = startHome();
        enterCode(home.get(), home.get().getString(R.string.code));
        home.pause().stop();
        ActivityController<Activity> menu = startNext();
        waitFor(() -> slotIcon(menu.get(), 0) != null);
        return menu;
    }

    public static final int[] SLOT_BUTTONS = {R.id.selectTopLeftButton, R.id.selectTopRightButton,
            R.id.selectMidLeftButton, R.id.selectMidRightButton, R.id.selectBottomLeftButton,
            R.id.selectBottomRightButton};

    public static Drawable slotIcon(Activity menu, int slot) {
        return ((TextView) menu.findViewById(SLOT_BUTTONS[slot])).getCompoundDrawables()[0];
    }

    /** The resource a drawable was made from. */
    public static int resourceOf(Drawable drawable) {
        return shadowOf(drawable).getCreatedFromResId();
    }

    /** Clicks the view, pauses the screen as leaving it does, and starts the screen the click opened. */
    public static ActivityController<Activity> open(ActivityController<Activity> screen, int button)
            throws ClassNotFoundException {
        screen.get().findViewById(button).performClick();
        screen.pause().stop();
        return startNext();
    }

    /** Installs a package in Robolectric's package manager, with a launcher activity or none. */
    public static void install(String packageName, String label, boolean launchable) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        ShadowPackageManager packageManager = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        packageManager.installPackage(info);
        packageManager.setApplicationIcon(packageName, new ColorDrawable(0xFF000000 | packageName.hashCode()));
        if (launchable) {
            ComponentName main = new ComponentName(packageName, packageName + ".Main");
            IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
            filter.addCategory(Intent.CATEGORY_LAUNCHER);
            packageManager.addActivityIfNotPresent(main);
            packageManager.addIntentFilterForActivity(main, filter);
        }
    }

    /** Holds the monitors' background thread at an event of the given type until opened. */
    public static final class Gate {
        public final CountDownLatch open = new CountDownLatch(1);
        private final Class<?> type;

        public Gate(Class<?> type) {
            this.type = type;
            eventing().register(this);
        }

        // Before the monitors: a subscriber of higher priority is called first.
        @Subscribe(threadMode = ThreadMode.BACKGROUND, priority = 1)
        public void hold(FavoritesRequest request) throws InterruptedException {
            hold((Event) request);
        }

        @Subscribe(threadMode = ThreadMode.BACKGROUND, priority = 1)
        public void hold(AllAppsRequest request) throws InterruptedException {
            hold((Event) request);
        }

        private void hold(Event event) throws InterruptedException {
            if (type.isInstance(event)) {
                open.await(10, TimeUnit.SECONDS);
            }
        }
    }

    public static Eventing eventing() {
        return ((App) RuntimeEnvironment.getApplication()).getAppComponent().getEventing();
    }

    /** Records every event posted on the app's eventing. */
    public static final class Recorder {
        public final List<Event> events = new ArrayList<>();

        public static Recorder register() {
            Recorder recorder = new Recorder();
            eventing().register(recorder);
            return recorder;
        }

        @Subscribe
        public void onEvent(Event event) {
            events.add(event);
        }

        private int taken;

        /** Waits for an event of that type after the one this returned last, and returns it. */
        public <T extends Event> T next(Class<T> type) {
            waitFor(() -> find(type) >= 0);
            int index = find(type);
            taken = index + 1;
            return type.cast(events.get(index));
        }

        private int find(Class<?> type) {
            for (int i = taken; i < events.size(); i++) {
                if (type.isInstance(events.get(i))) {
                    return i;
                }
            }
            return -1;
        }

        public <T extends Event> T last(Class<T> type) {
            for (int i = events.size() - 1; i >= 0; i--) {
                if (type.isInstance(events.get(i))) {
                    return type.cast(events.get(i));
                }
            }
            return null;
        }
    }
}
