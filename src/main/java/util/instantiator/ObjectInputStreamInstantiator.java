/*
 * Allocates instances by reflectively calling the static ObjectInputStream newInstance method with
 * the requested type and Object.class, after rejecting types the shared check reports as
 * non-instantiable.
 */
package util.instantiator;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ObjectInputStreamInstantiator extends  ObjectInstantiator{

    public final Method method;

    public ObjectInputStreamInstantiator(Method method) {
        this.method = method;

    }

    @Override
    public final Object newInstance(Class type) throws IllegalAccessException, InvocationTargetException {
        // A non-null string from this check is the reason allocation is refused, raised as an
        // AssertionError before any reflective call.
        String cantAllocateAbstractClassMessage = com.bumptech.glide.manager.r_2.b(type);
        if (cantAllocateAbstractClassMessage != null) {
            throw new AssertionError("UnsafeAllocator is used for non-instantiable type: " + cantAllocateAbstractClassMessage);
        }

        Object newInstance = method.invoke(null,type, Object.class);
        return newInstance;
    }
}
