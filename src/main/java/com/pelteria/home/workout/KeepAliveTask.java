/*
 * Sends a keep-alive broadcast that also reaches stopped packages, then reposts itself on the
 * helper's handler to repeat every ten minutes.
 */
package com.pelteria.home.workout;

import android.content.Intent;

public final class KeepAliveTask implements Runnable {
    @Override
    public void run() {
        Intent intent = new Intent("com.dm.action.KEEP_ALIVE");
        intent.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
        ReceiverHelper.getContext().sendBroadcast(intent);
        ReceiverHelper.getHandler().postDelayed(this, 10 * 60 * 1000);
    }
}
