/*
 * Allocates instances by invoking ObjectStreamClass newInstance statically with the requested type
 * and the constructor id that ObjectInstantiator resolved once.
 */
package util.instantiator;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ObjectStreamInstantiator extends ObjectInstantiator  {

    public final Method method;
    public final int constructorId;

    public ObjectStreamInstantiator(int constructorId, Method method) {
        this.method = method;
        this.constructorId = constructorId;
    }

    @Override
    public final Object newInstance(Class type) throws IllegalAccessException, InvocationTargetException {
        // Types the shared check reports as non-instantiable are refused with an AssertionError
        // carrying its message, before the reflective call.
        String cantAllocateAbstractClassMessage = com.bumptech.glide.manager.r_2.b(type);
        if (cantAllocateAbstractClassMessage != null) {
            throw new AssertionError("UnsafeAllocator is used for non-instantiable type: " + cantAllocateAbstractClassMessage);
        }

        Object newInstance = method.invoke(null,type, constructorId);
        return newInstance;
    }
}
