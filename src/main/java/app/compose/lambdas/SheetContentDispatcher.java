package app.compose.lambdas;

import androidx.fragment.app.FragmentManager;

import app.checkout2.PaymentGroupBottomSheet;
import app.checkout2.PaymentTypeBottomSheet2;
import com.caltanor.core.model.PaymentType;
import com.caltanor.core.model.PaymentTypeGroup;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Continue button of the payment group sheet (kind 1): opens the payment type sheet with the
 * types of the chosen group, hands it the groups and the selection callback, and closes the group
 * sheet. Without a chosen group or a fragment manager nothing opens.
 */
public final class SheetContentDispatcher extends Lambda<Unit> implements Function0<Unit> {
    public final PaymentGroupBottomSheet host;
    public final int kind;

    public SheetContentDispatcher(PaymentGroupBottomSheet host, int kind) {
        super(0);
        this.host = host;
        this.kind = kind;
    }

    @Override
    public final Unit invoke() {
        PaymentTypeGroup group = host.selectedGroup;
        FragmentManager fragmentManager = host.fragmentManager;
        if (group == null || fragmentManager == null) {
            return Unit.INSTANCE;
        }
        List<PaymentType> types = group.getPaymentTypes();
        PaymentTypeBottomSheet2 typeSheet = new PaymentTypeBottomSheet2();
        typeSheet.paymentTypes = types != null ? types : CollectionsKt.<PaymentType>emptyList();
        typeSheet.paymentTypeGroups = host.groups;
        typeSheet.selectedGroup = group;
        typeSheet.onPaymentSelected = host.onSelected;
        typeSheet.fragmentManager = fragmentManager;
        typeSheet.show(fragmentManager, "Payment Types Bottom Sheet");
        host.dismiss();
        return Unit.INSTANCE;
    }
}
