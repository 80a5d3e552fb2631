/*
 * Captures a full generic type at runtime, as Gson's TypeToken does. A subclass such as
 * DeleteTypeToken fixes the type argument in its generic superclass, and the no-argument
 * constructor reads and canonicalizes it. b holds the canonical Type, a its raw Class and c its
 * cached hash. equals compares b using Gson's type equality, while hashCode and toString are based
 * on b.
 */
package s6;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Objects;

import com.google.gson.internal.$Gson$Types;

public class a_2<T> {
    public final Type b;
    public final Class a;
    public final int c;

    public a_2() {
        Type superclass = getClass().getGenericSuperclass();
        if (superclass instanceof ParameterizedType) {
            ParameterizedType parameterized = (ParameterizedType) superclass;
            // Only a direct subclass passes. For DeleteTypeToken the raw type is a_2 and the
            // argument is ApiResponse<Object>; a deeper subclass has another raw supertype and
            // reaches the last exception.
            if (parameterized.getRawType() == a_2.class) {
                b = $Gson$Types.canonicalize(parameterized.getActualTypeArguments()[0]);
                a = $Gson$Types.getRawType(b);
                // Computing the hash once keeps hashCode constant and cheap for use as a map key.
                c = b.hashCode();
                return;
            }
        } else if (superclass == a_2.class) {
            // A raw subclass with no type argument gets this more specific message.
            throw new IllegalStateException(
                    "TypeToken must be created with a type argument: new TypeToken<...>() {}; "
                            + "When using code shrinkers (ProGuard, R8, ...) make sure that generic signatures are preserved.");
        }
        throw new IllegalStateException("Must only create direct subclasses of TypeToken");
    }

    /**
     * Lets a caller pass a Type directly and skip the superclass lookup; a null type throws
     * NullPointerException from requireNonNull.
     */
    public a_2(Type type) {
        b = $Gson$Types.canonicalize(Objects.requireNonNull(type));
        a = $Gson$Types.getRawType(b);
        c = b.hashCode();
    }

    @Override
    public final boolean equals(Object that) {
        return that instanceof a_2<?>
                && $Gson$Types.equals(b, ((a_2<?>) that).b);
    }

    @Override
    public final int hashCode() {
        return c;
    }

    @Override
    public final String toString() {
        return $Gson$Types.typeToString(b);
    }
}
