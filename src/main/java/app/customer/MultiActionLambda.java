/*
 * One Function1 class with behavior picked by caseIndex and a receiver cast in each case. Case 0
 * saves the customer on a CustomerEditDialog, case 1 toggles the medicine-kind filter on a
 * ProductsSearchActivity, case 2 tests an AddressBottomSheet text field, and any other index
 * records name readiness on a PaymentTypeBottomSheet. Every receiver is held under the listener
 * type, so a mismatched index fails at the cast.
 */
package app.customer;

import android.view.View;
import android.widget.EditText;

import app.checkout2.AddressBottomSheet;
import app.checkout2.PaymentTypeBottomSheet;
import com.caltanor.core.products.activities.ProductsSearchActivity;
import com.caltanor.core.products.model.MedicineKind;
import com.afollestad.vvalidator.form.FormResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import text.StringUtils;
import views.binding.AddressFormBinding;

public final class MultiActionLambda extends Lambda implements Function1 {
    public final int caseIndex;
    public final View.OnCreateContextMenuListener receiver;

    public MultiActionLambda(View.OnCreateContextMenuListener listener, int i) {
        super(1);
        this.caseIndex = i;
        this.receiver = listener;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                // The FormResult is only null-checked and is not otherwise used.
                Intrinsics.checkNotNullParameter((FormResult) obj, "it");
                CustomerEditDialog.saveCustomer((CustomerEditDialog) this.receiver);
                return Unit.INSTANCE;
            case 1:
                MedicineKind it = (MedicineKind) obj;
                Intrinsics.checkNotNullParameter(it, "medicineKind");
                ProductsSearchActivity parent = (ProductsSearchActivity) this.receiver;
                // Marks that a user selection has happened before the filter changes.
                parent.firstRun = false;
                String id = it.getId();
                MedicineKind selected = (MedicineKind) parent.getSearchViewModel().getMedicineKind().getValue();
                // Comparing ids means a repeat tap on the selected kind clears the filter. With
                // nothing selected the right side is null, so a kind with a non-null id becomes
                // selected.
                if (Intrinsics.areEqual(id, selected != null ? selected.getId() : null)) {
                    parent.getSearchViewModel().setMedicineKind(null);
                } else {
                    parent.getSearchViewModel().setMedicineKind(it);
                }
                return Unit.INSTANCE;
            case 2:
                Intrinsics.checkNotNullParameter((EditText) obj, "it");
                AddressFormBinding addressFormBinding = ((AddressBottomSheet) this.receiver).binding;
                if (addressFormBinding != null) {
                    // Returns whether the text is still non-empty after StringUtils.replace is
                    // applied to spaces, so input made only of spaces counts as empty.
                    return Boolean.valueOf(StringUtils.replace(String.valueOf(addressFormBinding.editText.getText()), " ", "").length() > 0);
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                String it2 = (String) obj;
                Intrinsics.checkNotNullParameter(it2, "it");
                boolean ready = it2.length() > 0;
                PaymentTypeBottomSheet parent2 = (PaymentTypeBottomSheet) this.receiver;
                // Follows the same pattern as the email flag: non-empty text marks the name ready,
                // and then updateContent re-renders the sheet.
                parent2.nameReady = ready;
                parent2.updateContent();
                return Unit.INSTANCE;
        }
    }
}
