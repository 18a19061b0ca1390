/*
 * Turns a tap on a Punjabi category cell into a StatusDisplayActivity launch, passing the tapped
 * position as CATEGORY_ID and the fixed value 8 as Main_Category.
 */
package com.ellara.statussms.categories;

import android.content.Intent;
import android.view.View;

import com.ellara.statussms.Activities.StatusDisplayActivity;
import com.ellara.statussms.ui.OnItemClickListener;

class PunjabiCategoryListener implements OnItemClickListener {

    final PunjabiCategoriesFragment fragment;

    PunjabiCategoryListener(PunjabiCategoriesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(fragment.getActivity(), StatusDisplayActivity.class);
        // The adapter position is sent as is, so the first cell sends 0; nothing here maps it to a
        // table id.
        intent.putExtra("CATEGORY_ID", position);
        intent.putExtra("Main_Category", 8);
        fragment.startActivity(intent);
    }
}
