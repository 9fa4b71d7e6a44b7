/*
 * Callback whose invoke takes three Object arguments and returns an Object.
 */
package app.callbacks;

import app.core.Callback;

/**
 * 三参数调用接口。
 *
 * @see Callback
 */
public interface Invoker3 extends Callback {

    Object invoke(Object a, Object b, Object c);
}
