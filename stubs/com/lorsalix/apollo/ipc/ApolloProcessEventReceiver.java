// Stand-in for com.lorsalix.apollo.ipc.ApolloProcessEventReceiver (Apollo event bus): takes an
// "apollo" broadcast from another process and delivers its event here. The app runs in one process.
package com.lorsalix.apollo.ipc;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.lorsalix.apollo.core.Apollo;
import com.lorsalix.apollo.core.entity.Event;

public class ApolloProcessEventReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        byte[] bytes = intent.getByteArrayExtra("event");
        if (bytes == null) return;
        Event event = Apollo.getSerializer().deserialize(bytes);
        if (event.pid != android.os.Process.myPid()) Apollo.post(event);
    }
}
