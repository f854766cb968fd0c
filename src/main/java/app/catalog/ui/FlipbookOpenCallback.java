/*
 * Handles the result of loading a flipbook. It first closes the shared loading dialog if one is
 * showing. If the error string is null, it opens FlipbookVizualizationActivity with the flipbook
 * under the "chosen" extra; otherwise it logs the error and shows a long toast that includes it.
 * Success is decided only by the error being null.
 */
package app.catalog.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.caltanor.core.flipbooks.activities.FlipbookVizualizationActivity;
import com.caltanor.core.flipbooks.models.Flipbook;

import app.tabs.LoadingDialogManager;
import app.toast.ToastHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FlipbookOpenCallback extends Lambda implements Function2 {
    public final FragmentActivity activity;
    public final OrderFragment owner;

    public FlipbookOpenCallback(FragmentActivity activity, OrderFragment orderFragment) {
        super(2);
        this.activity = activity;
        this.owner = orderFragment;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Flipbook flipbook = (Flipbook) first;
        String error = (String) second;
        Dialog dialog = LoadingDialogManager.dialog;
        // The dialog is dismissed before either branch runs, so it closes on both success and
        // failure.
        if (dialog != null && dialog.isShowing()) {
            Dialog shownDialog = LoadingDialogManager.dialog;
            if (shownDialog != null) {
                shownDialog.dismiss();
            }
        }
        if (error == null) {
            Intent intent = new Intent(this.activity, (Class<?>) FlipbookVizualizationActivity.class);
            intent.putExtra("chosen", flipbook);
            // The intent is built with the activity as context but started through the fragment.
            this.owner.startActivity(intent);
        } else {
            String message = "Ocorreram problemas ao exibir os encartes do banner(" + error + ')';
            Context context = activity;
            Intrinsics.checkNotNullParameter(context, "context");
            Log.d("A", String.valueOf(message));
            // Any toast already held in ToastHolder is cancelled and cleared before the new one is
            // stored and shown, so only one of these messages is visible at a time.
            Toast toast = ToastHolder.toast;
            if (toast != null) {
                toast.cancel();
            }
            ToastHolder.toast = null;
            Toast makeText = Toast.makeText(context, message, 1);
            ToastHolder.toast = makeText;
            if (makeText != null) {
                makeText.show();
            }
        }
        return Unit.INSTANCE;
    }
}
