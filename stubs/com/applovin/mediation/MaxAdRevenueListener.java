/*
 * Stand-in for the AppLovin MAX SDK's MaxAdRevenueListener interface: the listener of paid ad revenue.
 */
package com.applovin.mediation;

public interface MaxAdRevenueListener {
    void onAdRevenuePaid(MaxAd ad);
}
