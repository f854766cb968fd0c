/*
 * Handles the answer of a customer save for InformationSheet: the loading dialog closes first,
 * then a non-null error is shown as a toast and onSaved is skipped, while a null error runs
 * onSaved.
 */
package app.compose;

import android.content.Context;

import app.checkout2.InformationSheet;
import app.tabs.LoadingDialogManager;
import com.caltanor.core.model.Customer;
import feedback.ToastHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Answer of updateCustomer for the customer sheet (kind 1): closes the loading dialog; on an error
 * shows it, otherwise runs onSaved.
 */
public final class SaveCustomerCallback extends Lambda<Unit> implements Function2<Customer, String, Unit> {
    public final int kind;
    public final InformationSheet sheet;
    public final Function0<?> onSaved;

    public SaveCustomerCallback(int kind, InformationSheet sheet, Function0<?> onSaved) {
        super(2);
        this.kind = kind;
        this.sheet = sheet;
        this.onSaved = onSaved;
    }

    @Override
    public final Unit invoke(Customer customer, String error) {
        // Dismissed before either branch, so the dialog is closed whatever the answer.
        LoadingDialogManager.dismiss();
        if (error != null) {
            Context context = sheet.getContext();
            // A sheet without a context drops the message, and onSaved still does not run.
            if (context != null) {
                ToastHelper.show(context, error);
            }
            return Unit.INSTANCE;
        }
        // Reached only when error is null, whatever the customer value.
        onSaved.invoke();
        return Unit.INSTANCE;
    }
}
