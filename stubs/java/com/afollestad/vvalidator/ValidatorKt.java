// Stand-in for com.afollestad:vvalidator 0.5.2 (no registry serves it): the members the app calls.
package com.afollestad.vvalidator;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.afollestad.vvalidator.form.Form;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Builds forms whose fields are looked up in an activity or a fragment's view. */
public final class ValidatorKt {
    private ValidatorKt() {
    }

    public static Form form(Activity activity, Function1<? super Form, Unit> builder) {
        Form form = new Form(activity::findViewById);
        builder.invoke(form);
        return form;
    }

    public static Form form(Fragment fragment, Function1<? super Form, Unit> builder) {
        Form form = new Form(id -> fragment.requireView().findViewById(id));
        builder.invoke(form);
        return form;
    }
}
