/*
 * Holds a category row's title, icon and action button for StatusAdapter, each looked up once per
 * inflated row view.
 */
package com.ellara.statussms.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.ellara.AllLangStatus.R;

class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    final StatusAdapter adapter;
    TextView title;
    ImageView icon;
    ImageButton actionButton;
    public ItemViewHolder(StatusAdapter statusAdapter,View itemView) {
        super(itemView);
        adapter = statusAdapter;
        title = (TextView) itemView.findViewById(R.id.title);
        icon = (ImageView) itemView.findViewById(R.id.imageIcon);
        actionButton = (ImageButton) itemView.findViewById(R.id.imageButton);
        actionButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Only the action button reaches here, not the rest of the row; the click goes to the
        // adapter's listener with the row view and its position, and is dropped when none is set.
        if (adapter.listener != null)
            adapter.listener.onItemClick(itemView, getPosition());
    }
}
