/*
 * Maps the two intent extras to a status table and a category id, reads those rows through
 * ApplicationLoader.database and pages them with StatusPagerAdapter.
 */
package com.ellara.statussms.Activities;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.ellara.AllLangStatus.R;
import com.ellara.statussms.ui.StatusPagerAdapter;

import java.util.List;

/**
 * Shows one category's messages, a page each. Main_Category picks the language (1 English to
 * 9 Bangla) and CATEGORY_ID the tapped grid position.
 */
public class StatusDisplayActivity extends Activity {

    /**
     * Indexed by Main_Category minus 1, so a value outside 1 to 9 throws
     * ArrayIndexOutOfBoundsException in onCreate.
     */
    private static final String[] STATUS_TABLES = {"english_status", "hindi_status", "marathi_status",
            "kannad_status", "gujarati_status", "tamil_status", "telugu_status", "punjabi_status",
            "bangla_status"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_status_display);
        // Without extras, the defaults 1 and 0 open english_status with category id 1.
        int mainCategory = getIntent().getIntExtra("Main_Category", 1);
        int position = getIntent().getIntExtra("CATEGORY_ID", 0);
        // Category ids start at 1 in grid order, so grid position N holds id N + 1.
        List statuses = ApplicationLoader.database
                .getRowsForCategory(STATUS_TABLES[mainCategory - 1], position + 1);
        ViewPager pager = (ViewPager) findViewById(R.id.statusPager);
        pager.setAdapter(new StatusPagerAdapter(this, statuses));
    }
}
