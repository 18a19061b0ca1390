/*
 * Turns a tap on an item in a BanglaCategoriesFragment list into a launch of
 * StatusDisplayActivity, which receives the tapped position and a fixed main-category number.
 */
package com.ellara.statussms.categories;

import android.content.Intent;
import android.view.View;

import com.ellara.statussms.Activities.StatusDisplayActivity;
import com.ellara.statussms.ui.OnItemClickListener;

class OtherCategoryClickListener implements OnItemClickListener {

	final BanglaCategoriesFragment fragment;

	OtherCategoryClickListener(BanglaCategoriesFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(View view, int position) {
		Intent intent = new Intent(fragment.getActivity(),
				StatusDisplayActivity.class);
		// The adapter position goes through unchanged as the category id.
		intent.putExtra("CATEGORY_ID", position);
		// Always sends 9 here, a value different from the one sent by each other category listener
		// shown.
		intent.putExtra("Main_Category", 9);
		fragment.startActivity(intent);
	}

}
