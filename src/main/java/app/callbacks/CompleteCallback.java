/*
 * Empty Callback subtype, used only to tell callbacks apart by type.
 */
package app.callbacks;

import app.core.Callback;

public interface CompleteCallback extends Callback {

}
