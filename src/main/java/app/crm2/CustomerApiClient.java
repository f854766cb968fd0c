/*
 * Talks to the CRM person service: it looks up a customer by CPF, updates a customer, and requests
 * an auto-login token. Every static method follows the same steps. It appends a path to the
 * session CRM module's base URL, turns the arguments into a JSON body, and passes the URL, the
 * module token and the body to PhoneFormatter.createJsonRequest. It then registers a handler that
 * sends the Result to a failure callback and a success callback. searchOffers never requests
 * offers: it runs the customer lookup and reports the customer through the offers callback.
 * BrandSession.getCrmModule is read again on every call, so each request uses the module that is
 * current at that moment.
 */
package app.crm2;

import app.fuel.retry.PhoneFormatter;
import app.fuel.retry.RequestHandlersKt;
import app.impulse.BrandSession;
import app.ui.ViewHelpers;
import com.caltanor.core.model.crm.CRMModule;
import com.caltanor.core.model.crm.IzioCRMCustomer;
import com.caltanor.core.model.crm.OfferCRM;
import login.DefaultAudienceConverter;
import crm.CrmCustomer;
import app.crm.CrmProvider;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.ui.handlers.ActivityResultLambda;

import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONObject;
import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;
import kotlin.collections.MapsKt;

public final class CustomerApiClient implements CrmProvider {
    /**
     * Shared singleton; the class declares no fields, so every call uses only its arguments and
     * the current session module.
     */
    public static final CustomerApiClient INSTANCE = new CustomerApiClient();

    @Override
    public final boolean isEnabled() {
        // Delegates to the default implementation from OffersSource, so enablement is decided
        // there and not by this client.
        return app.crm.OffersSource.DefaultImpls.isEnabled();
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void fetchOffers(String id, Integer page, Function3 callback) {
        // The page is forwarded, but searchOffers ignores it, because a customer lookup has no
        // paging.
        searchOffers(id, page, callback);
    }

    @Override
    public final void searchOffers(String str, Integer num,
            Function3<? super List<OfferCRM>, ? super CrmCustomer, ? super String, Unit> function3) {
        // A null id is sent as an empty CPF. CustomerCallback adapts the lookup result so the
        // three-argument callback receives (null, customer, null).
        fetchCustomer(str == null ? "" : str, new CustomerCallback(function3));
    }

    public static void fetchCustomer(String cpf, Function1 function1) {
        CRMModule crmModule = BrandSession.getCrmModule();
        String base = crmModule != null ? crmModule.getBaseURL() : null;
        // With no module or no base URL the request goes to the bare path, for example
        // "/PessoaRest/api/Pessoa/ConsultarPessoa/token" with no host.
        if (base == null) {
            base = "";
        }
        String url = base.concat("/PessoaRest/api/Pessoa/ConsultarPessoa/token");
        // The body is the single-key JSON object {"cod_cpf": cpf}.
        String tokenJson = DefaultAudienceConverter.toJsonString("toString(...)", MapsKt.mapOf(new Pair<>("cod_cpf", cpf)));
        CRMModule crmModule2 = BrandSession.getCrmModule();
        // Local handler that captures function1. Only the Result is used; the request and response
        // are only checked for null.
        final class CustomerLookupHandler extends Lambda implements Function3 {
            public CustomerLookupHandler() {
                super(3);
            }

            @Override
            public final Object invoke(Object obj, Object obj2, Object obj3) {
                Request request = (Request) obj;
                Response response = (Response) obj2;
                Result result = (Result) obj3;
                Intrinsics.checkNotNullParameter(request, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(response, "<anonymous parameter 1>");
                Intrinsics.checkNotNullParameter(result, "result");
                Function1<IzioCRMCustomer, Unit> callback = function1;
                // Both callbacks are attached. A Result is either a failure or a success, so only
                // one of them receives data.
                ViewHelpers.ifFailure(result, new CustomerErrorHandler(callback));
                ViewHelpers.ifSuccess(result, new IzioCustomerParser(callback));
                return Unit.INSTANCE;
            }
        }
        // The token argument is null when no CRM module is set.
        RequestHandlersKt.registerTransformedHandler(PhoneFormatter.createJsonRequest(url, crmModule2 != null ? crmModule2.getToken() : null, tokenJson), new CustomerLookupHandler());
    }

    public static void updateCustomer(LinkedHashMap map, ActivityResultLambda valueCallback) {
        CRMModule crmModule = BrandSession.getCrmModule();
        String base = crmModule != null ? crmModule.getBaseURL() : null;
        if (base == null) {
            base = "";
        }
        String url = base.concat("/PessoaRest/api/Pessoa/AtualizarPessoa/{tokenAutenticacao}");
        // The map is serialized through JSONObject, so its keys must be strings for the body to
        // build.
        String tokenJson = new JSONObject(map).toString();
        Intrinsics.checkNotNullExpressionValue(tokenJson, "toString(...)");
        CRMModule crmModule2 = BrandSession.getCrmModule();
        // The response goes to ResultHandlerLambda, variant 2, which wraps valueCallback.
        RequestHandlersKt.registerTransformedHandler(PhoneFormatter.createJsonRequest(url, crmModule2 != null ? crmModule2.getToken() : null, tokenJson), new ResultHandlerLambda(valueCallback, 2));
    }

    public static void generateAutoLoginToken(String userCpf, String password, Function1 function1) {
        // A null CPF or password throws NullPointerException here, before any request is built.
        Intrinsics.checkNotNullParameter(userCpf, "userCpf");
        Intrinsics.checkNotNullParameter(password, "password");
        CRMModule crmModule = BrandSession.getCrmModule();
        String base = crmModule != null ? crmModule.getBaseURL() : null;
        if (base == null) {
            base = "";
        }
        String url = base.concat("/PessoaRest/api/Pessoa/GerarTokenAutoLogin");
        // The body is {"cod_cpf": userCpf, "nom_senha": password}.
        String tokenJson = DefaultAudienceConverter.toJsonString("toString(...)", MapsKt.mapOf(new Pair<>("cod_cpf", userCpf), new Pair<>("nom_senha", password)));
        CRMModule crmModule2 = BrandSession.getCrmModule();
        final class LoginResultHandler extends Lambda implements Function3 {
            public LoginResultHandler() {
                super(3);
            }

            @Override
            public final Object invoke(Object obj, Object obj2, Object obj3) {
                Request request = (Request) obj;
                Response response = (Response) obj2;
                Result result = (Result) obj3;
                Intrinsics.checkNotNullParameter(request, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(response, "<anonymous parameter 1>");
                Intrinsics.checkNotNullParameter(result, "result");
                Function1<String, Unit> callback = function1;
                // On failure the callback receives null. On success TokenParser extracts
                // payload.token and passes it on.
                ViewHelpers.ifFailure(result, new ExceptionCallback(callback));
                ViewHelpers.ifSuccess(result, new TokenParser(callback));
                return Unit.INSTANCE;
            }
        }
        RequestHandlersKt.registerTransformedHandler(PhoneFormatter.createJsonRequest(url, crmModule2 != null ? crmModule2.getToken() : null, tokenJson), new LoginResultHandler());
    }
}
