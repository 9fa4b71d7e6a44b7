/*
 * Stand-in for the host ad SDK's listener of an interstitial ad. Nothing here calls it.
 */
package com.unity3d.scar.adapter.common;

public interface i_2 {
}
