/*
 * One-argument callback for a share-options sheet that acts on a single link. Given COPY_LINK, it
 * puts the link on the system clipboard and shows a short toast. Given any other OptionType, it
 * starts an ACTION_SEND intent carrying the link as plain text. invoke casts its argument to
 * OptionType and passes it to shareOrCopy; all three kind branches run the same steps, so kind
 * does not change the outcome.
 */
package app.download;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.galnebex.authentic_detective.model.enums.OptionType;

import checks.NullChecks;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ShareLinkHandler extends Lambda implements Function1 {
    public final int kind;
    public final Context context;
    public final String link;

    /**
     * context serves both to fetch the clipboard service and to start the share activity, so it
     * must be able to start activities.
     */
    public ShareLinkHandler(int kind, Context context, String link) {
        super(1);
        this.kind = kind;
        this.context = context;
        this.link = link;
    }

    /**
     * Always returns Unit.INSTANCE whatever the kind; the result carries no information.
     */
    @Override
    public Object invoke(Object obj) {
        // An argument that is not an OptionType throws ClassCastException at these casts before
        // shareOrCopy runs.
        switch (this.kind) {
            case 0:
                shareOrCopy((OptionType) obj);
                return Unit.INSTANCE;
            case 1:
                shareOrCopy((OptionType) obj);
                return Unit.INSTANCE;
            default:
                shareOrCopy((OptionType) obj);
                return Unit.INSTANCE;
        }
    }

    public final void shareOrCopy(OptionType bottomSheetOptions) {
        switch (this.kind) {
            case 0:
                NullChecks.checkNotNullParameter(bottomSheetOptions, "it");


                // Any value other than COPY_LINK, not only an explicit share option, takes the
                // share path below.
                if (bottomSheetOptions == OptionType.COPY_LINK) {
                    ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    // The clip holds the link as plain text under an empty label.
                    ClipData clip = ClipData.newPlainText("", link);
                    // When the service is null the copy is skipped; the toast below is shown
                    // either way.
                    if (clipboardManager != null) {
                        clipboardManager.setPrimaryClip(clip);
                    }
                    Toast.makeText(context, "Link copied", Toast.LENGTH_SHORT).show();
                } else {
                    // Create the intent to share the link
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    // The subject is fixed text; only EXTRA_TEXT carries the link, so receivers
                    // that ignore the subject still get it.
                    sendIntent.putExtra(
                            Intent.EXTRA_SUBJECT,
                            "Shared link from Sample App.\n\n" +
                                    "Somebody shared something interesting from Sample App. Click the link below to check it out!"
                    );
                    sendIntent.putExtra(Intent.EXTRA_TEXT, link);
                    // The MIME type text/plain decides which apps can receive the intent.
                    sendIntent.setType("text/plain");
                    // Started directly, with no chooser and no FLAG_ACTIVITY_NEW_TASK, so the
                    // context must be an Activity or startActivity throws; it also throws when no
                    // app handles ACTION_SEND.
                    context.startActivity(sendIntent);  // Start the intent
                }
                break;
            // Kind 1 repeats the kind 0 steps exactly.
            case 1:
                NullChecks.checkNotNullParameter(bottomSheetOptions, "it");

                if (bottomSheetOptions == OptionType.COPY_LINK) {
                    ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("", link);
                    if (clipboardManager != null) {
                        clipboardManager.setPrimaryClip(clip);
                    }
                    Toast.makeText(context, "Link copied", Toast.LENGTH_SHORT).show();
                } else {
                    // Create the intent to share the link
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.putExtra(
                            Intent.EXTRA_SUBJECT,
                            "Shared link from Sample App.\n\n" +
                                    "Somebody shared something interesting from Sample App. Click the link below to check it out!"
                    );
                    sendIntent.putExtra(Intent.EXTRA_TEXT, link);
                    sendIntent.setType("text/plain");
                    context.startActivity(sendIntent);  // Start the intent
                }
                break;
            // Every other kind, negative values included, runs the same steps again.
            default:
                NullChecks.checkNotNullParameter(bottomSheetOptions, "it");

                if (bottomSheetOptions == OptionType.COPY_LINK) {
                    ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("", link);
                    if (clipboardManager != null) {
                        clipboardManager.setPrimaryClip(clip);
                    }
                    Toast.makeText(context, "Link copied", Toast.LENGTH_SHORT).show();
                } else {
                    // Create the intent to share the link
                    Intent sendIntent = new Intent();
                    sendIntent.setAction(Intent.ACTION_SEND);
                    sendIntent.putExtra(
                            Intent.EXTRA_SUBJECT,
                            "Shared link from Sample App.\n\n" +
                                    "Somebody shared something interesting from Sample App. Click the link below to check it out!"
                    );
                    sendIntent.putExtra(Intent.EXTRA_TEXT, link);
                    sendIntent.setType("text/plain");
                    context.startActivity(sendIntent);  // Start the intent
                }
                break;
        }
    }
}
