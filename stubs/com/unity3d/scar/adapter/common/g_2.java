/*
 * Stand-in for the host ad SDK's listener of a banner ad. Nothing here calls it.
 */
package com.unity3d.scar.adapter.common;

public interface g_2 {
}
