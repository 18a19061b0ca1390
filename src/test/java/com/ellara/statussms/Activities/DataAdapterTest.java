/*
 * Reads the shipped database through the static ApplicationLoader.database, so both tests depend
 * on the application's onCreate having opened it before the test body runs. getTableData is
 * expected to return icon resource ids through getId. getRowsForCategory is expected to return an
 * empty, non-null list for an id that has no rows.
 */
package com.ellara.statussms.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ellara.AllLangStatus.R;
import com.ellara.statussms.model.StatusCategory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The rules the category grid and the status pages rest on, on the shipped database. */
@RunWith(RobolectricTestRunner.class)
public class DataAdapterTest {

    @Test
    public void iconsComeFromTheTableGroupAndRowsPastItsEndGetLove() {
        List english = ApplicationLoader.database.getTableData("english_cat");
        assertEquals(R.drawable.friendship, ((StatusCategory) english.get(2)).getId());

        // Not a category table, so the Bangla group (20 icons) applies to its 25 rows.
        List other = ApplicationLoader.database.getTableData("english_status");
        assertEquals(25, other.size());
        assertEquals(R.drawable.romantic, ((StatusCategory) other.get(2)).getId());
        assertEquals(R.drawable.cutelove, ((StatusCategory) other.get(19)).getId());
        // Positions 20 to 24 are the five rows past the last icon, and each expects the same love
        // drawable.
        for (int i = 20; i < other.size(); i++) {
            assertEquals(R.drawable.love, ((StatusCategory) other.get(i)).getId());
        }
    }

    @Test
    public void aCategoryWithNoRowsGivesAnEmptyList() {
        assertTrue(ApplicationLoader.database.getRowsForCategory("english_status", 99).isEmpty());
    }
}
