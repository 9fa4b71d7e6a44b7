/*
 * Stand-in for the host ad SDK's error handler, which the host hands to an adapter and its
 * loaders. Nothing here calls it.
 */
package com.unity3d.scar.adapter.common;

public interface d_2 {
}
