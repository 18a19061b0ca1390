/*
 * Keeps the views of one message row: title, detail text, icon, container, and copy and share
 * buttons. The holder listens only on the container; MessageAdapter sets the button listeners at
 * each bind.
 */
package com.ellara.statussms.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ellara.AllLangStatus.R;

class MessageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    final MessageAdapter adapter;
    public TextView titleText;
    public ImageView icon;
    public LinearLayout container;
    public TextView detailText;
    public Button copyButton;
    public Button shareButton;

    public MessageViewHolder(MessageAdapter messageAdapter,View itemView) {
        super(itemView);
        adapter = messageAdapter;
        titleText = (TextView) itemView.findViewById(R.id.titleTextView);
        icon = (ImageView) itemView.findViewById(R.id.iconImage);
        container = (LinearLayout) itemView.findViewById(R.id.mainHolder);
        detailText = (TextView) itemView.findViewById(R.id.detailedTextView);
        copyButton = (Button)itemView.findViewById(R.id.copyButton);
        shareButton = (Button)itemView.findViewById(R.id.shareButton);
        container.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // A tap on the row container goes to the adapter's clickListener with the row view and
        // position, or does nothing when that listener is null.
        if (adapter.clickListener != null)
            adapter.clickListener.onItemAction(itemView, getPosition());
    }



}
