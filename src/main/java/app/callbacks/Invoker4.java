/*
 * Callback whose invoke takes four Object arguments and returns an Object.
 */
package app.callbacks;

import app.core.Callback;

/**
 * 四参数调用接口。
 *
 * @see Callback
 */
public interface Invoker4 extends Callback {

    Object invoke(Object a, Object b, Object c, Object d);
}
