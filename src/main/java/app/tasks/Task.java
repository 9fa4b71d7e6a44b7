/*
 * A piece of work that TaskScheduler runs in the background.
 */
package app.tasks;

public interface Task extends Runnable {
}
