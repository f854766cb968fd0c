/*
 * Runs when the payment form submits. It reads the card, address and personal fields from
 * PaymentFormSheet's binding, builds a JSON request body, hands it to the sheet's resultCallback
 * and closes the sheet. Card data goes through RequestParamUtils.encryptWithMarketKey before being
 * nested under payment, while the address map is sent as plain strings. Customer data comes from
 * loadFromStorage on each call and the market from BrandSession, so the values are the ones
 * current at submit time.
 */
package app.checkout2;

import androidx.fragment.app.FragmentManager;

import com.caltanor.core.ConfigSingleton;
import com.caltanor.core.CaltanorCoreConfig;
import com.caltanor.core.model.CardInfo;
import com.caltanor.core.model.Customer;
import com.caltanor.core.model.Market;
import app.fuel.retry.PhoneFormatter;
import app.fuel.retry.RequestParamUtils;
import app.impulse.BrandSession;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONObject;

import java.util.Locale;
import java.util.Map;

public final class CardPaymentSubmitter extends Lambda<Unit> implements Function1<com.afollestad.vvalidator.form.FormResult, Unit> {
    public final PaymentFormSheet this$0;

    public CardPaymentSubmitter(PaymentFormSheet paymentFormSheet) {
        super(1);
        this.this$0 = paymentFormSheet;
    }

    @Override
    public final Unit invoke(com.afollestad.vvalidator.form.FormResult dialogResult) {
        Function2 function2;
        Intrinsics.checkNotNullParameter(dialogResult, "it");
        // Card number and postal code pass through PhoneFormatter.unmask; every other field is
        // taken as typed. String.valueOf turns a null text into the string null.
        String strO = PhoneFormatter.unmask(String.valueOf(this.this$0.getBinding().cardNumberInput.getText()));
        String str = String.valueOf(this.this$0.getBinding().expireDateInput.getText());
        String str2 = String.valueOf(this.this$0.getBinding().cvvInput.getText());
        String strO2 = PhoneFormatter.unmask(String.valueOf(this.this$0.getBinding().cepInput.getText()));
        String str3 = String.valueOf(this.this$0.getBinding().streetInput.getText());
        String str4 = String.valueOf(this.this$0.getBinding().numberInput.getText());
        String str5 = String.valueOf(this.this$0.getBinding().complementInput.getText());
        String str6 = String.valueOf(this.this$0.getBinding().referenceInput.getText());
        String str7 = String.valueOf(this.this$0.getBinding().neighborhoodInput.getText());
        String str8 = String.valueOf(this.this$0.getBinding().cityInput.getText());
        String str9 = String.valueOf(this.this$0.getBinding().stateInput.getText());
        String str10 = String.valueOf(this.this$0.getBinding().cardHolderNameInput.getText());
        String str11 = String.valueOf(this.this$0.getBinding().documentInput.getText());
        String str12 = String.valueOf(this.this$0.getBinding().birthDateInput.getText());
        // CardInfo takes card number, expiry, holder name, cvv, document and birth date, then the
        // address fields, which is not the order they are read above.
        CardInfo cardInfo = new CardInfo(strO, str, str10, str2, str11, str12, strO2, str3, str4, str5, str6, str7, str8, str9);
        // Only six address entries go into the request; complement and reference are kept in
        // CardInfo alone.
        Map mapH = kotlin.collections.MapsKt.mapOf(new Pair("number", str4), new Pair("street", str3), new Pair("neighborhood", str7), new Pair("cep", strO2), new Pair("city", str8), new Pair("state", str9));
        Pair[] pairArr = new Pair[6];
        pairArr[0] = new Pair("card_holder_name", String.valueOf(this.this$0.getBinding().cardHolderNameInput.getText()));
        Customer.Companion companion = Customer.Companion;
        // If the stored customer has no name, String.valueOf sends the text null rather than
        // leaving the key out.
        pairArr[1] = new Pair("client_name", String.valueOf(companion.loadFromStorage().getName()));
        pairArr[2] = new Pair("card_expiration_date", String.valueOf(cardInfo.getExpireDate()));
        String brand = cardInfo.getBrand();
        Locale locale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
        String lowerCase = brand.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        pairArr[3] = new Pair("brand", lowerCase);
        pairArr[4] = new Pair("card_number", cardInfo.getCardNumber());
        pairArr[5] = new Pair("cvv", String.valueOf(cardInfo.getCvv()));
        // The six payment entries are encrypted together with the current market's key before they
        // are nested in the body.
        Map mapEncryptWithMarketKey = RequestParamUtils.encryptWithMarketKey(kotlin.collections.MapsKt.mapOf(pairArr));
        Pair[] pairArr2 = new Pair[7];
        Market market = BrandSession.getMarket();
        Object marketId;
        // With no market, or a market without an id, market_id is sent as the integer 0 instead of
        // the market's id.
        if (market == null || (marketId = market.getId()) == null) {
            marketId = 0;
        }
        pairArr2[0] = new Pair("market_id", marketId);
        CaltanorCoreConfig config = ConfigSingleton.loader.getInstance().config;
        // A missing config makes checkNotNull throw, so no body is built without it.
        Intrinsics.checkNotNull(config);
        pairArr2[1] = new Pair("test_mode", config.getTestMode());
        pairArr2[2] = new Pair("company", "stone");
        pairArr2[3] = new Pair("customer_id", companion.loadFromStorage().getId());
        pairArr2[4] = new Pair("phone", companion.loadFromStorage().getPhoneNumber());
        pairArr2[5] = new Pair("payment", mapEncryptWithMarketKey);
        pairArr2[6] = new Pair("address", mapH);
        String jsonString = new JSONObject(kotlin.collections.MapsKt.mapOf(pairArr2)).toString();
        Intrinsics.checkNotNullExpressionValue(jsonString, "toString(...)");
        function2 = this.this$0.resultCallback;
        // With no callback registered, the JSON is built and dropped, yet the sheet is still
        // dismissed below.
        if (function2 != null) {
            FragmentManager supportFragmentManager = this.this$0.requireActivity().getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
            function2.invoke(jsonString, supportFragmentManager);
        }
        this.this$0.dismiss();
        return Unit.INSTANCE;
    }
}
