/*
 * Marker interface that every callback type in app.callbacks extends; it declares no members.
 */
package app.core;

public interface Callback {
}
