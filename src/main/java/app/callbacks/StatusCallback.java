/*
 * Empty Callback subtype, distinct only by its type.
 */
package app.callbacks;

import app.core.Callback;

public interface StatusCallback extends Callback {

}
