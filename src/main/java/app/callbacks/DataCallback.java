/*
 * Adds no members to Callback; it exists only as its own type.
 */
package app.callbacks;

import app.core.Callback;

public interface DataCallback extends Callback {

}
