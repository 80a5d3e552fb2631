/*
 * Kotlin Function1 that receives a loaded tag list and hands it to one of three
 * TagSelectionAdapter fields of AddPostActivity, chosen by tagType. invoke returns Unit in every
 * branch after passing the list to onTagsLoaded.
 */
package app.forum.addpost;

import com.galnebex.authentic_detective.activity.forum.addPost.AddPostActivity;

import java.util.ArrayList;

import checks.NullChecks;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TagListCallback extends Lambda implements Function1 {
    public final AddPostActivity activity;
    public final int tagType;

    public TagListCallback(AddPostActivity addPostActivity, int i) {
        // Declares the arity of 1 that Lambda expects for a Function1.
        super(1);
        this.tagType = i;
        this.activity = addPostActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // The three branches are identical, and each needs the argument to be an ArrayList or the
        // cast throws.
        switch (tagType) {
            case 0:
                this.onTagsLoaded((ArrayList) obj);
                return Unit.INSTANCE;
            case 1:
                this.onTagsLoaded((ArrayList) obj);
                return Unit.INSTANCE;
            default:
                this.onTagsLoaded((ArrayList) obj);
                return Unit.INSTANCE;
        }
    }

    /**
     * tagType 0 fills adapterFirst, 1 fills adapterSecond and any other value fills adapterThird.
     * A null list or an adapter the activity has not yet set causes a throw, so this must not run
     * before the activity creates its adapters.
     */
    public final void onTagsLoaded(ArrayList arrayList) {
        switch (this.tagType) {
            case 0:
                NullChecks.checkNotNullParameter(arrayList, "it");
                TagSelectionAdapter tagSelectionAdapter = this.activity.adapterFirst;
                if (tagSelectionAdapter == null) {
                    NullChecks.throwUninitializedPropertyAccessException("adapterBrandsTags");
                    throw null;
                }
                // The list object itself is handed over, and setItems keeps it without copying.
                tagSelectionAdapter.setItems(arrayList);
                return;
            case 1:
                NullChecks.checkNotNullParameter(arrayList, "it");
                tagSelectionAdapter = this.activity.adapterSecond;
                if (tagSelectionAdapter == null) {
                    NullChecks.throwUninitializedPropertyAccessException("adapterCategoriesTag");
                    throw null;
                }
                tagSelectionAdapter.setItems(arrayList);
                return;
            default:
                NullChecks.checkNotNullParameter(arrayList, "it");
                tagSelectionAdapter = this.activity.adapterThird;
                if (tagSelectionAdapter == null) {
                    NullChecks.throwUninitializedPropertyAccessException("adapterCountriesTags");
                    throw null;
                }
                tagSelectionAdapter.setItems(arrayList);
                return;
        }
    }
}
