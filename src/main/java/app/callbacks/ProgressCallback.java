/*
 * Adds nothing to Callback; it differs from it only by type.
 */
package app.callbacks;

import app.core.Callback;

public interface ProgressCallback extends Callback {

}
