// Stand-in for io.bugtags.agent.instrumentation.HttpInstrumentation (Bugtags monitoring service, not served): the
// monitor would wrap the connection to watch it; here the connection passes through unchanged.
package io.bugtags.agent.instrumentation;

import java.net.URLConnection;

public class HttpInstrumentation {

    public static URLConnection openConnection(URLConnection connection) {
        return connection;
    }
}
