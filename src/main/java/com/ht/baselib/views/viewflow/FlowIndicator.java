package com.ht.baselib.views.viewflow;

import android.view.View;

/**
 * Shows which view of a ViewFlow is current.
 */
public interface FlowIndicator {
    void setViewFlow(ViewFlow view);

    void onSwitched(View view, int position);
}
