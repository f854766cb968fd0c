/*
 * Acts as a one-argument Kotlin function that fills the registration screen's address fields from
 * a JSON object, working only through the activity passed to its constructor. It reads that
 * activity's binding again for each field, so it must run only after the activity's onCreate has
 * assigned the binding. A null argument clears the four fields instead of leaving them as they
 * were.
 */
package com.caltanor.core.activities.crm;

import app.json.JsonUtils;

import app.tabs.LoadingDialogManager;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

import views.binding.ZoomboxRegistrationBinding;

/** Closes the loading dialog and fills street, neighborhood, city and state from an address JSON. */
public final class AddressLookupCallback extends Lambda implements Function1 {
    /**
     * Owner of the binding written on each call; the binding is read through this reference at
     * call time, not captured at construction.
     */
    public final ZoomboxUserRegistrationActivity activity;

    @Override
    public final Object invoke(Object data) {
        // The caller must pass a JSONObject or null; any other type makes this cast throw
        // ClassCastException before the dialog is touched.
        JSONObject jSONObject = (JSONObject) data;
        Dialog dialog = LoadingDialogManager.dialog;
        // The dialog sits in a shared static slot, so this closes whatever loading dialog is
        // current; when none is set or it is already hidden, nothing happens.
        if (dialog != null && dialog.isShowing()) {
            Dialog currentDialog = LoadingDialogManager.dialog;
            if (currentDialog != null) {
                currentDialog.dismiss();
            }
        }
        ZoomboxRegistrationBinding zoomboxRegistrationBinding = this.activity.binding;
        if (zoomboxRegistrationBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        String string;
        // With a null object each field gets setText(null), which a TextView shows as empty. The
        // keys logradouro, bairro, localidade and uf go to street, neighborhood, city and state,
        // in that order.
        if (jSONObject != null) {
            string = JsonUtils.getString("logradouro", jSONObject);
        } else {
            string = null;
        }
        zoomboxRegistrationBinding.streetEditText.setText(string);
        ZoomboxRegistrationBinding zoomboxRegistrationBinding2 = this.activity.binding;
        if (zoomboxRegistrationBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        String string2;
        if (jSONObject != null) {
            string2 = JsonUtils.getString("bairro", jSONObject);
        } else {
            string2 = null;
        }
        zoomboxRegistrationBinding2.neighborhoodEditText.setText(string2);
        ZoomboxRegistrationBinding zoomboxRegistrationBinding3 = this.activity.binding;
        if (zoomboxRegistrationBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        String string3;
        if (jSONObject != null) {
            string3 = JsonUtils.getString("localidade", jSONObject);
        } else {
            string3 = null;
        }
        zoomboxRegistrationBinding3.cityEditText.setText(string3);
        ZoomboxRegistrationBinding zoomboxRegistrationBinding4 = this.activity.binding;
        if (zoomboxRegistrationBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        String string4;
        if (jSONObject != null) {
            string4 = JsonUtils.getString("uf", jSONObject);
        } else {
            string4 = null;
        }
        zoomboxRegistrationBinding4.stateEditText.setText(string4);
        return Unit.INSTANCE;
    }

    public AddressLookupCallback(ZoomboxUserRegistrationActivity zoomboxUserRegistrationActivity) {
        // Arity 1 tells the Kotlin Lambda base class that invoke takes one argument.
        super(1);
        this.activity = zoomboxUserRegistrationActivity;
    }
}
