/*
 * Callback taking two arguments whose branch is picked by id, with receiver cast to whatever that
 * branch needs. Id 0 stores customer info in OrderViewModel.infoData. Id 2 turns a flag string and
 * a success boolean into a club-membership answer for a one-argument callback. Id 3 shows a
 * field's first validation error on the customer form, and any other id, 1 included, adds a header
 * to an HttpURLConnection.
 */
package app.viewmodel;
import S9.q_2;
import app.util.k_2;

import kotlin.Unit;

import kotlin.collections.EmptyList;


import app.checkout2.CustomerInfoSheet;

import com.afollestad.vvalidator.field.FieldError;

import android.widget.EditText;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function2;

import java.net.HttpURLConnection;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import views.binding.CustomerFormBinding;


import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class DispatchLambda extends Lambda implements Function2 {
    public final int id;
    public final Object receiver;

    public DispatchLambda(Object obj, int i) {
        super(2);
        this.id = i;
        this.receiver = obj;
    }

    @Override
    public final Object invoke(Object result, Object error) {
        Collection collection;
        switch (this.id) {
            case 0:
                List list = (List) result;
                String str2 = (String) error;
                OrderViewModel orderViewModel = (OrderViewModel) this.receiver;
                // An error, a null list or an empty list all publish EmptyList, so observers never
                // get null from this branch.
                if (str2 != null || list == null || ((Collection) list).isEmpty()) {
                    ((MutableLiveData) orderViewModel.infoData.getValue()).setValue(EmptyList.INSTANCE);
                } else {
                    ((MutableLiveData) orderViewModel.infoData.getValue()).setValue(list);
                }
                return q_2.a;


            case 2:
                String flag = (String) result;
                boolean booleanValue = ((Boolean) error).booleanValue();
                k_2.f(flag, "flag");
                Function1 callback = (Function1) this.receiver;
                // The result is true only when the boolean is true and the flag contains both
                // substrings, case-sensitive. For example, {"belongs_to_club": true} with true
                // gives TRUE, but the two substrings are matched independently of each other.
                Boolean valueOf = booleanValue && StringsKt.contains(flag, "belongs_to_club", false) && StringsKt.contains(flag, "true", false) ? Boolean.TRUE : Boolean.FALSE;
                callback.invoke(valueOf);
                return q_2.a;

            case 3:
                EditText editText = (EditText) result;
                List errors = (List) error;
                k_2.f(editText, "<anonymous parameter 0>");
                k_2.f(errors, "errors");
                // An empty error list returns without touching the field, so an earlier error text
                // stays on it.
                if (!((Collection) errors).isEmpty()) {
                    CustomerFormBinding customerFormBinding = ((CustomerInfoSheet) this.receiver).binding;
                    String str5 = ((FieldError) CollectionsKt.first(errors)).getDescription();
                    if (customerFormBinding != null) {
                        customerFormBinding.input.setError(str5);
                    } else {
                        k_2.m("binding");
                        throw null;
                    }
                }
                return q_2.a;

            default:
                // addRequestProperty adds rather than replaces, so a key sent twice carries both
                // values.
                String key = (String) result;
                String value = (String) error;
                k_2.f(key, "key");
                k_2.f(value, "value");
                ((HttpURLConnection) this.receiver).addRequestProperty(key, value);
                return q_2.a;
        }
    }
}
