/*
 * Immutable holder pairing a name and tag with the config, storage and scheduler it was built
 * from; it has no behavior of its own.
 */
package com.pelteria.home.workout;

public class ConfiguredClient {
    public final String name;
    public final String tag;
    public final ClientConfig config;
    public final ClientStorage storage;
    public final ClientScheduler scheduler;

    public ConfiguredClient(String name, String tag, ClientConfig config, ClientStorage storage, ClientScheduler scheduler) {
        this.name = name;
        this.tag = tag;
        this.config = config;
        this.storage = storage;
        this.scheduler = scheduler;
    }
}
