/*
 * Bundles the settings, the store opener and a context into one object whose fields are fixed once
 * it is built.
 */
package com.pelteria.home.workout;

import android.content.Context;

public class StoreComponent {
    public final Settings settings;
    public final StoreOpener opener;
    public final Context context;

    public StoreComponent(Settings settings, StoreOpener opener, Context context) {
        this.settings = settings;
        this.opener = opener;
        this.context = context;
    }
}
