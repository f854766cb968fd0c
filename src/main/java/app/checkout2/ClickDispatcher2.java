/*
 * One click listener serves three actions chosen by kind: 0 dismisses a plain dialog, 1 dismisses
 * a bottom sheet fragment, and any other value opens the delivery address bottom sheet from an
 * InformationActivity. The target is held under a type shared by dialogs, fragments and
 * activities, and each case casts it back to what it expects.
 */
package app.checkout2;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.caltanor.core.activities.InformationActivity;

import app.listeners.InformationCallbackLambda;
import dialogs.BottomSheetShower;

public final class ClickDispatcher2 implements View.OnClickListener {
    /**
     * Dialog, Fragment and Activity all implement this interface, so it can hold any of them; kind
     * must match the real type of the target or the cast in onClick throws ClassCastException.
     */
    public final View.OnCreateContextMenuListener target;
    public final int kind;

    public ClickDispatcher2(View.OnCreateContextMenuListener target, int kind) {
        this.kind = kind;
        this.target = target;

    }

    @Override
    public final void onClick(View view) {
        View.OnCreateContextMenuListener cls = target;
        switch (kind) {
            case 0:
                android.app.Dialog dialog = (android.app.Dialog) cls;
                dialog.dismiss();
                break;
            case 1:
                com.google.android.material.bottomsheet.BottomSheetDialogFragment sheet = (com.google.android.material.bottomsheet.BottomSheetDialogFragment) cls;
                sheet.dismiss();
                break;
            default:
                FragmentActivity activity = (InformationActivity) cls;
                AddressBottomSheet addressBottomSheet = new AddressBottomSheet();

                // The dismiss callback is set before the sheet is shown, so it is in place however
                // the sheet closes.
                addressBottomSheet.onDismiss = new InformationCallbackLambda(activity, 0);

                FragmentManager supportFragmentManager = activity.getSupportFragmentManager();

                BottomSheetShower.show(addressBottomSheet, supportFragmentManager, "Delivery Information Bottom Sheet");
                break;
        }


    }
}
