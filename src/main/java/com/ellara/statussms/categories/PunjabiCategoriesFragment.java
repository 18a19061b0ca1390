/*
 * Shows the Punjabi category tab in the same shared layout. Rows of the "punjabi_cat" table fill a
 * two-column grid through StatusAdapter. A tap on a cell goes to PunjabiCategoryListener, which
 * opens StatusDisplayActivity for that position. A tap on the online-SMS row goes to
 * PunjabiOnlineSmsListener. A banner ad is loaded with the view, and adView is the one piece of
 * state that onResume, onPause and onDestroy share with onCreateView.
 */
package com.ellara.statussms.categories;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.support.v7.widget.DefaultItemAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.ellara.AllLangStatus.R;
import com.ellara.statussms.Activities.ApplicationLoader;
import com.ellara.statussms.ui.OnItemClickListener;
import com.ellara.statussms.ui.StatusAdapter;

import java.util.List;

public class PunjabiCategoriesFragment extends android.support.v4.app.Fragment {

    private RecyclerView categoryList;
    private StaggeredGridLayoutManager layoutManager;

    private StatusAdapter adapter;
    OnItemClickListener categoryClickListener = new PunjabiCategoryListener(this);

    AdView adView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.tab_2, container, false);

        categoryList = (RecyclerView) rootView.findViewById(R.id.exploreList);
        // Two vertical columns whose rows are not aligned, so cells of different heights can sit
        // next to each other.
        layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        categoryList.setLayoutManager(layoutManager);

        // The table rows are passed to the adapter unchanged; their order decides which position
        // each cell reports when tapped.
        List categories = ApplicationLoader.database.getTableData("punjabi_cat");

        adapter = new StatusAdapter(getActivity(), categories);
        categoryList.setAdapter(adapter);
        // The listener already exists, because the field is initialised when the fragment is
        // constructed, so it can be attached as soon as the adapter is made.
        adapter.setOnItemClickListener(categoryClickListener);

        // Tells the RecyclerView that adapter changes never change its own size, so it skips
        // measuring itself again on updates.
        categoryList.setHasFixedSize(true);
        categoryList.setVerticalScrollBarEnabled(true);

        categoryList.setItemAnimator(new DefaultItemAnimator());

        // The ad view is taken from the inflated layout, and a default AdRequest is sent
        // immediately.
        adView = (AdView) rootView.findViewById(R.id.adView2);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        RelativeLayout onlineSms = (RelativeLayout) rootView.findViewById(R.id.onlinesms);
        onlineSms.setOnClickListener(new PunjabiOnlineSmsListener(this));

        return rootView;
    }

    /**
     * adView stays null until onCreateView() has run, hence the null checks here and in onPause()
     * and onDestroy().
     */
    @Override
    public void onResume() {
        super.onResume();
        if (adView != null)
            adView.resume();
    }

    /**
     * The ad is handled before super here, but after super in onResume().
     */
    @Override
    public void onPause() {
        if (adView != null)
            adView.pause();

        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (adView != null)
            adView.destroy();

        super.onDestroy();
    }
}
