/*
 * A Runnable that, when run, hands its item to the receiver that Dispatcher.getReceiver returns
 * for the owner's dispatcher.
 */
package com.pelteria.home.workout;

public final class DispatchTask implements Runnable {
    public final DispatchItem item;
    public final DispatchOwner owner;

    public DispatchTask(DispatchOwner owner, DispatchItem item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void run() {
        Dispatcher.getReceiver(this.owner.dispatcher).handle(this.item);
    }
}
