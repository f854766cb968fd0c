/*
 * A one-argument callback whose classId picks one of four UI updates, each casting the shared
 * target to its own class. Id 0 sets a ProductsActivity's action bar title to a category name. Id
 * 1 refreshes an AddressBottomSheet's submit button when text changes. Id 2 applies a chosen
 * OperatingTime in an OrderDetailDialog. Any other id recomputes a
 * ProductListReminderConfigActivity's reminder period from typed text. The last branch pairs with
 * the spinner branch of ProductListReminderCallbacks, which recomputes the same value when the
 * period type changes.
 */
package app.products.callbacks;

import app.checkout2.AddressBottomSheet;
import app.checkout2.OrderDetailDialog;

import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.activities.ProductListReminderConfigActivity;
import com.caltanor.core.model.OperatingTime;
import com.caltanor.core.products.activities.ProductsActivity;
import com.caltanor.core.products.model.Category;

import app.adapters.OperatingDayAdapter;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import reminder.PeriodType;
import views.binding.OrderDetailBinding;
import views.binding.ReminderConfigBinding;

public final class ProductListCallbacks extends Lambda implements Function1 {
    public final int classId;
    /**
     * Every target passed in must implement this interface; each branch then casts it to the
     * concrete class it needs.
     */
    public final View.OnCreateContextMenuListener target;

    public ProductListCallbacks(View.OnCreateContextMenuListener adapterCallbacks, int i) {
        super(1);
        this.classId = i;
        this.target = adapterCallbacks;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0: {
                Category category = (Category) obj;
                ActionBar actionBar = ((ProductsActivity) this.target).getSupportActionBar();
                // Without an action bar the title is left alone and no error occurs.
                if (actionBar != null) {
                    actionBar.setTitle(category.getDisplayName());
                }
                return Unit.INSTANCE;
            }
            case 1:
                // The text is only checked for null; the button state is recomputed from the sheet
                // itself.
                Intrinsics.checkNotNullParameter((String) obj, "it");
                AddressBottomSheet.updateSubmitButton((AddressBottomSheet) this.target);
                return Unit.INSTANCE;
            case 2:
                OperatingTime operatingTime = (OperatingTime) obj;
                Intrinsics.checkNotNullParameter(operatingTime, "operatingTime");
                ((OrderDetailDialog) this.target).selectedTime = operatingTime;
                OrderDetailBinding orderDetailBinding = ((OrderDetailDialog) this.target).binding;
                // Each binding access repeats this check, and an uninitialized binding throws
                // UninitializedPropertyAccessException before any further change is made.
                if (orderDetailBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                orderDetailBinding.confirmButton.getBackground().setTint(ContextCompat.getColor(((OrderDetailDialog) this.target).context, 2131099684));
                OrderDetailBinding orderDetailBinding2 = ((OrderDetailDialog) this.target).binding;
                if (orderDetailBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                orderDetailBinding2.confirmButton.setEnabled(true);
                // Every OperatingDayAdapter in timeSlots gets the same selected time, not only the
                // adapter whose slot was tapped.
                Iterator it = ((OrderDetailDialog) this.target).timeSlots.iterator();
                while (it.hasNext()) {
                    ((OperatingDayAdapter) it.next()).selectedTime = ((OrderDetailDialog) this.target).selectedTime;
                }
                OrderDetailBinding orderDetailBinding3 = ((OrderDetailDialog) this.target).binding;
                if (orderDetailBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Only the time list's adapter is notified; when it has no adapter, the redraw is
                // skipped.
                RecyclerView.Adapter adapter = ((RecyclerView) orderDetailBinding3.timeList).getAdapter();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            default:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                List<PeriodType> periodTypes = ((ProductListReminderConfigActivity) this.target).periodTypes;
                ReminderConfigBinding reminderConfigBinding = ((ProductListReminderConfigActivity) this.target).binding;
                if (reminderConfigBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The spinner's selected position indexes periodTypes directly, so both must list
                // the types in the same order, and the spinner needs a selection for the lookup to
                // succeed.
                PeriodType periodType = periodTypes.get(reminderConfigBinding.periodSpinner.getSelectedItemPosition());
                // toIntOrNull yields null for empty, non-numeric or out-of-range text, and a null
                // result clears periodValue below.
                Number number = StringsKt.toIntOrNull(str);
                Unit unit = null;
                if (number != null) {
                    ((ProductListReminderConfigActivity) this.target).periodValue = Integer.valueOf(number.intValue() * periodType.multiplier);
                    unit = Unit.INSTANCE;
                }
                if (unit == null) {
                    ((ProductListReminderConfigActivity) this.target).periodValue = null;
                }
                ((ProductListReminderConfigActivity) this.target).updateReminderSummary();
                return Unit.INSTANCE;
        }
    }
}
