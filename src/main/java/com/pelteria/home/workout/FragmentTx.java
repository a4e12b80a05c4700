package com.pelteria.home.workout;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;

/**
 * Wraps a fragment manager; beginTransaction() gives a FragmentTx that wraps the transaction.
 */
public class FragmentTx {
    public final FragmentManager manager;
    public FragmentTransaction transaction;

    public FragmentTx(FragmentManager manager) {
        this.manager = manager;
    }

    public FragmentTx beginTransaction() {
        FragmentTx tx = new FragmentTx(manager);
        tx.transaction = manager.beginTransaction();
        return tx;
    }

    public FragmentTx add(int containerId, Fragment fragment) {
        transaction.add(containerId, fragment);
        return this;
    }

    public FragmentTx remove(Fragment fragment) {
        transaction.remove(fragment);
        return this;
    }

    public FragmentTx show(Fragment fragment) {
        transaction.show(fragment);
        return this;
    }

    public FragmentTx hide(Fragment fragment) {
        transaction.hide(fragment);
        return this;
    }

    public FragmentTx addToBackStack(String name) {
        transaction.addToBackStack(name);
        return this;
    }

    public int commit() {
        return transaction.commit();
    }

    public int commitAllowingStateLoss() {
        return transaction.commitAllowingStateLoss();
    }
}
