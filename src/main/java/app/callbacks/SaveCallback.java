/*
 * Adds no members to Callback and acts purely as a type.
 */
package app.callbacks;

import app.core.Callback;

public interface SaveCallback extends Callback {

}
