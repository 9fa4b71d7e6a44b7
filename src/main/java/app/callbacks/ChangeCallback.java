/*
 * Marker interface over Callback that adds no methods.
 */
package app.callbacks;

import app.core.Callback;

public interface ChangeCallback extends Callback {

}
