/*
 * Feeds Verification messages into a RecyclerView, one online_list_row per message. Binding fills
 * each row and wires its copy and share buttons to listeners holding that row's message. It also
 * signals a PagingListener when the last row is bound and at every twelfth position. The copy and
 * share helpers build the same text, the message plus a fixed footer, and send it to the clipboard
 * or to a share chooser.
 */
package com.ellara.statussms.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ellara.AllLangStatus.R;
import com.ellara.statussms.model.Verification;

import java.util.List;

public class MessageAdapter extends RecyclerView.Adapter<MessageViewHolder> {

    Context context;
    boolean isLoading;
    private LayoutInflater inflater;
    ItemActionListener clickListener;
    private List messages;
    private PagingListener pagingListener;

    public MessageAdapter(List verifications, Context context) {
        this.messages = verifications;
        this.context = context;
        inflater = LayoutInflater.from(this.context);
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }


    @Override
    public MessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }


    @Override
    public void onBindViewHolder(MessageViewHolder holder, int position) {
        bindRow(holder, position);
    }


    public void setPagingListener(PagingListener listener) {
        this.pagingListener = listener;
    }

    public void bindRow(MessageViewHolder holder, int position) {
        Verification current = (Verification) messages.get(position);
        holder.detailText.setText(current.getMessage());
        // Title and detail both show the full message text.
        holder.titleText.setText(current.getMessage());
        holder.icon.setImageResource(R.drawable.onlineicon);
        // Reports the last message's id every time the last row is bound, including after
        // scrolling back to it.
        if (position == (messages.size() - 1)) {
            notifyItemSelected(current.getId());
        }

        // Positions 0, 12, 24 and so on each call onLoadMore, so binding the very first row
        // already asks for more.
        if (position % 12 == 0) {
            if (pagingListener != null) {
                pagingListener.onLoadMore();
            }
        }

        // Listeners are replaced on each bind because holders are recycled; a holder first bound
        // at position 3 and rebound at 15 must act on message 15.
        holder.copyButton.setOnClickListener(
                new CopyClickListener(this, current));
        holder.shareButton.setOnClickListener(
                new ShareClickListener(this, current));
    }

    public void addMessage(Verification verification) {
        // Appends to the list passed to the constructor, which the caller shares; the RecyclerView
        // shows the item only after a notify call.
        messages.add(verification);
    }

    public MessageViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.online_list_row, parent, false);
        return new MessageViewHolder(this, itemView);
    }

    void notifyItemSelected(int verificationID) {
        // Exceptions from the listener are caught and printed so they do not abort the bind.
        try {
            if (pagingListener != null) {
                pagingListener.onItemSelected(verificationID);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    public void copyButtonClicked(String msg) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("SMS-Status", msg + " \n \n for more sms download app from - download.example/app");
        clipboard.setPrimaryClip(clip);
    }

    public void shareButtonClicked(String msg) {

        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        String shareBody = msg + " \n \n for more sms download app from - download.example/app";
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "SMS-Status");
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
        context.startActivity(Intent.createChooser(sharingIntent, "Share via"));

    }


}
