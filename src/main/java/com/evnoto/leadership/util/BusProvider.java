/*
 * Shares one process-wide Otto bus; getBus always returns the same instance.
 */
package com.evnoto.leadership.util;

import com.squareup.otto.Bus;
import com.squareup.otto.ThreadEnforcer;

public final class BusProvider {
    /**
     * ANY allows posting and registering from any thread.
     */
    private static final Bus bus = new Bus(ThreadEnforcer.ANY);

    public static Bus getBus() {
        return bus;
    }
}
