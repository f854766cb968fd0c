package app.crm.ui;

import android.content.Context;
import android.content.Intent;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;

import com.caltanor.core.activities.crm.LoginCRMActivity;
import com.caltanor.core.activities.crm.ZoomboxUserRegistrationActivity;
import com.caltanor.core.model.crm.CustomerCRMZoombox;
import androidx.core.content.ContextCompat;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.resources.MaterialAttributes;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.theme.overlay.MaterialThemeOverlay;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Handles the registration result. A customer with no error code gets a dialog leading to login.
 * Code "400" gets a different dialog that also leads to login. Any other outcome (a field the
 * service refused) gets the registration error dialog.
 */
public final class ZoomboxErrorDialogFunction extends Lambda implements Function2 {
    public final ZoomboxUserRegistrationActivity activity;

    public ZoomboxErrorDialogFunction(ZoomboxUserRegistrationActivity zoomboxUserRegistrationActivity) {
        super(2);
        this.activity = zoomboxUserRegistrationActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MaterialAlertDialogBuilder builder;
        int overlayTheme;
        CustomerCRMZoombox customer = (CustomerCRMZoombox) obj;
        String errorCode = (String) obj2;
        ZoomboxUserRegistrationActivity activity = this.activity;
        ZoomboxUserRegistrationActivity zoomboxUserRegistrationActivity = activity;
        // Only a non-null customer with a null error code counts as success. A customer with an
        // error code, or no customer at all, comes here.
        if (errorCode != null || customer == null) {
            // The code is compared as a string. Other codes, and a null code with no customer,
            // get the error dialog below.
            if (ha.k_2.a(errorCode, "400")) {
                Intent intent = new Intent(zoomboxUserRegistrationActivity, LoginCRMActivity.class);
                builder = new MaterialAlertDialogBuilder(zoomboxUserRegistrationActivity);
                builder.setTitle(2131951669);
                builder.setMessage(2131952358);
                OpenLoginAltClickListener positiveClassListener = new OpenLoginAltClickListener(activity, intent);
                builder.setPositiveButton(2131952202, (DialogInterface.OnClickListener) positiveClassListener);
                builder.show();
                return S9.q_2.a;
            }
            // The dialog builder is themed through its public constructor (R8 had inlined its body,
            // kept in ZoomboxErrorDialogFunctionLibraryPart); the texts it read are the dialog's
            // title, message and button, and the dialog is shown.
            builder = new MaterialAlertDialogBuilder(zoomboxUserRegistrationActivity);
            Context wrappedContext = builder.getContext();
            wrappedContext.getText(2131952376);
            wrappedContext.getText(2131952385);
            wrappedContext.getText(2131952202);
            builder.setTitle(2131952376);
            builder.setMessage(2131952385);
            builder.setPositiveButton(2131952202, null);
            builder.show();
            return S9.q_2.a;
        }
        // The login intent is built here but started only if the user presses the positive button.
        Intent intent2 = new Intent(zoomboxUserRegistrationActivity, LoginCRMActivity.class);
        builder = new MaterialAlertDialogBuilder(zoomboxUserRegistrationActivity);
        builder.setTitle(2131952319);
        builder.setMessage(2131952365);
        OpenLoginClickListener openLoginClickListener = new OpenLoginClickListener(activity, intent2);
        builder.setPositiveButton(2131952202, openLoginClickListener);
        builder.show();
        return S9.q_2.a;
    }
}
