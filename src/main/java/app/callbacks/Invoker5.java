/*
 * Callback whose invoke takes five Object arguments and returns an Object.
 */
package app.callbacks;

import app.core.Callback;

/**
 * 五参数调用接口。
 *
 * @see Callback
 */
public interface Invoker5 extends Callback {

    Object invoke(Object a, Object b, Object c, Object d, Object e);
}
