/*
 * One Function1 class whose kind selects among unrelated callbacks, with target cast to a
 * different type for each kind. The kinds run a Function0 on success, refresh a products screen,
 * refresh an address sheet's submit button, attach conditional email validation to an input field,
 * and check a JSON payload for an app update. Any throwable raised inside, including checked JSON
 * exceptions, is rethrown unchanged through sneakyThrow. Unknown kinds return Unit without doing
 * anything.
 */
package app.orders;

import kotlin.Unit;

import app.checkout2.CartNotEmptyLambda;
import app.checkout2.EmailValidationRule;
import app.checkout2.CustomerInfoSheet;
import app.checkout2.AddressBottomSheet;

import forms.CustomerSheetCallback;

import com.afollestad.vvalidator.field.input.InputField;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.caltanor.core.ConfigSingleton;
import com.caltanor.core.CaltanorCoreConfig;
import com.caltanor.core.products.activities.ProductsActivity;

import json.JsonText;

import app.json.JsonUtils;



import org.json.JSONObject;

public final class OrderActionHandler extends Lambda implements Function1 {
    public final int kind;
    public final Object target;

    public OrderActionHandler(Object target, int kind) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override // Function1
    public final Object invoke(Object p0) {
        try {
            switch (this.kind) {
                case 0:
                    // The argument is an error string, and only null (no error) runs the Function0
                    // held in target.
                    if (((String) p0) == null) {
                        ((Function0) this.target).invoke();
                    }
                    return Unit.INSTANCE;
                case 1:
                    ((Boolean) p0).booleanValue();
                    int categoryId = ProductsActivity.OFFERS_CATEGORY_ID;
                    ProductsActivity productsActivity = (ProductsActivity) this.target;
                    // The header is refreshed first, then the view model reloads, then onResume is
                    // called directly on the activity.
                    productsActivity.updateHeader();
                    productsActivity.getViewModel().reload();
                    productsActivity.onResume();
                    return Unit.INSTANCE;
                case 2:
                    String it = (String) p0;
                    Intrinsics.checkNotNullParameter(it, "it");
                    AddressBottomSheet.updateSubmitButton((AddressBottomSheet) this.target);
                    return Unit.INSTANCE;
                case 3:
                    InputField input = (InputField) p0;
                    Intrinsics.checkNotNullParameter(input, "$this$input");
                    // The email rule is attached under the CartNotEmptyLambda condition, and
                    // validation errors are routed to a CustomerSheetCallback of kind 1 bound to
                    // the same sheet.
                    input.conditional(CartNotEmptyLambda.instance, EmailValidationRule.INSTANCE);
                    input.onErrors(new CustomerSheetCallback((CustomerInfoSheet) this.target, 1));
                    return Unit.INSTANCE;
                case 4:
                    JsonText it2 = (JsonText) p0;
                    Intrinsics.checkNotNullParameter(it2, "it");
                    // A payload without an app_version object yields null and goes to the
                    // "Unknown" branch below.
                    JSONObject j = JsonUtils.getJSONObject("app_version", it2.toJsonObject());
                    Function3 func3 = (Function3) this.target;
                    if (j != null) {
                        boolean mandatory = JsonUtils.getBoolean("mandatory", j);
                        // getInt throws JSONException when version is missing or not numeric, and
                        // the surrounding catch rethrows it unchanged.
                        int version = j.getInt("version");
                        CaltanorCoreConfig caltanorCoreConfig = ConfigSingleton.loader.getInstance().config;
                        Intrinsics.checkNotNull(caltanorCoreConfig);
                        // Example: remote version 42 against local versionCode 40 gives true, and
                        // with mandatory also true the first argument becomes true; equal versions
                        // give false for both.
                        boolean updateAvailable = version > caltanorCoreConfig.getVersionCode();
                        // Arguments are, in order: forced update, update available, and a null
                        // error text.
                        func3.invoke(Boolean.valueOf(mandatory && updateAvailable), Boolean.valueOf(updateAvailable), null);
                        return Unit.INSTANCE;
                    } else {
                        Boolean bool = Boolean.FALSE;
                        func3.invoke(bool, bool, "Unknown");
                        return Unit.INSTANCE;
                    }
                default:
                    return Unit.INSTANCE;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
