/*
 * Turns a tap on an item in HindiFragment's category grid into a launch of StatusDisplayActivity,
 * which receives the tapped position and a fixed main-category number.
 */
package com.ellara.statussms.categories;

import android.content.Intent;
import android.view.View;

import com.ellara.statussms.Activities.StatusDisplayActivity;
import com.ellara.statussms.ui.OnItemClickListener;

class HindiCategoryClickListener implements OnItemClickListener {

    final HindiFragment fragment;

    HindiCategoryClickListener(HindiFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(fragment.getActivity(),
                StatusDisplayActivity.class);
        // The adapter position is passed straight through as the category id, so tapping the
        // second cell sends CATEGORY_ID 1.
        intent.putExtra("CATEGORY_ID", position);
        // Always sends 2 here, a value that differs from the one sent by each other category
        // listener in this package.
        intent.putExtra("Main_Category", 2);
        fragment.startActivity(intent);
    }

}
