/*
 * Empty extension of Callback that marks event callbacks by type alone.
 */
package app.callbacks;

import app.core.Callback;

public interface EventCallback extends Callback {

}
