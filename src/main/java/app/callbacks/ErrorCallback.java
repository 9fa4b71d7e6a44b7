/*
 * Declares no methods beyond Callback; it exists only as a separate type.
 */
package app.callbacks;

import app.core.Callback;

public interface ErrorCallback extends Callback {

}
