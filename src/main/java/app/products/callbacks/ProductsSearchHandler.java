/*
 * One-argument Kotlin function whose behavior is picked by the variant given at construction; the
 * stored target is cast to the type that variant expects. Variant 0 adds a product to the shared
 * cart from search and logs the add. Variants 1 and 2 set up validation rules on an input field of
 * an address sheet or a customer sheet. Any other variant checks a registration form and fills the
 * activity's field map, then posts it as JSON; it stops at the first failed check with a toast.
 * Each branch returns Unit, and pairing a variant with the wrong target type throws
 * ClassCastException.
 */
package app.products.callbacks;

import listeners.AddressInputListener;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import app.crm2.CrmSessionService;
import app.crm2.PaymentResultObserver;
import app.crm2.TrackingBase;

import app.checkout2.AddressBottomSheet;
import app.checkout2.CartDeliveryCheck;
import app.checkout2.CnpjInputConfig;
import app.checkout2.CustomerInfoSheet;
import app.checkout2.DeliveryAvailabilityCheck;
import app.checkout2.DocumentErrorRule;
import app.checkout2.PermitAnyPersonCheck;

import app.crm.ui.ZoomboxErrorDialogFunction;

import app.catalog.ui.CartActionLambda;

import app.customer.MultiActionLambda;

import app.fuel.retry.PhoneFormatter;
import app.fuel.retry.RequestHandlersKt;

import android.text.Editable;
import android.util.Log;
import android.widget.Toast;


import com.caltanor.core.ConfigSingleton;
import com.caltanor.core.CaltanorCoreConfig;
import com.caltanor.core.activities.crm.ZoomboxUserRegistrationActivity;
import com.caltanor.core.enums.OrderItemOrigin;
import com.caltanor.core.products.activities.ProductsSearchActivity;
import com.caltanor.core.products.model.Product;
import com.caltanor.core.singletons.Cart;

import com.afollestad.vvalidator.field.input.InputField;
import com.afollestad.vvalidator.assertion.input.InputAssertions;
import app.toast.ToastHolder;
import app.validation.CpfValidator;
import com.github.kittinunf.fuel.core.Method;

import login.DefaultAudienceConverter;

import java.util.Map;

/**
 * Extending Lambda with arity one lets Kotlin callers pass this wherever a (T) -> Unit callback is
 * expected.
 */
public final class ProductsSearchHandler extends Lambda implements Function1 {
   public final int variant;
   /**
    * Holds a ProductsSearchActivity for variant 0, an AddressBottomSheet for 1, a
    * CustomerInfoSheet for 2 and a ZoomboxUserRegistrationActivity for any other value.
    */
   public final Object zonePicker;

   public ProductsSearchHandler(Object target, int variant) {
      super(1);
      this.variant = variant;
      this.zonePicker = target;
   }

   @Override
   public final Object invoke(Object value) {
      // One class backs several callbacks; the variant selects which one runs.
      switch (this.variant) {
         case 0: {
            // The argument is the product the user chose in the search results.
            Product product = (Product) value;
            int flags = ProductsSearchActivity.NO_FLAGS;
            ProductsSearchActivity activity = (ProductsSearchActivity) this.zonePicker;
            // Adds through the shared Cart singleton, tagged with the SEARCHING origin; a
            // CartAddCallback bound to the activity receives the result.
            Cart.addProduct$default(Cart.Companion.getInstance(), product, activity, OrderItemOrigin.SEARCHING, null, null, new CartAddCallback(activity), 56);
            String devKey = TrackingBase.appsFlyerDevKey;
            // Tracking is requested right after the add call returns, without waiting for the
            // callback.
            TrackingBase.logAddToCart(activity, product);
            return Unit.INSTANCE;
         }
         case 1: {
            // The argument is the field builder handed over by the validation library.
            InputField builder = (InputField) value;
            builder.isNotEmpty().description("Digite sua cidade");
            AddressBottomSheet sheet = (AddressBottomSheet) this.zonePicker;
            // Besides the empty check, a custom assertion bound to the same sheet runs with the
            // same message, and AddressInputListener receives the field's errors.
            builder.assertThat("Digite sua cidade", new MultiActionLambda(sheet, 2));
            builder.onErrors(new AddressInputListener(sheet, 2));
            return Unit.INSTANCE;
         }
         case 2: {
            InputField builder = (InputField) value;
            InputAssertions.NotEmptyAssertion rule = builder.isNotEmpty();
            CustomerInfoSheet sheet = (CustomerInfoSheet) this.zonePicker;
            // The empty-field message names whichever document label the sheet currently shows.
            rule.description("Digite seu ".concat(CustomerInfoSheet.getDocumentLabel(sheet)));
            CartActionLambda action = new CartActionLambda(sheet, 3);
            // Each conditional block applies its rules only while its condition holds; only the
            // first block's rules are tied to this sheet, the other two use shared singletons.
            builder.conditional(DeliveryAvailabilityCheck.deliveryAvailabilityCheck, action);
            builder.conditional(CartDeliveryCheck.cartDeliveryCheck, CnpjInputConfig.instance);
            builder.conditional(PermitAnyPersonCheck.instance, DocumentErrorRule.instance);
            return Unit.INSTANCE;
         }
         default: {
            // The default branch covers every variant other than 0, 1 and 2.
            ZoomboxUserRegistrationActivity activity = (ZoomboxUserRegistrationActivity) this.zonePicker;
            Editable name = activity.binding.nameInput.getText();
            // Entries go into the activity's own map and are not cleared here, so values put by an
            // earlier attempt stay in it.
            Map fieldMap = activity.fieldMap;
            // Name is optional: it is stored only when non-blank.
            if (name != null && !StringsKt.isBlank(name)) {
               fieldMap.put("nome", String.valueOf(activity.binding.nameInput.getText()));
            }

            // String.valueOf turns a null Editable into the text "null", so the CPF check always
            // gets a string.
            String cpf = String.valueOf(activity.binding.cpfInput.getText());
            // CPF is required and is validated after stripping to digits; a failure ends the
            // attempt before anything else is checked.
            if (!CpfValidator.isValid(PhoneFormatter.digitsOnly(cpf))) {
               Log.d("A", "CPF inválido.");
               // Cancelling the previous toast and replacing it in the shared holder keeps a
               // single message on screen; every failure below repeats this.
               Toast previous = ToastHolder.toast;
               if (previous != null) {
                  previous.cancel();
               }

               ToastHolder.toast = null;
               // Duration 1 is Toast.LENGTH_LONG.
               Toast toast = Toast.makeText(activity, "CPF inválido.", 1);
               ToastHolder.toast = toast;
               if (toast != null) {
                  toast.show();
               }
               return Unit.INSTANCE;
            }

            // The CPF is stored in the same stripped form that passed validation.
            fieldMap.put("cpfcnpj", PhoneFormatter.digitsOnly(cpf));
            Editable birth = activity.binding.birthInput.getText();
            if (birth != null && !StringsKt.isBlank(birth)) {
               fieldMap.put("nascimento", String.valueOf(activity.binding.birthInput.getText()));
            }

            Editable email = activity.binding.emailInput.getText();
            if (email != null && !StringsKt.isBlank(email)) {
               String emailText = String.valueOf(activity.binding.emailInput.getText());
               // The e-mail must be non-blank and equal to its confirmation; both sides come from
               // String.valueOf, so neither is null.
               if (Intrinsics.areEqual(emailText, String.valueOf(activity.binding.emailConfirmInput.getText()))) {
                  fieldMap.put("email", String.valueOf(activity.binding.emailInput.getText()));
                  // The minimum password length is read from the activity's requestCode field and
                  // compared with the length of the password view's text.
                  if (activity.binding.passwordInput.length() < activity.requestCode) {
                     Log.d("A", "A senha deve ter no mínimo 4 dígitos.");
                     Toast previous = ToastHolder.toast;
                     if (previous != null) {
                        previous.cancel();
                     }

                     ToastHolder.toast = null;
                     Toast toast = Toast.makeText(activity, "A senha deve ter no mínimo 4 dígitos.", 1);
                     ToastHolder.toast = toast;
                     if (toast != null) {
                        toast.show();
                     }
                     return Unit.INSTANCE;
                  }

                  String password = String.valueOf(activity.binding.passwordInput.getText());
                  // Password and confirmation must match exactly.
                  if (!Intrinsics.areEqual(password, String.valueOf(activity.binding.passwordConfirmInput.getText()))) {
                     Log.d("A", "As senhas devem ser iguais.");
                     Toast previous = ToastHolder.toast;
                     if (previous != null) {
                        previous.cancel();
                     }

                     ToastHolder.toast = null;
                     Toast toast = Toast.makeText(activity, "As senhas devem ser iguais.", 1);
                     ToastHolder.toast = toast;
                     if (toast != null) {
                        toast.show();
                     }
                     return Unit.INSTANCE;
                  }

                  Editable passwordText = activity.binding.passwordInput.getText();
                  // The password is stored only when non-blank.
                  if (passwordText != null && !StringsKt.isBlank(passwordText)) {
                     fieldMap.put("senha", String.valueOf(activity.binding.passwordInput.getText()));
                  }

                  Editable cellphone = activity.binding.cellphoneInput.getText();
                  if (cellphone != null && !StringsKt.isBlank(cellphone)) {
                     // The cellphone is optional and stored as digits only.
                     fieldMap.put("celular", PhoneFormatter.digitsOnly(String.valueOf(activity.binding.cellphoneInput.getText())));
                  }

                  // These address and contact fields are stored without checks, so blank inputs
                  // become empty strings in the request.
                  fieldMap.put("rg", String.valueOf(activity.binding.rgInput.getText()));
                  fieldMap.put("telefone", String.valueOf(activity.binding.phoneInput.getText()));
                  fieldMap.put("cep", String.valueOf(activity.binding.cepInput.getText()));
                  fieldMap.put("estado", String.valueOf(activity.binding.stateInput.getText()));
                  fieldMap.put("cidade", String.valueOf(activity.binding.cityInput.getText()));
                  fieldMap.put("bairro", String.valueOf(activity.binding.neighborhoodInput.getText()));
                  fieldMap.put("rua", String.valueOf(activity.binding.streetInput.getText()));
                  fieldMap.put("number", String.valueOf(activity.binding.numberInput.getText()));
                  fieldMap.put("complemento", String.valueOf(activity.binding.complementInput.getText()));
                  // The four consent boxes are checked in this order, and the first unchecked one
                  // stops the attempt with its own message.
                  if (!activity.binding.notificationsCheckbox.isChecked()) {
                     Log.d("A", "É necessário aceitar receber notificações!");
                     Toast previous = ToastHolder.toast;
                     if (previous != null) {
                        previous.cancel();
                     }

                     ToastHolder.toast = null;
                     Toast toast = Toast.makeText(activity, "É necessário aceitar receber notificações!", 1);
                     ToastHolder.toast = toast;
                     if (toast != null) {
                        toast.show();
                     }
                     return Unit.INSTANCE;
                  }

                  // Since unchecked boxes return above, every consent value stored here is true.
                  fieldMap.put("recebernotificacao", activity.binding.notificationsCheckbox.isChecked());
                  if (!activity.binding.offersCheckbox.isChecked()) {
                     Log.d("A", "É necessário aceitar receber e-mails de ofertas!");
                     Toast previous = ToastHolder.toast;
                     if (previous != null) {
                        previous.cancel();
                     }

                     ToastHolder.toast = null;
                     Toast toast = Toast.makeText(activity, "É necessário aceitar receber e-mails de ofertas!", 1);
                     ToastHolder.toast = toast;
                     if (toast != null) {
                        toast.show();
                     }
                     return Unit.INSTANCE;
                  }

                  fieldMap.put("receberoferta", activity.binding.offersCheckbox.isChecked());
                  if (!activity.binding.termsCheckbox.isChecked()) {
                     Log.d("A", "É necessário aceitar a campanha e os termos do regulamento!");
                     Toast previous = ToastHolder.toast;
                     if (previous != null) {
                        previous.cancel();
                     }

                     ToastHolder.toast = null;
                     Toast toast = Toast.makeText(activity, "É necessário aceitar a campanha e os termos do regulamento!", 1);
                     ToastHolder.toast = toast;
                     if (toast != null) {
                        toast.show();
                     }
                     return Unit.INSTANCE;
                  }

                  fieldMap.put("aceite", activity.binding.termsCheckbox.isChecked());
                  if (!activity.binding.privacyCheckbox.isChecked()) {
                     Log.d("A", "É necessário aceitar a política de privacidade!");
                     Toast previous = ToastHolder.toast;
                     if (previous != null) {
                        previous.cancel();
                     }

                     ToastHolder.toast = null;
                     Toast toast = Toast.makeText(activity, "É necessário aceitar a política de privacidade!", 1);
                     ToastHolder.toast = toast;
                     if (toast != null) {
                        toast.show();
                     }
                     return Unit.INSTANCE;
                  }

                  fieldMap.put("politicaprivacidade", activity.binding.privacyCheckbox.isChecked());
                  // The request body nests the collected fields under a single "cliente" key, as
                  // {"cliente": {...}}.
                  Map body = MapsKt.mapOf(new Pair<>("cliente", fieldMap));
                  CrmSessionService service = CrmSessionService.instance;
                  ZoomboxErrorDialogFunction errorDialog = new ZoomboxErrorDialogFunction(activity);
                  ConfigSingleton.ConfigLoader loader = ConfigSingleton.loader;
                  // Brand id and server URL both come from the shared config loader; for brand id
                  // 7 the URL ends in "/zoombox/register?brand_id=7".
                  CaltanorCoreConfig config = loader.getInstance().config;
                  int brandId = config.getBrandId();
                  CaltanorCoreConfig serverConfig = loader.getInstance().config;
                  String url = serverConfig.getServerUrl() + "/zoombox/register?brand_id=" + brandId;
                  String json = DefaultAudienceConverter.toJsonString("toString(...)", body);
                  // The method returns right after handing the POST request to the handler; the
                  // response goes to the PaymentResultObserver, and errors go through the
                  // activity's error dialog.
                  RequestHandlersKt.registerTransformedHandler(PhoneFormatter.buildRequest(url, Method.POST, json, null, 4), new PaymentResultObserver(errorDialog, 0));
                  return Unit.INSTANCE;
               }
            }

            // Reached when the e-mail is blank or differs from its confirmation.
            Log.d("A", "Os emails devem ser iguais.");
            // Every failed e-mail check ends here, including a blank e-mail, which shows the same
            // mismatch message.
            Toast previous = ToastHolder.toast;
            if (previous != null) {
               previous.cancel();
            }

            ToastHolder.toast = null;
            Toast toast = Toast.makeText(activity, "Os emails devem ser iguais.", 1);
            ToastHolder.toast = toast;
            if (toast != null) {
               toast.show();
            }
            return Unit.INSTANCE;
         }
      }
   }
}
