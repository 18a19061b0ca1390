/*
 * Opens OnlineSmsActivity when MarathiFragment's online-SMS row is tapped; the context is fetched
 * from the fragment through getActivity only at the moment of the tap.
 */
package com.ellara.statussms.categories;

import android.content.Intent;
import android.view.View;

import com.ellara.statussms.Activities.OnlineSmsActivity;

class MarathiOnlineSmsClickListener implements View.OnClickListener {

    final MarathiFragment fragment;

    MarathiOnlineSmsClickListener(MarathiFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent inte = new Intent(fragment.getActivity(),
                OnlineSmsActivity.class);
        fragment.startActivity(inte);
    }

}
