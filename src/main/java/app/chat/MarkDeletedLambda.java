/*
 * Writes a deletion flag for one entry and reports the outcome to an AuthView. invoke builds a
 * reference with FirebaseFirestore from "Recent", "Users", the String in $userRef.value and
 * $userId. It then passes that reference a map setting is_deleted to true and deleted_count to a
 * size read from the snapshot argument. On the main thread, success goes through a
 * ScrollOrDismissLambda with code 0, which calls onResult(true); failure and cancellation go to
 * BooleanResultListener, which calls onResult(false).
 */
package app.chat;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Lambda;
import refs.UploadKey;
import kotlin.jvm.functions.Function1;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import navigation.ActivityNavigator;
import app.signup.CallbackForwarder;

import com.google.firebase.firestore.A_2;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.e_2;

import java.util.LinkedHashMap;

public final class MarkDeletedLambda extends Lambda implements Function1 {
    public final AuthView $listener;
    public final String $userId;
    public final UploadKey $userRef;

    public MarkDeletedLambda(UploadKey uploadKey, String str, AuthView authView) {
        super(1);
        this.$userRef = uploadKey;
        this.$userId = str;
        this.$listener = authView;
    }

    @Override
    public final Object invoke(Object obj) {
        Pair[] extraPairArr = new Pair[2];
        A_2 snapshot = (A_2) obj;
        // $userRef.value is cast to String, so it must hold a String or the cast throws.
        e_2 recentChat = FirebaseFirestore.getInstance().a("Recent").d("Users").b((String) this.$userRef.value).d(this.$userId);
        extraPairArr[0] = new Pair("is_deleted", Boolean.TRUE);
        // The count is the size of a collection nested in the snapshot: 12 entries there store
        // deleted_count 12.
        Integer deletedCount = snapshot.b.b.a.size();
        extraPairArr[1] = new Pair("deleted_count", deletedCount);
        // The capacity is sized for two entries, and LinkedHashMap keeps is_deleted ahead of
        // deleted_count.
        LinkedHashMap map = new LinkedHashMap(ActivityNavigator.mapCapacity(2));
        MapsKt.putAll(map, extraPairArr);
        Task task = recentChat.d(map);
        ScrollOrDismissLambda scrollOrDismissLambda = new ScrollOrDismissLambda(0, this.$listener);
        CallbackForwarder callbackForwarder = new CallbackForwarder(4, scrollOrDismissLambda);
        java.util.concurrent.Executor executor = TaskExecutors.MAIN_THREAD;
        task.addOnSuccessListener(executor, callbackForwarder);
        task.addOnFailureListener(executor, new BooleanResultListener(this.$listener, 3));
        task.addOnCanceledListener(executor, new BooleanResultListener(this.$listener, 4));
        return Unit.INSTANCE;
    }
}
