// Stand-in for the minified protobuf-lite message base class (GeneratedMessageLite): a plain base
// for the generated messages; no job reaches protobuf internals.
package com.google.protobuf;

public abstract class L_2 {
}
