/*
 * Stand-in for the host ad SDK's id of an adapter, as the host hands it in.
 */
package scarid;

public class ScarId {
    private final String id;

    public ScarId(String id) {
        this.id = id;
    }
}
