/*
 * Static builders for three kinds of AlertDialog: a text-entry dialog with a fixed confirm label,
 * a text-entry dialog with caller-given button labels, and a list picker backed by a
 * SimpleAdapter. Each returns without showing anything when the activity is finishing. The text
 * dialogs set a ButtonColorListener before show, then repeat their message as a toast. Results
 * reach the caller only through the callback passed in, which the click listener invokes on
 * confirm or item tap.
 */
package app.impulse;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.app.AlertDialog.Builder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import java.util.List;
import login2.BackAwareActivity;
import feedback.ToastHelper;

public final class DialogHelper {
    public static void showEditTextDialog(BackAwareActivity activity, String s, String s2, String s3, Function1 function1) {
        if (activity.isFinishing()) {
            return;
        }
        Builder alertDialogBuilder = new Builder(activity);
        View inflate = LayoutInflater.from(activity).inflate(2131558486, null);
        var alertParams = alertDialogBuilder;
        alertParams.setView(inflate);
        TextView findViewById = (EditText)inflate.findViewById(2131362242);
        // A null or empty initial text leaves the field as the layout defines it.
        if (s3 != null && s3.length() > 0) {
            findViewById.setText(s3);
        }
        alertParams.setTitle(s);
        alertParams.setMessage(s2);
        // Only the confirm button gets a listener. The cancel button's listener is null, so it
        // just dismisses the dialog.
        alertDialogBuilder.setPositiveButton(2131951806, new InputOrCartClickListener(findViewById, function1, activity, 0));
        alertDialogBuilder.setNegativeButton(2131951719, null);
        AlertDialog create = alertDialogBuilder.create();
        create.setOnShowListener(new ButtonColorListener(activity, create));
        create.show();
        try {
            ToastHelper.show(activity, s2);
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static void showTextInputDialog(Context context, String s, String s2, String s3, String s4, Function1 function1) {
        // The cast fails with a ClassCastException for a non-Activity context, while a null
        // context skips the dialog without any error.
        Activity activity = (Activity) context;
        if (activity != null && activity.isFinishing()) {
            return;
        }
        if (activity != null) {
            final Builder alertDialogBuilder = new Builder(context);
            View inflate = LayoutInflater.from(context).inflate(2131558487, null);
            var alertParams = alertDialogBuilder;
            alertParams.setView(inflate);
            EditText view = (EditText)inflate.findViewById(2131362242);
            alertParams.setTitle(s);
            alertParams.setMessage(s2);
            alertDialogBuilder.setPositiveButton(s3, new TextCallbackClickListener(view, function1));
            alertDialogBuilder.setNegativeButton(s4, null);
            final AlertDialog create = alertDialogBuilder.create();
            create.setOnShowListener(new ButtonColorListener(context, create));
            create.show();
            try {
                ToastHelper.show(context, s2);
            }
            catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    public static void showListDialog(Context context, String s, List list, Function2 function2, SimpleAdapter simpleAdapter) {
        // The list must be non-null up front, since the item listener indexes it by the tapped
        // position.
        Intrinsics.checkNotNullParameter(list, "list");
        Activity activity = (Activity) context;
        if (activity != null && activity.isFinishing()) {
            return;
        }
        if (activity != null) {
            final Builder alertDialogBuilder = new Builder(context);
            final var params = alertDialogBuilder;
            params.setTitle(s);
            // Taps are forwarded with the position and the list entry at that position, so the
            // list must line up with the adapter's rows.
            alertDialogBuilder.setAdapter(simpleAdapter, new ListItemClickListener(function2, list));
            params.setCancelable(true);
            alertDialogBuilder.show();
        }
    }
}
