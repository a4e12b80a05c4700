package com.pelteria.home.workout;

/**
 * Holds the host service, once there is one.
 */
public class ServiceHolder {
    public HostService instance;
}
