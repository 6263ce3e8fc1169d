package com.brirovo.owner.activity.tabneighbor.input;

import android.app.Activity;
import android.view.View;

/**
 * Ties a reply panel to its activity's soft keyboard: when the keyboard closes, the panel is told
 * to hide its input bar. The keyboard counts as closed when the content's bottom edge moves down
 * by more than a quarter of the screen height, as in NoteDetailActivity.
 */
public class NoteReplyRegistry {

    public interface ReplyEventListener {
        void setInputVisible(boolean visible);
    }

    public static void register(Activity activity, final ReplyEventListener listener) {
        View content = activity.findViewById(android.R.id.content);
        if (content == null || listener == null) {
            return;
        }
        final int height = activity.getResources().getDisplayMetrics().heightPixels;
        content.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {
                if (oldBottom != 0 && bottom != 0 && (bottom - oldBottom) > (height / 4)) {
                    listener.setInputVisible(false);
                }
            }
        });
    }
}
