/*
 * Stand-in for the AppLovin MAX SDK's MaxAd interface: an ad that the SDK loaded.
 */
package com.applovin.mediation;

public interface MaxAd {
    double getRevenue();
    String getNetworkName();
    String getAdUnitId();
}
