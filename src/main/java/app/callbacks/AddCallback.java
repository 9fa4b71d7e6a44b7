/*
 * Marker subtype of Callback whose body is empty.
 */
package app.callbacks;

import app.core.Callback;

public interface AddCallback extends Callback {

}
