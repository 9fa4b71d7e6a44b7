/*
 * Declares no members, so it is just a distinct Callback type.
 */
package app.callbacks;

import app.core.Callback;

public interface StateCallback extends Callback {

}
