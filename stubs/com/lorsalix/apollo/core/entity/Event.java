// Stand-in for com.lorsalix.apollo.core.entity.Event (Apollo event bus): one event, its tag, payload and sender process.
package com.lorsalix.apollo.core.entity;

import java.io.Serializable;

public class Event implements Serializable {
    public final String tag;
    public final Object data;
    public final int pid;

    public Event(String tag, Object data, int pid) {
        this.tag = tag;
        this.data = data;
        this.pid = pid;
    }
}
