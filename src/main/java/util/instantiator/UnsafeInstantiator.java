/*
 * Allocates instances by calling allocateInstance on the Unsafe singleton, which creates the
 * object without running any constructor, so its fields hold default values.
 */
package util.instantiator;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class UnsafeInstantiator extends ObjectInstantiator {

    public final Method method;
    public final Object target;

    public UnsafeInstantiator(Method method, Object target) {
        this.method = method;
        this.target = target;
    }

    @Override
    public final Object newInstance(Class type) throws IllegalAccessException, InvocationTargetException {
        String cantAllocateAbstractClassMessage = com.bumptech.glide.manager.r_2.b(type);
        if (cantAllocateAbstractClassMessage != null) {
            throw new AssertionError("UnsafeAllocator is used for non-instantiable type: " + cantAllocateAbstractClassMessage);
        }
        // The stored Unsafe object is the receiver here, unlike the static calls in the other
        // strategies.
        Object newInstance = method.invoke(target, type);
        return newInstance;
    }
}
