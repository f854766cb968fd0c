/*
 * Listens for in-app update install states on the address screen. Once an update has finished
 * downloading, it shows an indefinite snackbar over the form's bottom layout with an install
 * action; every other state is ignored.
 */
package app.listeners;

import android.text.TextUtils;
import android.widget.Button;
import android.view.ViewGroup;
import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;

import app.actions.DialogClickAction;
import views.binding.FormBinding;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.caltanor.core.activities.AddressActivity;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateDownloadListener implements InstallStateUpdatedListener {
    public final AddressActivity activity;

    public UpdateDownloadListener(AddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStateUpdate(InstallState state) {
        AddressActivity this$0 = this.activity;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // 11: the update has been downloaded
        if (state.installStatus() == 11) {
            FormBinding formBinding = this$0.binding;
            if (formBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // -2 is Snackbar.LENGTH_INDEFINITE, so the bar stays until its action is tapped or it
            // is dismissed some other way.
            Snackbar snackbar = Snackbar.make(formBinding.bottomLayout, "Atualização acabou de ser baixada", -2);
            DialogClickAction dialogClickAction = new DialogClickAction(this$0, 3);
            // The action button is reached through the snackbar's first child so that its click
            // listener can be replaced below.
            Button actionView = ((SnackbarContentLayout) ((ViewGroup) snackbar.getView()).getChildAt(0)).getActionView();
            if (TextUtils.isEmpty("Instalar a atualização")) {
                actionView.setVisibility(8);
                actionView.setOnClickListener(null);
                snackbar.setAction(null, null);
            } else {
                snackbar.setAction("Instalar a atualização", dialogClickAction);
                actionView.setVisibility(0);
                actionView.setText("Instalar a atualização");
                // The replacement listener runs the install action and then dismisses the snackbar
                // itself, since it takes the place of the listener that setAction installed.
                actionView.setOnClickListener(view -> { dialogClickAction.onClick(view); snackbar.dismiss(); });
            }
            snackbar.show();
        }
    }
}
