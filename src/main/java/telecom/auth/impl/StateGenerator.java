/*
 * Produces a random UUID as 32 hex characters by removing its four hyphens.
 */
package telecom.auth.impl;

import java.util.UUID;

/**
 * The random state that ties a China Telecom login to its answer.
 */
public class StateGenerator {

    public static String generateState() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
