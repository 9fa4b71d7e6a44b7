/*
 * Adds no members to Callback; it serves only as a distinct type.
 */
package app.callbacks;

import app.core.Callback;

public interface ValueCallback extends Callback {

}
