/*
 * Records, for each AdView instance, the order of loadAd, resume, pause and destroy while
 * MainActivity runs through its whole lifecycle, and requires each recorded banner to show exactly
 * that sequence. Robolectric applies shadows only to classes it instruments, so the config lists
 * the ads package for RecordingAdView to replace those four methods. A banner that saw no call
 * never enters CALLS and is not checked; assertFalse only ensures that at least one banner was
 * recorded.
 */
package com.ellara.statussms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.ellara.statussms.Activities.MainActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Each tab loads its banner and resumes, pauses and destroys it with the fragment. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = BannerTest.RecordingAdView.class,
        instrumentedPackages = "com.google.android.gms.ads")
public class BannerTest {

    /**
     * Static because Robolectric creates the shadow instances itself. The map outlives a run, so
     * the test clears it first.
     */
    static final Map<AdView, List<String>> CALLS = new LinkedHashMap<>();

    @Test
    public void eachTabBannerFollowsItsFragment() {
        CALLS.clear();
        Robolectric.buildActivity(MainActivity.class).setup().pause().stop().destroy();
        assertFalse(CALLS.isEmpty());
        for (List<String> calls : CALLS.values()) {
            assertEquals(List.of("load", "resume", "pause", "destroy"), calls);
        }
    }

    @Implements(AdView.class)
    public static class RecordingAdView extends ShadowView {

        private void record(String call) {
            // realView is the AdView behind this shadow, so each banner keeps its own list.
            CALLS.computeIfAbsent((AdView) realView, v -> new ArrayList<>()).add(call);
        }

        @Implementation
        protected void loadAd(AdRequest request) {
            record("load");
        }

        @Implementation
        protected void resume() {
            record("resume");
        }

        @Implementation
        protected void pause() {
            record("pause");
        }

        @Implementation
        protected void destroy() {
            record("destroy");
        }
    }
}
