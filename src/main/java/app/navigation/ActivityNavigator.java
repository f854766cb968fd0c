package app.navigation;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

/**
 * Small helpers the screens share: start an activity with intent flags, show an alert with one
 * positive button, and join text parts.
 */
public final class ActivityNavigator {

    private ActivityNavigator() {
    }

    /** Starts target with the given Intent flags (e.g. NEW_TASK | CLEAR_TASK). */
    public static void startActivity(Context context, Class<?> target, int flags) {
        Intent intent = new Intent(context, target);
        intent.setFlags(flags);
        context.startActivity(intent);
    }

    public static void start(Context context, Class<?> target, int flags) {
        startActivity(context, target, flags);
    }

    public static void open(Context context, Class<?> target, int flags) {
        startActivity(context, target, flags);
    }

    public static void openActivity(Context context, Class<?> target, int flags) {
        startActivity(context, target, flags);
    }

    public static void navigateTo(Context context, Class<?> target, int flags) {
        startActivity(context, target, flags);
    }

    public static void startActivityNewTask(Context context, Class<?> target, int flags) {
        startActivity(context, target, flags);
    }

    /** Adds the positive button (text resource, listener may be null) and shows the dialog. */
    public static AlertDialog showDialog(DialogInterface.OnClickListener listener, AlertDialog.Builder builder, int positiveText) {
        builder.setPositiveButton(positiveText, listener);
        return builder.show();
    }

    public static AlertDialog showWithPositiveButton(DialogInterface.OnClickListener listener, AlertDialog.Builder builder, int positiveText) {
        return showDialog(listener, builder, positiveText);
    }

    public static AlertDialog showWithButton(DialogInterface.OnClickListener listener, AlertDialog.Builder builder, int positiveText) {
        return showDialog(listener, builder, positiveText);
    }

    public static AlertDialog show(DialogInterface.OnClickListener listener, AlertDialog.Builder builder, int positiveText) {
        return showDialog(listener, builder, positiveText);
    }

    public static AlertDialog showAlert(DialogInterface.OnClickListener listener, AlertDialog.Builder builder, int positiveText) {
        return showDialog(listener, builder, positiveText);
    }

    /** The parts in order, with null written as "null" as string concatenation does. */
    public static String concat(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }
}
