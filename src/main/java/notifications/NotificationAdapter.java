/*
 * Shows one switch per notification channel and keeps the customer's acceptance flags in step with
 * them. invoke receives the acceptances, stores them and attaches this adapter to the activity's
 * list on the first call, or redraws it on later calls. Each row reads its flag from that object,
 * and toggling a switch writes the flag back and sends the whole object to the API. Until the
 * first invoke the list has no rows.
 */
package notifications;

import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.ConfigSingleton;
import com.caltanor.core.CaltanorCoreConfig;
import com.caltanor.core.api.responses.BrandAcceptancesResponse;
import com.caltanor.core.model.Customer;
import com.caltanor.core.notificationcenter.activities.NotificationCenterActivity;

import feedback.ToastHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import services.AppServices;
import views.binding.ToolbarListBinding;

/**
 * The notification center's list: one switch per channel (WhatsApp, SMS, e-mail, push) the brand
 * may use to reach the customer. It observes the stored acceptances (invoke) and saves every
 * change at once.
 */
public final class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.ChannelHolder>
        implements Function1<Object, Unit> {
    /**
     * Order matters: positions 0 to 3 map to WhatsApp, SMS, e-mail and push in isAccepted and
     * setAccepted, so the labels and both switches must stay aligned.
     */
    private static final String[] LABELS = {"WhatsApp", "SMS", "E-mail", "Notificações no celular"};

    public final NotificationCenterActivity activity;
    /**
     * Null until the first invoke; the switches edit this object in place, and it is the body that
     * save sends.
     */
    public BrandAcceptancesResponse acceptances;

    public NotificationAdapter(NotificationCenterActivity activity) {
        this.activity = activity;
    }

    /** The acceptances arrived: the list shows them. */
    @Override
    public final Unit invoke(Object value) {
        this.acceptances = (BrandAcceptancesResponse) value;
        ToolbarListBinding binding = activity.getBinding();
        RecyclerView list = binding.listView;
        // Comparing with this keeps the layout manager from being replaced on later updates, when
        // only a full redraw is needed.
        if (list.getAdapter() != this) {
            list.setLayoutManager(new LinearLayoutManager(activity));
            list.setAdapter(this);
        } else {
            notifyDataSetChanged();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final int getItemCount() {
        // Zero rows before the acceptances arrive, which also keeps isAccepted from reading a null
        // object; four rows after that.
        return acceptances == null ? 0 : LABELS.length;
    }

    @Override
    public final ChannelHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SwitchCompat toggle = new SwitchCompat(parent.getContext());
        // 16 dp in pixels, for example 16 times a density of 2.0 gives 32 px of padding on each
        // side.
        int padding = (int) (16 * parent.getResources().getDisplayMetrics().density);
        toggle.setPadding(padding, padding, padding, padding);
        toggle.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ChannelHolder(toggle);
    }

    @Override
    public final void onBindViewHolder(ChannelHolder holder, int position) {
        SwitchCompat toggle = holder.toggle;
        // The old listener is removed before setChecked, so restoring the stored state on a
        // recycled row does not trigger a save.
        toggle.setOnCheckedChangeListener(null);
        toggle.setText(LABELS[position]);
        toggle.setChecked(isAccepted(position));
        toggle.setOnCheckedChangeListener((CompoundButton button, boolean checked) -> {
            // The position is read at click time, because the row may have moved; NO_POSITION (-1)
            // falls to the default branch and changes no flag.
            setAccepted(holder.getBindingAdapterPosition(), checked);
            save();
        });
    }

    private boolean isAccepted(int position) {
        switch (position) {
            case 0: return acceptances.getWhatsapp();
            case 1: return acceptances.getSms();
            case 2: return acceptances.getEmail();
            default: return acceptances.getPush();
        }
    }

    private void setAccepted(int position, boolean accepted) {
        switch (position) {
            case 0: acceptances.setWhatsapp(accepted); break;
            case 1: acceptances.setSms(accepted); break;
            case 2: acceptances.setEmail(accepted); break;
            case 3: acceptances.setPush(accepted); break;
            default: break;
        }
    }

    /** The whole set of acceptances goes to the brand; a failure is shown as a toast. */
    private void save() {
        // Without a config, acceptances or a stored customer id nothing is sent, and the toggled
        // switch changes only the local object.
        CaltanorCoreConfig config = ConfigSingleton.Companion.getInstance().config;
        if (config == null || acceptances == null) {
            return;
        }
        Integer customerId = Customer.Companion.loadFromStorage().getId();
        if (customerId == null) {
            return;
        }
        // The callback gets an error text or null. Only a non-null error reaches the toast, and
        // the switches are not set back.
        AppServices.INSTANCE.getApiService().saveBrandNotificationAcceptances(config.getBrandId(), customerId, acceptances, error -> {
            if (error != null) {
                ToastHelper.show(activity, error);
            }
            return Unit.INSTANCE;
        });
    }

    /**
     * Holds the switch, which is the whole row view.
     */
    public static final class ChannelHolder extends RecyclerView.ViewHolder {
        public final SwitchCompat toggle;

        public ChannelHolder(SwitchCompat toggle) {
            super(toggle);
            this.toggle = toggle;
        }
    }
}
