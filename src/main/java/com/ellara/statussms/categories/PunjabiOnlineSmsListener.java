/*
 * Handles clicks on the Punjabi tab's online-SMS row by starting OnlineSmsActivity from the
 * fragment's activity.
 */
package com.ellara.statussms.categories;

import android.content.Intent;
import android.view.View;

import com.ellara.statussms.Activities.OnlineSmsActivity;

class PunjabiOnlineSmsListener implements View.OnClickListener {

    final PunjabiCategoriesFragment fragment;

    PunjabiOnlineSmsListener(PunjabiCategoriesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(fragment.getActivity(), OnlineSmsActivity.class);
        fragment.startActivity(i);
    }
}
