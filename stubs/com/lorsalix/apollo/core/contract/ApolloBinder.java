// Stand-in for com.lorsalix.apollo.core.contract.ApolloBinder (Apollo event bus): the subscriptions of one bound object.
package com.lorsalix.apollo.core.contract;

public interface ApolloBinder {
    void unbind();

    boolean isUnbind();
}
