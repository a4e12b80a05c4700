package com.pelteria.home.workout;

import android.app.Activity;
import android.os.Bundle;

/**
 * Base of every screen: sets the layout from getLayoutId(), then runs bindViews, initViews,
 * initData and onEnter in that order.
 */
public abstract class BaseActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        bindViews();
        initViews();
        initData();
        onEnter();
    }

    public abstract int getLayoutId();

    public void bindViews() {
    }

    public void initViews() {
    }

    public void initData() {
    }

    public void onEnter() {
    }
}
