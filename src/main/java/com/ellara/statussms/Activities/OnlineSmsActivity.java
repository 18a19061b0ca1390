/*
 * Pages the online list. onCreate asks for the page after id 0, and each TopStatusTask reports
 * back through onTopListLoaded, which appends its rows to MessageAdapter. onItemSelected stores
 * the id it is given as lastId and then tries onLoadMore. lastId and requestedId together decide
 * whether a request goes out, and both start at 0.
 */
package com.ellara.statussms.Activities;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.ellara.AllLangStatus.R;
import com.ellara.statussms.model.Verification;
import com.ellara.statussms.network.TopListListener;
import com.ellara.statussms.network.TopStatusTask;
import com.ellara.statussms.ui.MessageAdapter;
import com.ellara.statussms.ui.PagingListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the top statuses from the status server, a page at a time. Reaching the last row asks for
 * the page after that row's id, once.
 */
public class OnlineSmsActivity extends Activity implements TopListListener, PagingListener {

    private MessageAdapter adapter;
    /** Id of the last row bound at the end of the list. */
    private int lastId;
    /** Id the newest request asked to follow; no page is asked for twice. */
    private int requestedId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_sms);
        RecyclerView list = (RecyclerView) findViewById(R.id.messageList);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MessageAdapter(new ArrayList(), this);
        adapter.setPagingListener(this);
        list.setAdapter(adapter);
        requestPage(0);
    }

    private void requestPage(int afterId) {
        // Recorded before the task starts, so a repeat of the same end row is refused even while
        // the request is still in flight.
        requestedId = afterId;
        TopStatusTask task = new TopStatusTask(this, afterId);
        task.setResultListener(this);
        task.execute();
    }

    @Override
    public void onTopListLoaded(List verification) {
        // New rows go after the current count. With 10 rows held and a page of 10, the inserted
        // range is positions 10 to 19; an empty page notifies a range of size 0.
        int start = adapter.getItemCount();
        for (Object message : verification) {
            adapter.addMessage((Verification) message);
        }
        adapter.notifyItemRangeInserted(start, verification.size());
    }

    @Override
    public void onItemSelected(int verificationId) {
        lastId = verificationId;
        onLoadMore();
    }

    @Override
    public void onLoadMore() {
        // The comparison is strictly greater. After the page following id 10 was asked for, the
        // end row with id 10 bound again is ignored, and so is any lower id.
        if (lastId > requestedId) {
            requestPage(lastId);
        }
    }
}
