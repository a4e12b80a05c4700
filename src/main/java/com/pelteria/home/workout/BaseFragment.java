/*
 * Gives fragments a fixed setup order: creating the view inflates the layout and runs the setup
 * hooks, creating the activity runs lazyLoad and a first refresh, and showing after being hidden
 * refreshes again. Subclasses override only the empty hooks they need, and supply the layout by
 * overriding either getLayoutResId or getLayoutId, which it falls back to.
 */
package com.pelteria.home.workout;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Base of every tab and of the workout's action fragment. The layout comes from getLayoutResId()
 * (by default getLayoutId()); then initPresenter, bindViews, initViews, initData and initEvents
 * run. refresh() runs whenever the fragment is shown.
 */
public abstract class BaseFragment<P> extends Fragment {
    public View rootView;
    public P presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the container adds the returned view itself after
        // onCreateView; attaching here as well would add it twice.
        rootView = inflater.inflate(getLayoutResId(), container, false);
        // All hooks run after rootView is assigned, so they can find views in it; the presenter
        // comes first so later hooks can use it.
        initPresenter();
        bindViews();
        initViews();
        initData();
        initEvents();
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        onActivityCreated();
        lazyLoad();
        // This covers the first showing; onHiddenChanged fires only on later hide and show
        // switches.
        refresh();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            onHide();
        } else {
            refresh();
        }
    }

    @Override
    public void onDestroyView() {
        // release runs before the superclass tears the view down, while rootView still holds the
        // views.
        release();
        super.onDestroyView();
    }

    public int getLayoutId() {
        return 0;
    }

    public int getLayoutResId() {
        return getLayoutId();
    }

    public String getClassName() {
        return getClass().getName();
    }

    public String getFragmentName() {
        return getClassName();
    }

    /**
     * The tag defaults to the fully qualified class name through getFragmentName and getClassName,
     * so two instances of one class share a tag unless one of these is overridden.
     */
    public String getFragmentTag() {
        return getFragmentName();
    }

    public void initPresenter() {
    }

    public void bindViews() {
    }

    public void initViews() {
    }

    public void initData() {
    }

    public void initEvents() {
    }

    public void onActivityCreated() {
    }

    public void lazyLoad() {
    }

    public void onHide() {
    }

    public void release() {
    }

    /**
     * Refresh run each time the fragment is shown.
     */
    public void refresh() {
    }

    public Context getHostContext() {
        // Null while the fragment is not attached to an activity.
        return getActivity();
    }

    public String formatString(int resId, Object[] args) {
        return getString(resId, args);
    }
}
