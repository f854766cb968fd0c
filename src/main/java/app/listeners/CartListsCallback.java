/*
 * Receives the user's product lists and an error string, and closes any loading dialog. On success
 * it offers the lists in a single-choice dialog with positive and negative buttons. The rows are
 * built from the list names in the same order as the lists, so the position passed to
 * CartListChoiceListener indexes straight into that list. On error it only shows a fixed toast
 * through the shared ToastHolder slot.
 */
package app.listeners;

import android.app.Dialog;
import android.util.Log;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import kotlin.collections.CollectionsKt;
import com.caltanor.core.activities.CartActivityV2;
import com.caltanor.core.model.ProductList;
import androidx.appcompat.app.AlertDialog;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.tabs.LoadingDialogManager;
import app.toast.ToastHolder;

import java.util.ArrayList;
import java.util.List;

public final class CartListsCallback extends Lambda implements Function2 {
    public final CartActivityV2 activity;

    public CartListsCallback(CartActivityV2 activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        List p0 = (List) obj;
        String error = (String) obj2;
        // The lists argument must be non-null even when an error is passed, because a null here
        // throws before the loading dialog is closed.
        Intrinsics.checkNotNullParameter(p0, "lists");
        Dialog dialog = LoadingDialogManager.dialog;
        if (dialog != null && dialog.isShowing()) {
            Dialog dialog2 = LoadingDialogManager.dialog;
            if (dialog2 != null) {
                dialog2.dismiss();
            }
        }
        CartActivityV2 dialogContext = this.activity;
        // Only a null error counts as success, so an empty error string still takes the toast
        // branch.
        if (error == null) {
            AlertDialog.Builder capturedBuilder = new AlertDialog.Builder(dialogContext);
            capturedBuilder.setTitle(2131952034);

            Iterable relists = (Iterable) p0;
            // The initial capacity is the list size, or 10 when the Iterable is not a Collection.
            ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(relists, 10));
            for (ProductList productList : (Iterable<ProductList>) relists) {
                arrayList.add(productList.getName());
            }
            ArrayAdapter arrayAdapter = new ArrayAdapter<>(dialogContext, android.R.layout.select_dialog_singlechoice, arrayList);

            capturedBuilder.setPositiveButton(2131951817, new CartListsPositiveClickListener(dialogContext));
            capturedBuilder.setNegativeButton(2131951719, new CartListsNegativeClickListener());
            // Tapping a row sends its position to CartListChoiceListener together with the
            // original lists.
            capturedBuilder.setAdapter(arrayAdapter, new CartListChoiceListener(p0, dialogContext));
            capturedBuilder.show();
        } else {
            Intrinsics.checkNotNullParameter(dialogContext, "context");
            Log.d("A", "Ocorreram erros ao carregar suas listas.");
            // The held toast is cancelled and replaced so that only the newest error toast remains
            // in the slot.
            Toast toast3 = ToastHolder.toast;
            if (toast3 != null) {
                toast3.cancel();
            }
            ToastHolder.toast = null;
            Toast toast4 = Toast.makeText(dialogContext, "Ocorreram erros ao carregar suas listas.", 1);
            ToastHolder.toast = toast4;
            if (toast4 != null) {
                toast4.show();
            }
        }
        return Unit.INSTANCE;
    }
}
