/*
 * Marker subtype of Callback with no members of its own.
 */
package app.callbacks;

import app.core.Callback;

public interface ResultCallback extends Callback {

}
