// Stand-in for a minified protobuf-lite marker interface that one of the app's classes declares;
// no member of it is called.
package com.google.protobuf;

public interface S_2 {
}
