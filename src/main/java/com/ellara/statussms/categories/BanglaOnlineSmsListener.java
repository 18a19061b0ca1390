/*
 * Handles clicks on the Bangla tab's online-SMS row by starting OnlineSmsActivity from the
 * fragment's activity, using the fragment passed in at construction.
 */
package com.ellara.statussms.categories;

import android.content.Intent;
import android.view.View;

import com.ellara.statussms.Activities.OnlineSmsActivity;

class BanglaOnlineSmsListener implements View.OnClickListener {

    final BanglaCategoriesFragment fragment;

    BanglaOnlineSmsListener(BanglaCategoriesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent i = new Intent(fragment.getActivity(), OnlineSmsActivity.class);
        fragment.startActivity(i);
    }
}
