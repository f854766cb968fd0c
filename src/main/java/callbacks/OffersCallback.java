package callbacks;

import android.view.View;

import app.format.CurrencyFormatter;
import com.caltanor.core.activities.crm.ClubOffersActivity;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import views.binding.ClubOffersBinding;

/**
 * Callbacks of the club offers screen, chosen by kind. Kind 2 receives the cashback balance as
 * (balance, error) from CashbackBalanceFlow: the balance goes under the club name as currency, or
 * the error text does when the request failed.
 */
public final class OffersCallback extends Lambda implements Function2 {
    public final ClubOffersActivity activity;
    public final int kind;

    public OffersCallback(ClubOffersActivity activity, int kind) {
        super(2);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object balance, Object error) {
        activity.runOnUiThread(() -> {
            ClubOffersBinding binding = activity.binding;
            if (binding == null || activity.isFinishing()) {
                return;
            }
            if (error != null) {
                binding.subtitleText.setText((String) error);
            } else {
                binding.subtitleText.setText(CurrencyFormatter.format((Double) balance));
            }
            binding.subtitleText.setVisibility(View.VISIBLE);
        });
        return Unit.INSTANCE;
    }
}
