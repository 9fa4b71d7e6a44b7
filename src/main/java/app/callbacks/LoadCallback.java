/*
 * Callback subtype with an empty body; only its type is distinct.
 */
package app.callbacks;

import app.core.Callback;

public interface LoadCallback extends Callback {

}
