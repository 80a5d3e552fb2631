/*
 * A Kotlin one-argument function that pushes a new tag list into one of three TagSelectionAdapter
 * fields of EditPostActivity, chosen by kind: 0 adapterBrandsTags, 1 adapterCategoriesTag, any
 * other value adapterCountriesTags. invoke casts its argument to ArrayList, delegates to
 * updateTags and returns Unit, so it fits wherever an (ArrayList) -> Unit callback is expected.
 */
package app.forum.post;

import com.galnebex.authentic_detective.activity.forum.editPost.EditPostActivity;

import java.util.ArrayList;

import app.forum.addpost.TagSelectionAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TagListConsumer extends Lambda implements Function1 {
    public final EditPostActivity activity;
    public final int kind;

    public TagListConsumer(EditPostActivity editPostActivity, int i) {
        // super(1) declares the lambda's arity as one parameter.
        super(1);
        this.kind = i;
        this.activity = editPostActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A non-ArrayList argument throws ClassCastException here; a null one passes the cast and
        // is rejected by the null check in updateTags.
        updateTags((ArrayList) obj);
        return Unit.INSTANCE;
    }

    public final void updateTags(ArrayList arrayList) {
        switch (this.kind) {
            case 0:
                EditPostActivity editPostActivity = this.activity;
                Intrinsics.checkNotNullParameter(arrayList, "it");
                // The activity must have created this adapter first: an unset field throws
                // UninitializedPropertyAccessException, and the list is not kept anywhere else.
                TagSelectionAdapter tagSelectionAdapter = editPostActivity.adapterBrandsTags;
                if (tagSelectionAdapter != null) {
                    tagSelectionAdapter.setItems(arrayList);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("adapterBrandsTags");
                throw null;
            case 1:
                EditPostActivity editPostActivity2 = this.activity;
                Intrinsics.checkNotNullParameter(arrayList, "it");
                TagSelectionAdapter tagSelectionAdapter2 = editPostActivity2.adapterCategoriesTag;
                if (tagSelectionAdapter2 != null) {
                    tagSelectionAdapter2.setItems(arrayList);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("adapterCategoriesTag");
                throw null;
            default:
                EditPostActivity editPostActivity3 = this.activity;
                Intrinsics.checkNotNullParameter(arrayList, "it");
                TagSelectionAdapter tagSelectionAdapter3 = editPostActivity3.adapterCountriesTags;
                if (tagSelectionAdapter3 != null) {
                    tagSelectionAdapter3.setItems(arrayList);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("adapterCountriesTags");
                throw null;
        }
    }
}
