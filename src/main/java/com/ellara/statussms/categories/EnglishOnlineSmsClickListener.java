package com.ellara.statussms.categories;

import android.content.Intent;
import android.view.View;

import com.ellara.statussms.Activities.OnlineSmsActivity;

/**
 * Opens OnlineSmsActivity with no extras, so every language tab reaches the same screen.
 */
class EnglishOnlineSmsClickListener implements View.OnClickListener {

	final EnglishFragment fragment;

	EnglishOnlineSmsClickListener(EnglishFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		Intent inte = new Intent(fragment.getActivity(),
				OnlineSmsActivity.class);
		fragment.startActivity(inte);
	}

}
