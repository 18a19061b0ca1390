package com.ellara.statussms.categories;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.support.v7.widget.ca;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.d_2;
import com.google.android.gms.ads.f;
import com.ellara.AllLangStatus.R;
import com.ellara.statussms.Activities.ApplicationLoader;
import com.ellara.statussms.ui.OnItemClickListener;
import com.ellara.statussms.ui.StatusAdapter;

import java.util.List;

/**
 * Shows the Bangla category grid. It differs from the Punjabi fragment only in the "bangla_cat"
 * key and its click listeners.
 */
public class BanglaCategoriesFragment extends android.support.v4.app.o {

    private RecyclerView categoryList;
    private StaggeredGridLayoutManager layoutManager;

    private StatusAdapter adapter;
    /**
     * Clicks go through OtherCategoryClickListener, not a Bangla-specific listener.
     */
    OnItemClickListener categoryClickListener = new OtherCategoryClickListener(this);

    AdView adView;

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.tab_2, container, false);

        categoryList = (RecyclerView) rootView.findViewById(R.id.exploreList);
        layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        categoryList.a(layoutManager);

        // The list order decides the position each row reports on click.
        List categories = ApplicationLoader.database.getCategoryList("bangla_cat");

        adapter = new StatusAdapter(g(), categories);
        categoryList.a(adapter);
        adapter.setOnItemClickListener(categoryClickListener);

        // Tells the list its size does not depend on adapter contents.
        categoryList.setHasFixedSize(true);
        categoryList.setVerticalScrollBarEnabled(true);

        categoryList.a(new ca());

        adView = (AdView) rootView.findViewById(R.id.adView2);
        d_2 adRequest = new f().a();
        adView.a(adRequest);

        RelativeLayout onlineSms = (RelativeLayout) rootView.findViewById(R.id.onlinesms);
        onlineSms.setOnClickListener(new BanglaOnlineSmsListener(this));

        return rootView;
    }

    /**
     * adView stays null until a() has run, hence the null checks here and in o() and p().
     */
    @Override
    public void n() {
        super.n();
        if (adView != null)
            adView.a();
    }

    @Override
    public void o() {
        if (adView != null)
            adView.b();

        super.o();
    }

    @Override
    public void p() {
        if (adView != null)
            adView.d();

        super.p();
    }
}
