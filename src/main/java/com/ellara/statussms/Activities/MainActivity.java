/*
 * Builds the launcher's pager of language tabs. LANGUAGES gives both the tab count and the titles,
 * while getItem maps each position to its fragment, so the two must keep the same order.
 * FragmentPagerAdapter calls getItem only for a position whose fragment the fragment manager does
 * not already hold. It tags that fragment "android:switcher:" plus the pager id and position, and
 * CategoriesTest looks fragments up by that tag. StatusDisplayActivity's STATUS_TABLES and
 * CategoriesTest's table prefixes follow the same order.
 */
package com.ellara.statussms.Activities;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.ellara.AllLangStatus.R;
import com.ellara.statussms.categories.BanglaCategoriesFragment;
import com.ellara.statussms.categories.EnglishFragment;
import com.ellara.statussms.categories.GujaratiFragment;
import com.ellara.statussms.categories.HindiFragment;
import com.ellara.statussms.categories.KannadaFragment;
import com.ellara.statussms.categories.MarathiFragment;
import com.ellara.statussms.categories.PunjabiCategoriesFragment;
import com.ellara.statussms.categories.TamilFragment;
import com.ellara.statussms.categories.TeluguFragment;

/**
 * The launcher: one tab per language, in Main_Category order, English first.
 */
public class MainActivity extends FragmentActivity {

    private static final String[] LANGUAGES = {"English", "Hindi", "Marathi", "Kannada", "Gujarati",
            "Tamil", "Telugu", "Punjabi", "Bangla"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ViewPager pager = (ViewPager) findViewById(R.id.pager);
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Cases cover 0 to 7 and default takes 8, which is Bangla. If LANGUAGES grew, any
                // further position would also get a Bangla tab.
                switch (position) {
                    case 0: return new EnglishFragment();
                    case 1: return new HindiFragment();
                    case 2: return new MarathiFragment();
                    case 3: return new KannadaFragment();
                    case 4: return new GujaratiFragment();
                    case 5: return new TamilFragment();
                    case 6: return new TeluguFragment();
                    case 7: return new PunjabiCategoriesFragment();
                    default: return new BanglaCategoriesFragment();
                }
            }

            @Override
            public int getCount() {
                return LANGUAGES.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // position stays within LANGUAGES here, because the pager asks only for positions
                // below getCount.
                return LANGUAGES[position];
            }
        });
    }
}
