// Stand-in for the ClearSale Behavior SDK session id helper.
package clearsaleutil;

import java.util.Random;

/** The random source of the fallback session id. */
public final class SessionIdGenerator {
    public static final Random random = new Random();

    private SessionIdGenerator() {
    }
}
