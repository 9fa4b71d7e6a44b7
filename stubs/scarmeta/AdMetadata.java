/*
 * Stand-in for the host ad SDK's metadata of an ad request; the host builds it with the
 * placement id.
 */
package scarmeta;

public class AdMetadata {
    private final String placementId;

    public AdMetadata(String placementId) {
        this.placementId = placementId;
    }

    public String getPlacementId() {
        return placementId;
    }
}
