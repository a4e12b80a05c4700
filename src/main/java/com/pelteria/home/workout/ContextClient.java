/*
 * Immutable holder pairing an Android Context and a name with the options and callback it was
 * built from; it has no behavior.
 */
package com.pelteria.home.workout;

import android.content.Context;

public class ContextClient {
    public final ClientOptions options;
    public final Context context;
    public final String name;
    public final ClientCallback callback;

    public ContextClient(ClientOptions options, Context context, String name, ClientCallback callback) {
        this.options = options;
        this.context = context;
        this.name = name;
        this.callback = callback;
    }
}
