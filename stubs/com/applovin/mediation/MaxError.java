/*
 * Stand-in for the AppLovin MAX SDK's MaxError interface: an error that the SDK reports.
 */
package com.applovin.mediation;

public interface MaxError {
    String getMessage();
}
