/*
 * Stand-in for the host ad SDK's adapter configuration, built on the adapter's id.
 */
package scarconfig;

import scarid.ScarId;

public class ScarConfig {
    private final ScarId id;

    public ScarConfig(ScarId id) {
        this.id = id;
    }
}
