/*
 * Stand-in for the host ad SDK's reader of an adapter's signals, built on its configuration.
 */
package scarsignals;

import scarconfig.ScarConfig;

public class SignalsReader {
    private final ScarConfig config;

    public SignalsReader(ScarConfig config) {
        this.config = config;
    }
}
