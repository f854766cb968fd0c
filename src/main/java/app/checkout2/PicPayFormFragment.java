package app.checkout2;

import android.os.Bundle;

import com.caltanor.core.model.PaymentType;
import com.caltanor.core.model.PaymentTypeGroup;

/**
 * The PicPay form sheet as the payment type picker opens it (PaymentSelectAction): the
 * PaymentTypeBottomSheet form, given its group and type under the names group and type.
 */
public class PicPayFormFragment extends PaymentTypeBottomSheet {
    public PaymentTypeGroup group;
    public PaymentType type;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The form reads paymentTypeGroup and paymentType when it is submitted.
        if (this.group != null) {
            this.paymentTypeGroup = this.group;
        }
        if (this.type != null) {
            this.paymentType = this.type;
        }
    }
}
