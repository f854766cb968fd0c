/*
 * Handles one-argument result callbacks by caseIndex for order, profile, list and network-error
 * flows. Case 0 switches a two-option form between its accept and toggle states. Case 1 shows a
 * success or failure alert after an order change. Case 2 forwards a profile-update result to the
 * UI thread. Cases 3 and 4 report the outcome of saving a list or sending an invite as a toast,
 * where a null error string means success. Any other index turns a FuelError into a call on a
 * four-argument callback. Cases 3 and 4 reuse the shared ToastHolder slot so that only the newest
 * toast stays visible.
 */
package app.ui.handlers;

import app.toast.ToastHolder;

import app.listeners.ProfileUpdateResultTask;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.Toast;


import com.caltanor.core.activities.EditProfileActivity;
import com.caltanor.core.activities.ProductDetailActivity;
import com.caltanor.core.activities.ProductListDetailActivity;
import com.caltanor.core.orderfinish.activities.OrderFinalizationActivity;
import com.caltanor.core.orders.activities.OrderDetailActivity;

import com.github.kittinunf.fuel.core.FuelError;
import app.navigation.ActivityNavigator;
import feedback.ToastHelper;
import app.tabs.LoadingDialogManager;
import views.binding.FormScreenBinding;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * One class covers several result callbacks; the pairing of target and caseIndex decides which
 * cast succeeds.
 */
public final class ActivityResultLambda extends Lambda implements Function1 {
    /**
     * Branch selector; 0 to 4 are explicit, and all other values take the FuelError default.
     */
    public final int caseIndex;
    /**
     * Screen or callback the branch acts on; in the default branch it must be a Function4.
     */
    public final Object target;

    public ActivityResultLambda(Object target, int caseIndex) {
        super(1);
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        Object target = this.target;
        switch (this.caseIndex) {
            case 0: {
                Boolean value = (Boolean) arg;
                // A null Boolean leaves the form untouched.
                if (value != null) {
                    boolean selected = value;
                    OrderFinalizationActivity activity = (OrderFinalizationActivity) target;
                    View highlightView;
                    // Both branches mirror each other: the checked box flips, and the two layouts
                    // swap the two background drawables. With true, sideLayout gets 2131230882 and
                    // formLayout gets 2131230880; with false, the other way round.
                    if (selected) {
                        FormScreenBinding binding = activity.binding;
                        if (binding == null) {
                            ha.k_2.m("binding");
                            throw null;
                        }
                        binding.acceptBox.setChecked(true);
                        FormScreenBinding binding1 = activity.binding;
                        if (binding1 == null) {
                            ha.k_2.m("binding");
                            throw null;
                        }
                        binding1.toggleBox.setChecked(false);
                        FormScreenBinding binding2 = activity.binding;
                        if (binding2 == null) {
                            ha.k_2.m("binding");
                            throw null;
                        }
                        binding2.sideLayout.setBackgroundResource(2131230882);
                        FormScreenBinding binding3 = activity.binding;
                        if (binding3 == null) {
                            ha.k_2.m("binding");
                            throw null;
                        }
                        highlightView = binding3.formLayout;
                    } else {
                        FormScreenBinding binding = activity.binding;
                        if (binding == null) {
                            ha.k_2.m("binding");
                            throw null;
                        }
                        binding.acceptBox.setChecked(false);
                        FormScreenBinding binding1 = activity.binding;
                        if (binding1 == null) {
                            ha.k_2.m("binding");
                            throw null;
                        }
                        binding1.toggleBox.setChecked(true);
                        FormScreenBinding binding2 = activity.binding;
                        if (binding2 == null) {
                            ha.k_2.m("binding");
                            throw null;
                        }
                        binding2.formLayout.setBackgroundResource(2131230882);
                        FormScreenBinding binding3 = activity.binding;
                        if (binding3 == null) {
                            ha.k_2.m("binding");
                            throw null;
                        }
                        highlightView = binding3.sideLayout;
                    }
                    // The one background set after the branch goes on whichever layout the branch
                    // picked, so each layout gets exactly one of the two drawables.
                    highlightView.setBackgroundResource(2131230880);
                }
                return S9.q_2.a;
            }
            case 1: {
                boolean success = (Boolean) arg;
                OrderDetailActivity activity = (OrderDetailActivity) target;
                // The labelled block lets a successful ToastHelper.show jump past printStackTrace,
                // so only a thrown exception is printed.
                l1: {
                    Throwable error;
                    if (success) {
                        // Success and failure differ only in the title and message resources; the
                        // button resource is the same for both.
                        String title = activity.getString(2131951718);
                        String message = activity.getString(2131952337);
                        // On a finishing activity, neither the alert nor the helper toast is
                        // shown.
                        if (!activity.isFinishing()) {
                            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity);
                            var alertParams = builder;
                            alertParams.setTitle(title);
                            alertParams.setMessage(message);
                            ActivityNavigator.showDialog(null, builder, 2131952202);
                            try {
                                ToastHelper.show(activity, message);
                                break l1;
                            } catch (Exception exception) {
                                error = exception;
                            }
                            error.printStackTrace();
                        }
                    } else {
                        String title = activity.getString(2131951866);
                        String message = activity.getString(2131951720);
                        if (!activity.isFinishing()) {
                            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity);
                            var alertParams = builder;
                            alertParams.setTitle(title);
                            alertParams.setMessage(message);
                            ActivityNavigator.showDialog(null, builder, 2131952202);
                            try {
                                ToastHelper.show(activity, message);
                                break l1;
                            } catch (Exception exception) {
                                error = exception;
                            }
                            error.printStackTrace();
                        }
                    }
                }
                return S9.q_2.a;
            }
            case 2: {
                String error = (String) arg;
                EditProfileActivity activity = (EditProfileActivity) target;
                // runOnUiThread runs ProfileUpdateResultTask at once if this is already the UI
                // thread, and posts it otherwise; the error string is passed through unchanged,
                // null included.
                activity.runOnUiThread(new ProfileUpdateResultTask(activity, error));
                return S9.q_2.a;
            }
            case 3: {
                String error = (String) arg;
                Context context = (ProductDetailActivity) target;
                // A null error means the save worked.
                if (error == null) {
                    ha.k_2.f(context, "context");
                    Toast previousToast = ToastHolder.toast;
                    if (previousToast != null) {
                        previousToast.cancel();
                    }
                    ToastHolder.toast = null;
                    // This toast is stored in the shared slot before it is logged and shown, so a
                    // later caller can cancel it.
                    ToastHolder.toast = Toast.makeText(context, context.getString(2131952289), 1);
                    Log.d("A", context.getString(2131952289));
                    Toast currentToast = ToastHolder.toast;
                    if (currentToast != null) {
                        currentToast.show();
                    }
                } else {
                    // The error is embedded in the text. For example, "timeout" gives "Ocorreram
                    // erros ao salvar sua lista (timeout)".
                    String message = "Ocorreram erros ao salvar sua lista (" + error + ")";
                    ha.k_2.f(context, "context");
                    Log.d("A", String.valueOf(message));
                    Toast previousToast = ToastHolder.toast;
                    if (previousToast != null) {
                        previousToast.cancel();
                    }
                    ToastHolder.toast = null;
                    Toast toast = Toast.makeText(context, message, 1);
                    ToastHolder.toast = toast;
                    if (toast != null) {
                        toast.show();
                    }
                }
                return S9.q_2.a;
            }
            case 4: {
                String error = (String) arg;
                Dialog dialog = LoadingDialogManager.dialog;
                // The loading dialog is closed first on both outcomes, so the screen is not left
                // blocked by it.
                if (dialog != null && dialog.isShowing()) {
                    Dialog loadingDialog = LoadingDialogManager.dialog;
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                }
                ProductListDetailActivity activity = (ProductListDetailActivity) target;
                if (error == null) {
                    int defaultValue = ProductListDetailActivity.DEFAULT_VALUE;
                    // The list is fetched again on success, before the short toast appears.
                    activity.fetchList();
                    Context applicationContext = activity.getApplicationContext();
                    ha.k_2.e(applicationContext, "getApplicationContext(...)");
                    Toast previousToast = ToastHolder.toast;
                    if (previousToast != null) {
                        previousToast.cancel();
                    }
                    ToastHolder.toast = null;
                    // The application context and duration 0 (Toast.LENGTH_SHORT) are used for
                    // both invite outcomes.
                    ToastHolder.toast = Toast.makeText(applicationContext, applicationContext.getString(2131951811), 0);
                    Log.d("A", applicationContext.getString(2131951811));
                    Toast currentToast = ToastHolder.toast;
                    if (currentToast != null) {
                        currentToast.show();
                    }
                } else {
                    Context applicationContext = activity.getApplicationContext();
                    ha.k_2.e(applicationContext, "getApplicationContext(...)");
                    // The error is embedded in the text. For example, "403" gives "Ocorreram erros
                    // ao enviar o convite (403)".
                    String message = "Ocorreram erros ao enviar o convite (" + error + ")";
                    Log.d("A", String.valueOf(message));
                    Toast previousToast = ToastHolder.toast;
                    if (previousToast != null) {
                        previousToast.cancel();
                    }
                    ToastHolder.toast = null;
                    Toast toast = Toast.makeText(applicationContext, message, 0);
                    ToastHolder.toast = toast;
                    if (toast != null) {
                        toast.show();
                    }
                }
                return S9.q_2.a;
            }
            default: {
                // FuelError is stored as a Throwable only to read its localized message.
                Throwable error = (FuelError) arg;
                ha.k_2.f(error, "it");
                EmptyList emptyList = EmptyList.INSTANCE;
                Boolean flag = Boolean.FALSE;
                // The target receives an empty list, false, an empty string and this message, in
                // that order, which turns a network failure into a failed empty result.
                String localizedMessage = error.getLocalizedMessage();
                ((Function4) target).invoke(emptyList, flag, "", localizedMessage);
                return S9.q_2.a;
            }
        }
    }
}
