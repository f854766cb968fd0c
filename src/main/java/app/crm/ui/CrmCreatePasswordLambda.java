/*
 * Holds two unrelated single-argument callbacks, chosen by the variant field that each constructor
 * sets. Variant 0 takes a looked-up IzioCRMCustomer and sends its CPF, email and birth date,
 * together with the chosen password, to the CRM's create-password endpoint. It passes the reply to
 * a CrmPasswordUpdateCallback, which goes on to auto-login; a null customer ends in an error toast
 * instead. Variant 1 runs the handler for a coroutine element that could not be delivered and
 * reports any failure to the coroutine context's exception handler. The three Object fields change
 * meaning with the variant, so each branch casts them back to the types its constructor stored.
 */
package app.crm.ui;

import android.app.Dialog;
import android.util.Log;
import android.widget.Toast;

import app.crm2.ResultBuilder;
import app.fuel.retry.PhoneFormatter;
import app.fuel.retry.RequestHandlersKt;
import app.impulse.BrandSession;
import login.DefaultAudienceConverter;
import app.tabs.LoadingDialogManager;
import app.toast.ToastHolder;

import com.caltanor.core.activities.crm.LoginCRMActivity;
import com.caltanor.core.model.crm.CRMModule;
import com.caltanor.core.model.crm.IzioCRMCustomer;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.internal.UndeliveredElementException;

public final class CrmCreatePasswordLambda extends Lambda implements Function1 {

    /**
     * The value 0 selects the create-password branch and any other value selects the
     * undelivered-element branch; the constructors only ever set 0 or 1.
     */
    public final int variant;
    /**
     * In variant 0 this is the password to create, a String; in variant 1 it is the Function1 to
     * call on the undelivered element.
     */
    public final Object password;
    /**
     * In variant 0 this is the LoginCRMActivity used for the callback and the toast; in variant 1
     * it is the CoroutineContext that receives any exception.
     */
    public final Object activity;
    /**
     * In variant 0 this is the login String passed on to CrmPasswordUpdateCallback; in variant 1
     * it is the element that could not be delivered.
     */
    public final Object login;

    // Creates the CRM password for the customer that was looked up.
    public CrmCreatePasswordLambda(LoginCRMActivity loginCRMActivity, String str, String str2) {
        super(1);
        this.variant = 0;
        // The second argument becomes the password and the third the login, the reverse of their
        // order in CrmPasswordUpdateCallback's constructor.
        this.password = str;
        this.activity = loginCRMActivity;
        this.login = str2;
    }

    // Hands an element that could not be delivered to the context's exception handling.
    public CrmCreatePasswordLambda(
            Function1 function1, Object obj, CoroutineContext context) {
        super(1);
        this.variant = 1;
        this.password = function1;
        this.login = obj;
        this.activity = context;
    }

    @Override
    public final Object invoke(Object obj) {
        Object unit;
        switch (this.variant) {
            case 0:
                IzioCRMCustomer izioCRMCustomer = (IzioCRMCustomer) obj;
                Object obj2 = this.activity;
                // A null customer skips the request and leaves unit null, which sends control to
                // the error branch below.
                if (izioCRMCustomer != null) {
                    String cpf = izioCRMCustomer.getCpf();
                    String email = izioCRMCustomer.getEmail();
                    String birthDate = izioCRMCustomer.getBirthDate();
                    // The callback receives the login and then the password, so after a successful
                    // create it can request an auto-login token with the new password.
                    CrmPasswordUpdateCallback callback =
                            new CrmPasswordUpdateCallback(
                                    (LoginCRMActivity) obj2,
                                    (String) this.login,
                                    (String) this.password);
                    ha.k_2.f(cpf, "userCpf");
                    ha.k_2.f(birthDate, "userBirthdate");
                    ha.k_2.f((String) this.password, "passwordToCreate");
                    CRMModule crmModule = BrandSession.getCrmModule();
                    // With no CRM module, or no base URL, the base becomes empty and the path
                    // alone is used; {tokenAutenticacao} stays in the string exactly as written.
                    String baseURL = crmModule != null ? crmModule.getBaseURL() : null;
                    if (baseURL == null) {
                        baseURL = "";
                    }
                    String urlString =
                            baseURL.concat("/PessoaRest/api/Pessoa/CriarSenha/{tokenAutenticacao}");
                    // The request body has four keys, cod_cpf, des_email, dat_aniversario and
                    // nom_senha, put into a map and turned into a string by
                    // DefaultAudienceConverter.toJsonString.
                    Pair[] pairArr = {
                        new Pair("cod_cpf", cpf),
                        new Pair("des_email", email),
                        new Pair("dat_aniversario", birthDate),
                        new Pair("nom_senha", this.password)
                    };
                    String requestData = DefaultAudienceConverter.toJsonString("toString(...)", MapsKt.mapOf(pairArr));
                    CRMModule tokenModule = BrandSession.getCrmModule();
                    // The request carries the module's token, or null when there is no module, and
                    // the ResultBuilder wraps the update callback.
                    RequestHandlersKt.registerTransformedHandler(
                            PhoneFormatter.createJsonRequest(
                                    urlString,
                                    tokenModule != null ? tokenModule.getToken() : null,
                                    requestData),
                            new ResultBuilder(callback, 0));
                    unit = S9.q_2.a;
                } else {
                    unit = null;
                }
                // Reached only when the customer was null. The loading dialog is dismissed if it
                // is showing, then the previous toast in ToastHolder is cancelled and cleared
                // before a new long toast replaces it, so error toasts do not pile up. The text
                // says, in Portuguese, that errors occurred while updating the password.
                if (unit == null) {
                    Dialog loadingDialog = LoadingDialogManager.dialog;
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        Dialog shownDialog = LoadingDialogManager.dialog;
                        if (shownDialog != null) {
                            shownDialog.dismiss();
                        }
                    }
                    LoginCRMActivity context = (LoginCRMActivity) obj2;
                    ha.k_2.f(context, "context");
                    Log.d("A", "Ocorreram erros ao atualizar sua senha.");
                    Toast toast = ToastHolder.toast;
                    if (toast != null) {
                        toast.cancel();
                    }
                    ToastHolder.toast = null;
                    Toast showError =
                            Toast.makeText(
                                    context,
                                    "Ocorreram erros ao atualizar sua senha.",
                                    Toast.LENGTH_LONG);
                    ToastHolder.toast = showError;
                    if (showError != null) {
                        showError.show();
                    }
                }
                return S9.q_2.a;
            default:
                // callUndeliveredElementCatchingException calls the stored function on the element
                // and returns any failure as an exception instead of throwing it; null means the
                // call completed.
                UndeliveredElementException undeliveredException =
                        kotlinx.coroutines.internal.OnUndeliveredElementKt.callUndeliveredElementCatchingException((Function1) this.password, this.login, null);
                // A failure is handed to handleCoroutineException with the stored context rather
                // than being thrown out of invoke.
                if (undeliveredException != null) {
                    kotlinx.coroutines.CoroutineExceptionHandlerKt.handleCoroutineException((CoroutineContext) this.activity, undeliveredException);
                }
                return S9.q_2.a;
        }
    }
}
