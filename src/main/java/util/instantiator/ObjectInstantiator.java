/*
 * Chooses, once when the class loads, how objects are allocated, and exposes that choice as the
 * static allocator. Strategies are tried in a fixed order: sun.misc.Unsafe allocateInstance, then
 * ObjectStreamClass newInstance with Object's constructor id, then ObjectInputStream newInstance,
 * and finally FallbackInstantiator. The first one whose setup completes without an exception wins.
 */
package util.instantiator;

import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public abstract class ObjectInstantiator {

    public static final ObjectInstantiator allocator = createAllocator();

    // Picks the first allocation strategy the runtime supports
    private static ObjectInstantiator createAllocator() {
        Class[] jdkClasses;
        Method method;
        Method method1;
        // Any Exception in a step, such as a missing class or method, drops to the next step;
        // Errors are not caught.
        try {
            // sun.misc.Unsafe#allocateInstance
            Class unsafeClass = Class.forName("sun.misc.Unsafe");
            Field f = unsafeClass.getDeclaredField("theUnsafe");
            f.setAccessible(true);
            Object unsafe = f.get(null);
            Method allocateInstance = unsafeClass.getMethod("allocateInstance", Class.class);

            return new UnsafeInstantiator(allocateInstance, unsafe);
        } catch (Exception ignored) {
        }

        try {
            // ObjectStreamClass#newInstance with the constructor id of Object
            jdkClasses = new Class[]{Class.class};
            method = ObjectStreamClass.class.getDeclaredMethod("getConstructorId", jdkClasses);
            method.setAccessible(true);
            // The id is looked up once here and stored, so each later allocation reuses it.
            int constructorId = (int) method.invoke(null, Object.class);
            method1 = ObjectStreamClass.class.getDeclaredMethod("newInstance", Class.class, int.class);
            method1.setAccessible(true);
            return new ObjectStreamInstantiator(constructorId,method1);
        } catch (Exception ignored) {

        }
        try {
            // ObjectInputStream#newInstance
            jdkClasses = new Class[]{Class.class, Class.class};
            method1 = ObjectInputStream.class.getDeclaredMethod("newInstance",  jdkClasses);

            method1.setAccessible(true);
            return new ObjectInputStreamInstantiator(method1);
        } catch (Exception ignored) {
        }

        // Reached only when all three reflective setups throw.
        return new FallbackInstantiator();
    }


    public abstract Object newInstance(Class type) throws IllegalAccessException, InvocationTargetException;
}
