/*
 * Callback taking two arguments whose branch is picked by kind, with each branch casting receiver
 * to its own owner. Kind 0 fills ConfigViewModel.config with the text of the item titled Termos.
 * Kind 1 rebuilds the help screen's tabs from market app infos. Kind 2 opens another product
 * detail screen after sending tracking requests for matching recommendations, and any other kind
 * either reloads CRM offers or hides the offers spinner. A receiver of the wrong type for the kind
 * fails with ClassCastException.
 */
package app.viewmodel;
import S9.q_2;
import app.util.k_2;


import kotlin.Unit;

import app.impulse.PreferencesStore;

import com.github.kittinunf.fuel.core.Request;

import app.listeners.UniqueIdTabListener;
import app.catalog.ui.NoOpTripleLambda6;
import app.listeners.HelpTabSelectedListener;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;

import app.crm.ui.OffersFragment;
import app.crm.ui.OffersUpdateCallback;

import com.google.android.material.tabs.TabLayout;
import com.caltanor.core.CoreApplication;
import com.caltanor.core.activities.HelpActivity;
import com.caltanor.core.activities.ProductDetailActivityV2;
import com.caltanor.core.enums.OrderItemOrigin;
import com.caltanor.core.model.MarketAppInfo;
import com.caltanor.core.model.crm.CustomerCRMPropz;
import com.caltanor.core.model.crm.OfferCRM;
import com.caltanor.core.model.impulse.ImpulseRecommendation;
import com.caltanor.core.products.model.Mix;
import com.caltanor.core.products.model.Product;
import com.caltanor.core.views.SpinnerView;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.fuel.retry.RequestHandlersKt;

import app.tabs.LoadingDialogManager;

import app.impulse.CrmOffersHelper;

import app.json.JsonUtils;

import views.binding.SpinnerListBinding;
import app.help.HelpBinding;
import kotlin.collections.CollectionsKt;

public final class HelpLambda extends Lambda implements Function2 {
    /**
     * kind picks the branch in invoke; the two invoke arguments also change meaning per branch,
     * for example a Mix and an index in kind 2.
     */
    public final int kind;
    public final Object receiver;

    public HelpLambda(Object obj, int i) {
        super(2);
        this.kind = i;
        this.receiver = obj;
    }

    @Override
    public final Object invoke(Object list, Object errorMessage) {
        switch (this.kind) {
            case 0: {
                List list2 = (List) list;
                String str = (String) errorMessage;
                ConfigViewModel this$0 = (ConfigViewModel) this.receiver;
                MutableLiveData liveData = (MutableLiveData) this$0.config.getValue();
                // The error string is ignored: a null list and a list without a Termos item both
                // publish null.
                String termsText = null;
                if (list2 != null) {
                    MarketAppInfo terms = null;
                    // Only the first item whose title is exactly Termos counts; for example, two
                    // Termos items yield the first one's text.
                    for (Object item : list2) {
                        if (k_2.a(((MarketAppInfo) item).getTitle(), "Termos")) {
                            terms = (MarketAppInfo) item;
                            break;
                        }
                    }
                    if (terms != null) {
                        termsText = terms.getText();
                    }
                }
                // This uses setValue, not postValue, so the API callback must arrive on the main
                // thread.
                liveData.setValue(termsText);
                return q_2.a;
            }

            case 1: {
                List list3 = (List) list;
                String str3 = (String) errorMessage;
                // The shared loading dialog is dismissed before the result is checked, so it also
                // closes on error.
                Dialog progressDialog = LoadingDialogManager.dialog;
                if (progressDialog != null) {
                    if (progressDialog.isShowing()) {
                        Dialog progressDialog2 = LoadingDialogManager.dialog;
                        if (progressDialog2 != null) {
                            progressDialog2.dismiss();
                        }
                    }
                }
                // On error or a null list, the existing tabs and content are left untouched.
                if (errorMessage == null && list != null) {
                    List<MarketAppInfo> it2 = (List) list;
                    ArrayList<MarketAppInfo> result = new ArrayList<>();
                    for (MarketAppInfo marketAppInfo2 : it2) {

                        // Keeps about_caltanor items other than Termos; for example,
                        // about_caltanor/FAQ, about_caltanor/Termos and other/Contact leave only
                        // FAQ.
                        if (k_2.a(marketAppInfo2.getCodename(), "about_caltanor") && !k_2.a(marketAppInfo2.getTitle(), "Termos")) {
                            result.add(marketAppInfo2);
                        }
                    }
                    HelpActivity helpActivity = (HelpActivity) this.receiver;
                    // Listeners are cleared and tabs removed before rebuilding, so a repeated
                    // reply neither duplicates tabs nor stacks listeners.
                    HelpBinding helpBinding = helpActivity.binding;
                    if (helpBinding == null) {
                        k_2.m("binding");
                        throw null;
                    }
                    ((TabLayout) helpBinding.tabs).clearOnTabSelectedListeners();
                    HelpBinding helpBinding2 = helpActivity.binding;
                    if (helpBinding2 == null) {
                        k_2.m("binding");
                        throw null;
                    }
                    ((TabLayout) helpBinding2.tabs).removeAllTabs();
                    // Tabs are added in the order of result, which is the same list later handed
                    // to HelpTabSelectedListener.
                    for (MarketAppInfo marketAppInfo3 : result) {
                        HelpBinding helpBinding3 = helpActivity.binding;
                        if (helpBinding3 == null) {
                            k_2.m("binding");
                            throw null;
                        }

                        TabLayout tabLayout = (TabLayout) helpBinding3.tabs;
                        TabLayout.Tab m = tabLayout.newTab();
                        m.setText(marketAppInfo3.getTitle());
                        tabLayout.addTab(m);

                    }
                    // TabLayout selects the first tab added to an empty layout while no listener
                    // is attached yet, so the first item's text is set here directly. With no
                    // items, content keeps its old text.
                    MarketAppInfo marketAppInfo = (MarketAppInfo) CollectionsKt.firstOrNull(result);
                    if (marketAppInfo != null) {
                        HelpBinding binding = helpActivity.binding;
                        if (binding == null) {
                            k_2.m("binding");
                            throw null;
                        }
                        ((TextView) binding.content).setText(marketAppInfo.getText());
                    }
                    HelpBinding binding2 = helpActivity.binding;
                    if (binding2 == null) {
                        k_2.m("binding");
                        throw null;
                    } else {
                        TabLayout tabLayout2 = (TabLayout) binding2.tabs;
                        // The listener is attached only after all tabs exist, so no selection
                        // events reach it while the tabs are being built.
                        HelpTabSelectedListener l = new HelpTabSelectedListener(helpActivity, result);
                        tabLayout2.addOnTabSelectedListener(l);
                    }
                }
                return q_2.a;
            }

            case 2: {
                // For kind 2, the first argument is the tapped Mix and the second is the index of
                // the tapped product within its products.
                Mix mix = (Mix) list;
                int intValue = ((Number) errorMessage).intValue();
                k_2.f(mix, "product");
                int preferredIndex = ProductDetailActivityV2.INITIAL_INDEX;
                ProductDetailActivityV2 productDetailActivityV2 = (ProductDetailActivityV2) this.receiver;
                // The intent reopens ProductDetailActivityV2 itself with the mix, that index, the
                // current category and SEE_MORE as origin.
                Intent intent = new Intent(productDetailActivityV2, ProductDetailActivityV2.class);
                intent.putExtra("mix", mix);
                intent.putExtra("position", intValue);
                intent.putExtra("category", productDetailActivityV2.category);
                intent.putExtra("origin", OrderItemOrigin.SEE_MORE);
                ImpulseRecommendation impulseRecommendation = null;
                // Finds the first recommendation whose product id, parsed as an int, equals the
                // tapped product's id; a non-numeric id throws NumberFormatException.
                List<ImpulseRecommendation> list4 = productDetailActivityV2.recommendations;
                if (list4 != null) {
                    for (ImpulseRecommendation candidate : list4) {
                        if (Integer.parseInt(candidate.getProductId()) == ((Product) mix.getProducts().get(intValue)).getProductId()) {
                            impulseRecommendation = candidate;
                            break;
                        }
                    }
                }
                ImpulseRecommendation crossSell = null;
                // Runs the same lookup over the cross-sell list, so one product may match in both
                // lists and trigger both sets of requests.
                List<ImpulseRecommendation> dataset = productDetailActivityV2.crossSellRecommendations;
                if (dataset != null) {
                    for (ImpulseRecommendation candidate : dataset) {
                        if (Integer.parseInt(candidate.getProductId()) == ((Product) mix.getProducts().get(intValue)).getProductId()) {
                            crossSell = candidate;
                            break;
                        }
                    }
                }
                // tag is used only for the impulse tracking header; the cross-sell header computes
                // its fallback inline.
                String tag = "";
                if (crossSell != null) {
                    String trackingUrl = crossSell.getTrackingUrl();
                    if (trackingUrl != null) {
                        Request builder = JsonUtils.newRequest(trackingUrl);
                        // With no in-memory unique id, one is generated under UNIQUE_DEVICE_ID. If
                        // that comes back null or empty, the preference is overwritten with the
                        // in-memory id or an empty string.
                        if (CoreApplication.uniqueID == null) {
                            String uniqueDeviceId = UniqueIdTabListener.generateUniqueId("UNIQUE_DEVICE_ID");
                            if (uniqueDeviceId == null || uniqueDeviceId.length() == 0) {
                                PreferencesStore preferencesStore = CoreApplication.Companion.getPreferences();
                                preferencesStore.putString("UNIQUE_DEVICE_ID", CoreApplication.uniqueID != null ? CoreApplication.uniqueID : "");
                            }
                        }
                        // x-user-id falls back to an empty string while uniqueID is null.
                        // NoOpTripleLambda6 is passed as the handler, so nothing here reads the
                        // reply.
                        Request request = builder.header("x-user-id", CoreApplication.uniqueID != null ? CoreApplication.uniqueID : "");
                        if (request != null) {
                            RequestHandlersKt.registerRawHandler(request, NoOpTripleLambda6.INSTANCE);
                        }
                    }
                }
                // The click URL is requested without the x-user-id header, unlike the tracking
                // URL.
                if (crossSell != null) {
                    String clickUrl = crossSell.getUrl();
                    if (clickUrl != null) {
                        Request builder2 = JsonUtils.newRequest(clickUrl);
                        RequestHandlersKt.registerRawHandler(builder2, NoOpTripleLambda6.INSTANCE);
                    }
                }
                // Makes the same tracking and click calls as above, this time for the impulse
                // recommendation.
                if (impulseRecommendation != null) {
                    String trackingUrl2 = impulseRecommendation.getTrackingUrl();
                    if (trackingUrl2 != null) {
                        Request builder3 = JsonUtils.newRequest(trackingUrl2);
                        if (CoreApplication.uniqueID == null) {
                            String generateUniqueId = UniqueIdTabListener.generateUniqueId("UNIQUE_DEVICE_ID");
                            if (generateUniqueId == null || generateUniqueId.length() == 0) {
                                PreferencesStore preferencesStore2 = CoreApplication.Companion.getPreferences();
                                preferencesStore2.putString("UNIQUE_DEVICE_ID", CoreApplication.uniqueID != null ? CoreApplication.uniqueID : "");
                            }
                        }
                        if (CoreApplication.uniqueID != null) {
                            // tag stays empty when uniqueID is still null after the lookup above.
                            tag = CoreApplication.uniqueID;
                        }
                        Request request2 = builder3.header("x-user-id", tag);
                        if (request2 != null) {
                            RequestHandlersKt.registerRawHandler(request2, NoOpTripleLambda6.INSTANCE);
                        }
                    }
                }
                if (impulseRecommendation != null) {
                    String clickUrl2 = impulseRecommendation.getUrl();
                    if (clickUrl2 != null) {
                        Request builder4 = JsonUtils.newRequest(clickUrl2);
                        RequestHandlersKt.registerRawHandler(builder4, NoOpTripleLambda6.INSTANCE);
                    }
                }
                // The screen opens whether or not any recommendation matched.
                productDetailActivityV2.startActivity(intent);
                return q_2.a;
            }

            default: {
                CustomerCRMPropz customerCRMPropz = (CustomerCRMPropz) list;
                // A null error string counts as success: page resets to 0 and offers for userId
                // reload through CrmOffersHelper, with OffersUpdateCallback handling the reply.
                String str4 = (String) errorMessage;
                OffersFragment this$0 = (OffersFragment) this.receiver;
                if (str4 == null) {
                    this$0.page = 0;
                    Map<String, OfferCRM> offersMap = CrmOffersHelper.offersByBarcode;
                    CrmOffersHelper.loadOffers(this$0.userId, false, 0, new OffersUpdateCallback(this$0));
                } else {
                    SpinnerListBinding binding5 = this$0.binding;
                    if (binding5 == null) {
                        k_2.m("binding");
                        throw null;
                    }
                    // On error, only the spinner is hidden; 8 is View.GONE, so it also stops
                    // taking layout space.
                    View view = (SpinnerView) binding5.activityIndicator;
                    k_2.e(view, "activityIndicator");
                    view.setVisibility(8);
                }
                return q_2.a;
            }
        }
    }
}
