/*
 * Callback given a message row's view and its adapter position.
 */
package com.ellara.statussms.ui;

import android.view.View;

public interface ItemActionListener {
    void onItemAction(View view, int position);
}
