// Stand-in for com.lorsalix.apollo.core.annotations.Receive (Apollo event bus): marks a method that
// gets the events of the given tags. The router ApolloBinderGeneratorImpl is pre-generated from it.
package com.lorsalix.apollo.core.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
public @interface Receive {
    String[] value();
}
