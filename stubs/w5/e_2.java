// Stand-in for Firebase Realtime Database's ImmutableTree.TreeVisitor, minified name w5.e_2 (firebase-database, AAR only; plain stand-in, no job reaches it).
package w5;

import t5.f_2;

public interface e_2 {
    Object e(f_2 path, Object value, Object accumulator);
}
