/*
 * Callback through which TopStatusTask hands over its parsed list of Verification objects.
 */
package com.ellara.statussms.network;

import java.util.List;

public interface TopListListener {
    void onTopListLoaded(List verification);
}
