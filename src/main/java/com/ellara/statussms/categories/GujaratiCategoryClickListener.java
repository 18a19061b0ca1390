/*
 * Turns a tap on an item in GujaratiFragment's category grid into a launch of
 * StatusDisplayActivity, which receives the tapped position and a fixed main-category number.
 */
package com.ellara.statussms.categories;

import android.content.Intent;
import android.view.View;

import com.ellara.statussms.Activities.StatusDisplayActivity;
import com.ellara.statussms.ui.OnItemClickListener;

class GujaratiCategoryClickListener implements OnItemClickListener {

	final GujaratiFragment fragment;

	GujaratiCategoryClickListener(GujaratiFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(View view, int position) {
		Intent intent = new Intent(fragment.getActivity(),
				StatusDisplayActivity.class);
		// The adapter position goes through unchanged as the category id, so the third cell sends
		// CATEGORY_ID 2.
		intent.putExtra("CATEGORY_ID", position);
		// The constant sent here is always 5, a value different from the one sent by each other
		// category listener shown.
		intent.putExtra("Main_Category", 5);
		fragment.startActivity(intent);
	}

}
