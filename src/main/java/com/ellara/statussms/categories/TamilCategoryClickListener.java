/*
 * Turns a tap on an item in TamilFragment's category grid into a launch of StatusDisplayActivity,
 * which receives the tapped position and a fixed main-category number.
 */
package com.ellara.statussms.categories;

import android.content.Intent;
import android.view.View;

import com.ellara.statussms.Activities.StatusDisplayActivity;
import com.ellara.statussms.ui.OnItemClickListener;

class TamilCategoryClickListener implements OnItemClickListener {

	final TamilFragment fragment;

	TamilCategoryClickListener(TamilFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(View view, int position) {
		Intent intent = new Intent(fragment.getActivity(),
				StatusDisplayActivity.class);
		// The position goes through unchanged, so tapping the second cell sends CATEGORY_ID 1.
		intent.putExtra("CATEGORY_ID", position);
		// Always sends 6 here, a value unique among the listeners shown.
		intent.putExtra("Main_Category", 6);
		fragment.startActivity(intent);
	}

}
