/*
 * Click handler for a message row's copy button: hands that row's message to the adapter's
 * clipboard copy, then shows the same text in a short toast.
 */
package com.ellara.statussms.ui;

import android.view.View;
import android.widget.Toast;

import com.ellara.statussms.model.Verification;

class CopyClickListener implements View.OnClickListener {
    final MessageAdapter adapter;
    final Verification message;

    CopyClickListener(MessageAdapter messageAdapter,Verification verification) {
        adapter = messageAdapter;
        message = verification;
    }

    @Override
    public void onClick(View v) {
        adapter.copyButtonClicked(message.getMessage());
        Toast.makeText(adapter.context, message.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
