/*
 * Callback given a category row's view and its adapter position.
 */
package com.ellara.statussms.ui;

import android.view.View;

public interface  OnItemClickListener {
    void onItemClick(View view, int position);
}
