/*
 * Turns a tap on an item in MarathiFragment's category grid into a launch of
 * StatusDisplayActivity, which receives the tapped position and a fixed main-category number.
 */
package com.ellara.statussms.categories;

import android.content.Intent;
import android.view.View;

import com.ellara.statussms.Activities.StatusDisplayActivity;
import com.ellara.statussms.ui.OnItemClickListener;

class MarathiCategoryClickListener implements OnItemClickListener {

    final MarathiFragment fragment;

    MarathiCategoryClickListener(MarathiFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(fragment.getActivity(),
                StatusDisplayActivity.class);
        // The adapter position goes through unchanged, so tapping the first cell sends CATEGORY_ID
        // 0.
        intent.putExtra("CATEGORY_ID", position);
        // Always sends 3 here, a value that differs from the one sent by each other category
        // listener in this package.
        intent.putExtra("Main_Category", 3);
        fragment.startActivity(intent);
    }

}
