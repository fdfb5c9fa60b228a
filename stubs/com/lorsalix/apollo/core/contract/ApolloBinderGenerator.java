// Stand-in for com.lorsalix.apollo.core.contract.ApolloBinderGenerator (Apollo event bus): what the generated router implements.
package com.lorsalix.apollo.core.contract;

import com.lorsalix.apollo.core.entity.Event;

public interface ApolloBinderGenerator {
    ApolloBinder generate(Object bindObject);

    void broadcastEvent(Event event);

    void registerReceiver();
}
