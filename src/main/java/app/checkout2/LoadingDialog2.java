/*
 * Dialog that shows a spinner layout and, on creation, asks the API for markets serving a city,
 * the stored client neighborhood and a postal code, handing the response to ResponseCallback.
 * onCreate binds the inflated layout, requires four child views to exist and wires the action
 * button before the request is sent. show then makes the window background transparent.
 */
package app.checkout2;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import api.ApiService;
import app.catalog.ui.ResponseCallback;
import app.listeners.ViewClickListener;
import services.AppServices;
import com.caltanor.core.singletons.ClientAddresss;
import com.caltanor.core.views.SpinnerView;
import kotlin.jvm.internal.Intrinsics;
import views.binding.ControlBarBinding;

public final class LoadingDialog2 extends Dialog {
    /**
     * Set in onCreate; a null here makes the accesses below throw the uninitialized-property
     * exception.
     */
    public ControlBarBinding binding;
    public final Context context;
    public final int cityId;
    public final String postalCode;

    public LoadingDialog2(int cityId, Context context, String postalCode) {
        super(context, 2132017456);
        this.context = context;
        this.cityId = cityId;
        this.postalCode = postalCode;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View viewInflate = getLayoutInflater().inflate(2131558639, null, false);
        // i always holds the id of the view being looked up, so the exception at the end names the
        // first missing one. For example, if the button lookup returns null, i is the button's id.
        int i = 2131361879;
        SpinnerView spinnerView = (SpinnerView) ViewBindings.findChildViewById(viewInflate, 2131361879);
        if (spinnerView != null) {
            i = 2131362069;
            Button button = (Button) ViewBindings.findChildViewById(viewInflate, 2131362069);
            if (button != null) {
                i = 2131362652;
                TextView textView = (TextView) ViewBindings.findChildViewById(viewInflate, 2131362652);
                if (textView != null) {
                    i = 2131363008;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(viewInflate, 2131363008);
                    if (textView2 != null) {
                        // The binding keeps the root, spinner, button and first text view; the
                        // second text view only has to exist.
                        this.binding = new ControlBarBinding((ConstraintLayout) viewInflate, spinnerView, button, textView);
                        // Android requires window features to be requested before setContentView,
                        // so this call must stay ahead of it.
                        requestWindowFeature(1);
                        ControlBarBinding controlBarBinding = this.binding;
                        if (controlBarBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        setContentView((ConstraintLayout) controlBarBinding.root);
                        ControlBarBinding controlBarBinding2 = this.binding;
                        if (controlBarBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((Button) controlBarBinding2.actionButton).setOnClickListener(new ViewClickListener(this, 1));
                        // The neighborhood id may be null and is passed on as is, together with
                        // the boxed city id.
                        Integer neighborhoodId = ClientAddresss.Companion.getInstance().getNeighborhoodId();
                        ApiService apiService = AppServices.INSTANCE.getApi();
                        Integer numValueOf = Integer.valueOf(this.cityId);
                        apiService.fetchMarkets(numValueOf, neighborhoodId, this.postalCode, new ResponseCallback(this, 1));
                        return;
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the id into its resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
    }

    @Override
    public final void show() {
        super.show();
        Window window = getWindow();
        if (window != null) {
            // ColorDrawable(0) is fully transparent, so only the layout's own background shows.
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
    }
}
