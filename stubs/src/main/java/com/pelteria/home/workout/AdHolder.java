// Stand-in for the ad service's ad slot: loading does nothing.
package com.pelteria.home.workout;

public class AdHolder {
    public void init(int slot) {
    }

    public void load() {
    }
}
