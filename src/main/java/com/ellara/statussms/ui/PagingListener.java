/*
 * Callbacks for MessageAdapter: last row's message id, and load more.
 */
package com.ellara.statussms.ui;

public interface PagingListener {
    void onItemSelected(int verificationId);

    void onLoadMore();
}
