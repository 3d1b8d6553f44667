package com.evnoto.leadership.util;

import com.b.a.k;

public final class RequestQueueHolder {
    /**
     * One instance per process, shared by every caller.
     */
    private static final com.b.a.b queue = new com.b.a.b(k.a);

    public static com.b.a.b getQueue() {
        return queue;
    }
}
