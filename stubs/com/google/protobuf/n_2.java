// Stand-in for the minified protobuf ByteString type that Firestore's stream and resume tokens have;
// only used as a type.
package com.google.protobuf;

public abstract class n_2 {
}
