/*
 * A single-method callback that receives any object as an item.
 */
package com.pelteria.home.workout;

public interface ItemConsumer {
    void accept(Object item);
}
