package listeners;

import android.view.View;

import com.caltanor.core.activities.crm.ClubOffersActivity;
import views.binding.ClubOffersBinding;

/**
 * Click listeners of the club offers screen, chosen by kind. Kind 3 is the open button under the
 * cashback card: it opens the card, or closes it when it is open.
 */
public final class ClubClickListener implements View.OnClickListener {
    public final ClubOffersActivity activity;
    public final int kind;

    public ClubClickListener(ClubOffersActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        ClubOffersBinding binding = activity.binding;
        if (binding == null) {
            return;
        }
        boolean open = binding.cardView.getVisibility() == View.VISIBLE;
        binding.cardView.setVisibility(open ? View.GONE : View.VISIBLE);
    }
}
