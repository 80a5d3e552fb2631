// Stand-in for Glide's Glide (AAR only) under its minified name b_2: the same entry points
// (b(context) for the retriever, e(view) for with(view)).
package com.bumptech.glide;

public class b_2 extends Glide {
}
