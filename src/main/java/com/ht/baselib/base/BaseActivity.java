package com.ht.baselib.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

/**
 * Activity基类，activity和mContext都指向自身
 */
public abstract class BaseActivity extends FragmentActivity {

    protected Activity activity;
    protected Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        mContext = this;
    }

    /** Whether a swipe from the edge may close this screen; the screens that must not be left that way return false. */
    protected boolean enableSlideFinish() {
        return true;
    }
}
