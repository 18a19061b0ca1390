/*
 * Click handler for a message row's share button; passes that row's message text to
 * MessageAdapter, which opens the system share chooser.
 */
package com.ellara.statussms.ui;

import android.view.View;

import com.ellara.statussms.model.Verification;

class ShareClickListener implements View.OnClickListener {
    final MessageAdapter adapter;
    final Verification message;

    ShareClickListener(MessageAdapter messageAdapter,Verification verification) {
        adapter = messageAdapter;
        message = verification;
    }

    @Override
    public void onClick(View v) {
        adapter.shareButtonClicked(message.getMessage());
    }
}
