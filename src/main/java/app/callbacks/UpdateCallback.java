/*
 * Empty interface extending Callback, distinguished only by its type.
 */
package app.callbacks;

import app.core.Callback;

public interface UpdateCallback extends Callback {

}
