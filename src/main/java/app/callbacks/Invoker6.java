/*
 * Callback whose invoke takes six Object arguments and returns an Object.
 */
package app.callbacks;

import app.core.Callback;

/**
 * 六参数调用接口。
 *
 * @see Callback
 */
public interface Invoker6 extends Callback {

    Object invoke(Object a, Object b, Object c, Object d, Object e, Object f);
}
