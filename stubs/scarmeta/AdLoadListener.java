/*
 * Stand-in for the host ad SDK's listener that a loader tells when its ad has loaded.
 */
package scarmeta;

public interface AdLoadListener {
    void onAdLoaded();
}
