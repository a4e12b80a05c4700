package com.pelteria.home.workout;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands items to its receiver, which keeps them in order.
 */
public class Dispatcher {
    public final Receiver receiver = new Receiver();

    public static Receiver getReceiver(Dispatcher dispatcher) {
        return dispatcher.receiver;
    }

    public static class Receiver {
        public final List<DispatchItem> handled = new ArrayList<>();

        public void handle(DispatchItem item) {
            handled.add(item);
        }
    }
}
