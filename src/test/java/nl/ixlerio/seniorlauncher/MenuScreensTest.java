/*
 * Reaches the menu through the edit button's code and checks the menu, the all-apps grid and the
 * favorite picker end to end. installApps adds two launchable apps and one that cannot be launched
 * before every test, so each grid holds a known set. Recorder captures FavoriteSelectedEvent and
 * RefreshCacheEvent, and the helpers here lay a RecyclerView out fully so every row can be read or
 * tapped by its label.
 */
package nl.ixlerio.seniorlauncher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import nl.ixlerio.core.eventing.events.AllAppsRequest;
import nl.ixlerio.core.eventing.events.FavoriteSelectedEvent;
import nl.ixlerio.core.eventing.events.RefreshCacheEvent;
import nl.ixlerio.seniorlauncher.activities.AllAppsActivity;
import nl.ixlerio.seniorlauncher.activities.HelpAndMoreActivity;
import nl.ixlerio.seniorlauncher.activities.SelectFavoriteActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Jobs 7 to 9: the menu, all apps and select favorite, reached through the edit button's code. */
@RunWith(RobolectricTestRunner.class)
public class MenuScreensTest {

    /**
     * Expected all-apps labels in alphabetical order: the three defaults, the two launchable
     * installs and Launcher; Sync service is absent.
     */
    private static final List<String> ALL_APPS =
            Arrays.asList("Abacus", "Camera", "Gallery", "Launcher", "Phone", "Zebra");

    @Before
    public void installApps() {
        // Robolectric's package manager has an icon only for a package that is given one.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setApplicationIcon(RuntimeEnvironment.getApplication().getPackageName(), new ColorDrawable(Color.BLUE));
        Screens.install("com.example.zebra", "Zebra", true);
        Screens.install("com.example.abacus", "Abacus", true);
        // The last argument marks an app as launchable; the one given false must stay out of both
        // grids.
        Screens.install("com.example.sync", "Sync service", false);
    }

    /** Lays the grid out whole, so that every tile is bound. */
    private static List<String> tileNames(RecyclerView grid) {
        // An exact 1000 by 5000 size gives room for every row, so findViewHolderForAdapterPosition
        // returns a holder for each position instead of null.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1000, 5000);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            names.add(((TextView) grid.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.textView))
                    .getText().toString());
        }
        return names;
    }

    private static void tap(RecyclerView grid, String name) {
        // A label that is not in the grid gives index -1, no holder, and a NullPointerException
        // that fails the test.
        grid.findViewHolderForAdapterPosition(tileNames(grid).indexOf(name)).itemView.performClick();
    }

    @Test
    public void theMenuShowsEachSlotsIconRefreshesTheCacheAndOpensItsScreens() throws Exception {
        // Registered before the menu opens so that its RefreshCacheEvent is recorded.
        Screens.Recorder recorder = Screens.Recorder.register();
        ActivityController<Activity> menu = Screens.openMenu();
        Activity screen = menu.get();

        // Slots 0 to 2 show the default apps' icons; empty slots 3 to 5 show ic_none.
        int[] icons = {R.mipmap.ic_phone, R.mipmap.ic_camera, R.mipmap.ic_photo,
                R.mipmap.ic_none, R.mipmap.ic_none, R.mipmap.ic_none};
        for (int slot = 0; slot < 6; slot++) {
            assertEquals(icons[slot], Screens.resourceOf(Screens.slotIcon(screen, slot)));
        }
        assertNotNull(recorder.last(RefreshCacheEvent.class));
        // The Go pro button is hidden in this build.
        assertEquals(View.GONE, screen.findViewById(R.id.goProButton).getVisibility());

        screen.findViewById(R.id.allAppsButton).performClick();
        assertEquals(AllAppsActivity.class.getName(), Screens.nextStartedActivity().getComponent().getClassName());
        screen.findViewById(R.id.helpAndMoreButton).performClick();
        assertEquals(HelpAndMoreActivity.class.getName(), Screens.nextStartedActivity().getComponent().getClassName());
        // Each of the six slot buttons opens SelectFavoriteActivity with the slot's index as its
        // number; for example, slot 4 gives 4.
        for (int slot = 0; slot < 6; slot++) {
            screen.findViewById(Screens.SLOT_BUTTONS[slot]).performClick();
            Intent started = Screens.nextStartedActivity();
            assertEquals(SelectFavoriteActivity.class.getName(), started.getComponent().getClassName());
            assertEquals(slot, SelectFavoriteActivity.Companion.getNumber(started));
        }
    }

    @Test
    public void allAppsShowsTheLaunchableAppsAndTheDefaultsSortedInTwoColumnsAndStartsThem() throws Exception {
        ActivityController<Activity> menu = Screens.openMenu();
        // Made after the menu is open and before All apps starts, so while the gate is shut the
        // screen shows the progress bar and hides the grid.
        Screens.Gate gate = new Screens.Gate(AllAppsRequest.class);
        Activity screen = Screens.open(menu, R.id.allAppsButton).get();
        RecyclerView grid = screen.findViewById(R.id.recyclerView);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.progress).getVisibility());
        assertEquals(View.GONE, grid.getVisibility());

        gate.open.countDown();
        Screens.waitFor(() -> grid.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, screen.findViewById(R.id.progress).getVisibility());
        // Two columns, with the rows in ALL_APPS order.
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(ALL_APPS, tileNames(grid));

        tap(grid, "Abacus");
        Intent started = Screens.nextStartedActivity();
        assertEquals("com.example.abacus", started.getComponent().getPackageName());
        // A tapped app starts its own package in a new task.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void aSelectedFavoriteIsStoredForItsSlotAndShownOnTheMenuAndTheHomeScreen() throws Exception {
        Screens.Recorder recorder = Screens.Recorder.register();
        ActivityController<Activity> menu = Screens.openMenu();
        // Mid right is slot 3: the heading uses favoriteIndex[3] and the event below carries
        // number 3.
        ActivityController<Activity> select = Screens.open(menu, R.id.selectMidRightButton);
        RecyclerView grid = select.get().findViewById(R.id.recyclerView);
        Screens.waitFor(() -> grid.getVisibility() == View.VISIBLE);

        assertEquals(select.get().getString(R.string.select_favorite) + " "
                        + select.get().getResources().getStringArray(R.array.favoriteIndex)[3],
                ((TextView) select.get().findViewById(R.id.textView)).getText().toString());
        List<String> choices = new ArrayList<>(ALL_APPS);
        // The picker lists None first, then the same sorted apps.
        choices.add(0, "None");
        assertEquals(choices, tileNames(grid));

        tap(grid, "Zebra");
        // Picking finishes the picker at once and posts the slot with the chosen package.
        assertTrue(select.get().isFinishing());
        FavoriteSelectedEvent selected = recorder.last(FavoriteSelectedEvent.class);
        assertEquals(3, selected.getNumber());
        assertEquals("com.example.zebra", selected.getPackageName());

        // Stopping the picker and restarting the menu takes the menu through onStart again; the
        // wait ends when slot 3 shows an icon other than ic_none.
        select.pause().stop();
        menu.restart().resume();
        Screens.waitFor(() -> Screens.resourceOf(Screens.slotIcon(menu.get(), 3)) != R.mipmap.ic_none);

        // A fresh home screen reads the stored choice: Zebra fills the fourth tile, mid right, and
        // tapping it starts Zebra.
        Activity home = Screens.startHome().get();
        assertEquals(Arrays.asList("Phone", "Camera", "Gallery", "Zebra", "", ""), Screens.tileNames(home));
        home.findViewById(R.id.midRightFavorite).performClick();
        assertEquals("com.example.zebra", Screens.nextStartedActivity().getComponent().getPackageName());
    }

    @Test
    public void choosingNoneClearsTheSlot() throws Exception {
        Screens.Recorder recorder = Screens.Recorder.register();
        ActivityController<Activity> select = Screens.open(Screens.openMenu(), R.id.selectTopLeftButton);
        RecyclerView grid = select.get().findViewById(R.id.recyclerView);
        Screens.waitFor(() -> grid.getVisibility() == View.VISIBLE);

        // None posts slot 0 with a null package, which empties the top-left tile while the other
        // defaults stay.
        tap(grid, "None");
        FavoriteSelectedEvent selected = recorder.last(FavoriteSelectedEvent.class);
        assertEquals(0, selected.getNumber());
        assertNull(selected.getPackageName());

        Activity home = Screens.startHome().get();
        assertEquals(Arrays.asList("", "Camera", "Gallery", "", "", ""), Screens.tileNames(home));
    }
}
