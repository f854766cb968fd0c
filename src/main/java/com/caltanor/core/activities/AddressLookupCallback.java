/*
 * Takes a JSON address result for EditProfileActivity, dismisses the shared loading dialog if it
 * is showing, and writes the logradouro, bairro, localidade and uf values into the street,
 * neighborhood, city and state fields of the activity's binding.
 */
package com.caltanor.core.activities;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import app.json.JsonUtils;

import kotlin.jvm.internal.Lambda;

import app.tabs.LoadingDialogManager;

import android.app.Dialog;

import org.json.JSONObject;

public final class AddressLookupCallback extends Lambda implements Function1 {
    public final EditProfileActivity activity;

    public AddressLookupCallback(EditProfileActivity activity) {
        super(1);
        this.activity = activity;
    }

    /**
     * The binding is read when invoke runs, so this must be called only after onCreate has built
     * it.
     */
    @Override
    public final Object invoke(Object result) {
        JSONObject address = (JSONObject) result;
        Dialog loadingDialog = LoadingDialogManager.dialog;
        if (loadingDialog != null && loadingDialog.isShowing()) {
            Dialog shownDialog = LoadingDialogManager.dialog;
            if (shownDialog != null) {
                shownDialog.dismiss();
            }
        }

        // A null result writes null into all four fields, which TextView.setText shows as empty
        // text.
        String street = address != null ? JsonUtils.getJsonString("logradouro", address) : null;
        this.activity.binding.streetEditText.setText(street);

        String neighborhood = address != null ? JsonUtils.getJsonString("bairro", address) : null;
        this.activity.binding.neighborhoodEditText.setText(neighborhood);

        String city = address != null ? JsonUtils.getJsonString("localidade", address) : null;
        this.activity.binding.cityEditText.setText(city);

        String state = address != null ? JsonUtils.getJsonString("uf", address) : null;
        this.activity.binding.stateEditText.setText(state);
        return Unit.INSTANCE;
    }
}
