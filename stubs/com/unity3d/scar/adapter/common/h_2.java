/*
 * Stand-in for the host ad SDK's listener of a rewarded ad. Nothing here calls it.
 */
package com.unity3d.scar.adapter.common;

public interface h_2 {
}
