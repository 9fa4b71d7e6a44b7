/*
 * Declares nothing beyond Callback; it serves as a separate type.
 */
package app.callbacks;

import app.core.Callback;

public interface RemoveCallback extends Callback {

}
