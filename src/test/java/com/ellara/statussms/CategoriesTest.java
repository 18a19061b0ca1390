/*
 * Checks three things: the launcher tabs, each tab's category grid against its _cat table, and the
 * message page that a grid tap opens against its _status table. AsyncTask work goes to a
 * PausedExecutorService, so it runs only when a test calls runAll, and showTab interleaves that
 * with idling the main looper. Expected values come from reading status.db directly with SQL,
 * using the copy AssetDatabaseHelper placed in the app's database folder. The assertions therefore
 * follow whatever the shipped file holds.
 */
package com.ellara.statussms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ellara.AllLangStatus.R;
import com.ellara.statussms.Activities.MainActivity;
import com.ellara.statussms.Activities.StatusDisplayActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.List;

/** The language tabs, each tab's category grid, and a category's messages. */
@RunWith(RobolectricTestRunner.class)
public class CategoriesTest {

    /**
     * Table prefixes in tab order; kannad matches the spelling in StatusDisplayActivity's
     * STATUS_TABLES.
     */
    private static final String[] LANGUAGES = {"english", "hindi", "marathi", "kannad", "gujarati",
            "tamil", "telugu", "punjabi", "bangla"};

    private final PausedExecutorService background = new PausedExecutorService();
    private MainActivity activity;
    private ViewPager pager;

    @Before
    public void startApp() {
        ShadowPausedAsyncTask.overrideExecutor(background);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        pager = (ViewPager) activity.findViewById(R.id.pager);
    }

    @Test
    public void startShowsTheNineLanguageTabsEnglishFirst() {
        String[] titles = {"English", "Hindi", "Marathi", "Kannada", "Gujarati", "Tamil", "Telugu",
                "Punjabi", "Bangla"};
        assertEquals(titles.length, pager.getAdapter().getCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], pager.getAdapter().getPageTitle(i));
        }
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void eachTabShowsItsTableCategoriesWithIcons() {
        for (int tab = 0; tab < LANGUAGES.length; tab++) {
            RecyclerView grid = showTab(tab);
            List<String> names = query("SELECT name FROM " + LANGUAGES[tab] + "_cat ORDER BY id");
            assertEquals(names.size(), grid.getAdapter().getItemCount());
            // Only rows the RecyclerView has laid out are children. Positions outside the visible
            // area count toward the item total, but their text and icon are not checked.
            for (int i = 0; i < grid.getChildCount(); i++) {
                View row = grid.getChildAt(i);
                int position = grid.getChildAdapterPosition(row);
                assertEquals(names.get(position),
                        ((TextView) row.findViewById(R.id.title)).getText().toString());
                assertNotNull(((ImageView) row.findViewById(R.id.imageIcon)).getDrawable());
            }
        }
    }

    @Test
    public void tappingTheNthCategoryShowsThatCategorysMessages() {
        for (int tab = 0; tab < LANGUAGES.length; tab++) {
            RecyclerView grid = showTab(tab);
            // Position 2 must be laid out; otherwise findViewHolderForAdapterPosition gives null
            // and the test fails with NullPointerException.
            grid.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.imageButton)
                    .performClick();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(StatusDisplayActivity.class.getName(),
                    intent.getComponent().getClassName());
            StatusDisplayActivity display = Robolectric
                    .buildActivity(StatusDisplayActivity.class, intent).setup().get();
            List<String> messages = query("SELECT message FROM " + LANGUAGES[tab]
                    + "_status WHERE cat_id = 3 ORDER BY id");
            View page = ((ViewPager) display.findViewById(R.id.statusPager)).getChildAt(0);
            assertEquals(messages.get(0),
                    ((TextView) page.findViewById(R.id.TextMsg)).getText().toString());
            // The first page is expected to show its 1-based index over the category's message
            // count, for example 1/12 for twelve messages.
            assertEquals("1/" + messages.size(),
                    ((TextView) page.findViewById(R.id.msgCount)).getText().toString());
        }
    }

    private RecyclerView showTab(int tab) {
        pager.setCurrentItem(tab, false);
        // The first idle lets the fragment be created and laid out. runAll then runs the work it
        // queued, and the second idle delivers that work's results on the main thread.
        shadowOf(Looper.getMainLooper()).idle();
        background.runAll();
        shadowOf(Looper.getMainLooper()).idle();
        View page = activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.pager + ":" + tab).getView();
        return (RecyclerView) page.findViewById(R.id.exploreList);
    }

    private List<String> query(String sql) {
        // Opened read-only and closed after each query, separately from the app's own handle.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(
                activity.getDatabasePath("status.db").getPath(), null,
                SQLiteDatabase.OPEN_READONLY);
        List<String> values = new ArrayList<>();
        try (Cursor cursor = db.rawQuery(sql, null)) {
            while (cursor.moveToNext()) {
                values.add(cursor.getString(0));
            }
        }
        db.close();
        return values;
    }
}
