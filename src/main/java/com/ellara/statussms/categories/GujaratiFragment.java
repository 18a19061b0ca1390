/*
 * Shows the rows of the gujarati_cat table as a two-column staggered grid on the shared tab_2
 * layout, together with an ad banner and an online-SMS row. onCreateView builds the grid, attaches
 * GujaratiCategoryClickListener so that taps open the status screen, and starts the banner load.
 * The remaining lifecycle overrides forward pause, resume and destroy to that banner.
 */
package com.ellara.statussms.categories;

import android.os.Bundle;
import android.support.v4.app.Fragment;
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

public class GujaratiFragment extends Fragment {

	private RecyclerView recyclerView;
	private StaggeredGridLayoutManager layoutManager;
	private StatusAdapter adapter;
	/**
	 * Built with the fragment itself during construction, so a single listener serves every view
	 * this fragment inflates; it resolves the activity only when an item is tapped.
	 */
	OnItemClickListener categoryListener = new GujaratiCategoryClickListener(
			this);
	/**
	 * Set only in onCreateView, which is why every lifecycle override checks it for null before
	 * using it.
	 */
	AdView adView;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.tab_2, container, false);
		recyclerView = (RecyclerView) rootView.findViewById(R.id.exploreList);
		layoutManager = new StaggeredGridLayoutManager(2,
				StaggeredGridLayoutManager.VERTICAL);
		recyclerView.setLayoutManager(layoutManager);
		// Read synchronously on each view creation, so the grid reflects the table's current
		// contents at that point.
		List catList = ApplicationLoader.database
				.getTableData("gujarati_cat");
		adapter = new StatusAdapter(getActivity(), catList);
		recyclerView.setAdapter(adapter);

		adapter.setOnItemClickListener(categoryListener);
		// Tells RecyclerView that changes in item content never alter its own size, which lets it
		// skip a full relayout.
		recyclerView.setHasFixedSize(true);
		recyclerView.setVerticalScrollBarEnabled(true);
		recyclerView.setItemAnimator(new DefaultItemAnimator());
		adView = (AdView) rootView.findViewById(R.id.adView2);
		AdRequest adRequest = new AdRequest.Builder().build();
		// The banner request is repeated each time the view is recreated.
		adView.loadAd(adRequest);
		RelativeLayout onlineLayout = (RelativeLayout) rootView
				.findViewById(R.id.onlinesms);
		onlineLayout.setOnClickListener(new GujaratiOnlineSmsClickListener(this));
		return rootView;
	}

	@Override
	public void onResume() {
		super.onResume();
		if (adView != null) {
			adView.resume();
		}
	}

	@Override
	public void onPause() {
		if (adView != null) {
			adView.pause();
		}
		super.onPause();
	}

	@Override
	public void onDestroy() {
		// The banner is destroyed before super.onDestroy; onPause likewise pauses it before
		// calling super.
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}

}
