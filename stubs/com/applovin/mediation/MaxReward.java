/*
 * Stand-in for the AppLovin MAX SDK's MaxReward interface: the reward of a watched rewarded ad.
 */
package com.applovin.mediation;

public interface MaxReward {
}
