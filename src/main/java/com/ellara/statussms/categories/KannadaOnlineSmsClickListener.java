/*
 * Opens OnlineSmsActivity when KannadaFragment's online-SMS row is tapped; the activity used as
 * the context is looked up from the fragment only at the moment of the tap.
 */
package com.ellara.statussms.categories;

import android.content.Intent;
import android.view.View;

import com.ellara.statussms.Activities.OnlineSmsActivity;

class KannadaOnlineSmsClickListener implements View.OnClickListener {

    final KannadaFragment fragment;

    KannadaOnlineSmsClickListener(KannadaFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Intent inte = new Intent(fragment.getActivity(),
                OnlineSmsActivity.class);
        fragment.startActivity(inte);
    }

}
