/*
 * Shows CRM offers, or the products of returned mixes, in a two-column RecyclerView and loads more
 * pages as the user scrolls. onCreateView binds the layout, picks the user id and starts the first
 * load. loadOffers calls the CRM backend, whose callback feeds addOffers or addProducts. Those
 * append to the accumulated lists, rebuild the adapter, toggle the empty text and attach an
 * OffersScrollListener, which raises page and calls loadOffers again. OffersScrollListener and
 * OffersScrollAction share isLoading and page with this fragment.
 */
package app.crm.ui;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.OfferCRMAdapter;
import app.adapters.ProductListAdapter;
import app.checkout2.FormActionHandler;
import app.checkout2.FormActionHandler;
import app.crm2.PromotionApiClient;
import app.fuel.retry.PhoneFormatter;
import kotlin.jvm.functions.Function0;
import app.impulse.BrandSession;
import app.impulse.CrmOffersHelper;
import app.impulse.ParentFragmentBase;
import app.impulse.PreferencesStore;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import app.viewbinding.BindingUtils;
import app.viewmodel.HelpLambda;

import com.caltanor.core.CoreApplication;
import com.caltanor.core.R;
import com.caltanor.core.enums.CRMCompany;
import com.caltanor.core.model.Customer;
import com.caltanor.core.model.brand.Brand;
import com.caltanor.core.model.crm.CRMModule;
import com.caltanor.core.model.crm.OfferCRM;
import com.caltanor.core.views.SpinnerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import views.binding.SpinnerListBinding;

public final class OffersFragment extends ParentFragmentBase {

    /**
     * Set by OffersScrollListener before a next-page load and cleared by OffersScrollAction
     * afterwards, so a second page request is not started while one is pending.
     */
    public boolean isLoading;

    /**
     * Assigned in onCreateView; every use throws UninitializedPropertyAccessException if it is
     * still null, so loads and their callbacks must run after the view exists.
     */
    public SpinnerListBinding binding;

    /**
     * Cpf or CRM user id sent with every load; it starts empty and is filled in onCreateView.
     */
    public String userId = "";

    public final PreferencesStore preferences = CoreApplication.Companion.getPreferences();

    /**
     * Offers accumulated over all pages; each addOffers appends to it and rebuilds the adapter
     * over the whole list, so earlier pages stay on screen.
     */
    public final ArrayList offers = new ArrayList();

    public final ArrayList products = new ArrayList();

    /**
     * Page number sent to CrmOffersHelper.loadOffers, starting at 1. OffersScrollListener
     * increments it before each next-page request, so the first scroll load asks for page 2.
     */
    public int page = 1;

    /**
     * Called by the load callbacks with one page of offers. After appending and installing a fresh
     * OfferCRMAdapter and grid, it decides about endless scrolling. An empty page clears all
     * scroll listeners. A brand whose CRM module provides offers from Mercafacil gets no listener.
     * Otherwise an OffersScrollListener is added.
     */
    public static final void addOffers(OffersFragment offersFragment, List list) {
        offersFragment.offers.addAll(list);
        SpinnerListBinding spinnerListBinding = offersFragment.binding;
        if (spinnerListBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        FormActionHandler formActionHandler = new FormActionHandler(offersFragment, 2);
        ArrayList arrayList = offersFragment.offers;
        OfferCRMAdapter offerCRMAdapter = new OfferCRMAdapter(arrayList, formActionHandler);
        ((RecyclerView) spinnerListBinding.actionView).setAdapter(offerCRMAdapter);
        SpinnerListBinding spinnerListBinding2 = offersFragment.binding;
        if (spinnerListBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        offersFragment.getActivity();
        // The grid manager is installed before any scroll listener is built, because
        // OffersScrollListener casts the recycler's layout manager to GridLayoutManager.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(offersFragment.getActivity(), 2);
        ((RecyclerView) spinnerListBinding2.actionView).setLayoutManager(gridLayoutManager);
        // This checks the accumulated list, not the new page, so an empty later page after earlier
        // results keeps the empty text hidden.
        if (arrayList.isEmpty()) {
            SpinnerListBinding spinnerListBinding3 = offersFragment.binding;
            if (spinnerListBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View emptyTextView = spinnerListBinding3.titleText;
            Intrinsics.checkNotNullExpressionValue(emptyTextView, "emptyTextView");
            emptyTextView.setVisibility(0);
        } else {
            SpinnerListBinding spinnerListBinding4 = offersFragment.binding;
            if (spinnerListBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View emptyTextView2 = spinnerListBinding4.titleText;
            Intrinsics.checkNotNullExpressionValue(emptyTextView2, "emptyTextView");
            emptyTextView2.setVisibility(8);
        }
        // Here the new page is checked: an empty batch is taken as the end of the data, and
        // clearing the listeners stops further onLoadMore calls.
        if (list.isEmpty()) {
            SpinnerListBinding spinnerListBinding5 = offersFragment.binding;
            if (spinnerListBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ArrayList listeners = null; ((RecyclerView) spinnerListBinding5.actionView).clearOnScrollListeners();
            if (listeners != null) {
                listeners.clear();
            }
            return;
        }
        Brand brand = BrandSession.getBrand();
        if (brand != null) {
            CRMModule crmModule = brand.getCrmModule();
            if (crmModule != null && Intrinsics.areEqual(crmModule.getProvidesOffers(), Boolean.TRUE)) {
                Brand brand2 = BrandSession.getBrand();
                CRMModule crmModule2;
                CRMCompany company;
                if (brand2 != null && (crmModule2 = brand2.getCrmModule()) != null) {
                    company = crmModule2.getCompany();
                } else {
                    company = null;
                }
                // Mercafacil offers are not paged, so no endless scrolling is attached
                if (company == CRMCompany.MERCAFACIL) {
                    return;
                }
            }
        }
        SpinnerListBinding spinnerListBinding6 = offersFragment.binding;
        if (spinnerListBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView recyclerView = (RecyclerView) spinnerListBinding6.actionView;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        recyclerView.addOnScrollListener(new OffersScrollListener(offersFragment, layoutManager));
    }

    /**
     * Same pattern for products flattened from mixes, with the checks swapped. The new batch
     * decides the scrolling: empty clears every listener, and non-empty adds one without any brand
     * check. The accumulated list decides the empty text. Example: with 10 products held, an empty
     * batch keeps the empty text hidden but stops paging.
     */
    public static final void addProducts(OffersFragment offersFragment, ArrayList arrayList) {
        offersFragment.products.addAll(arrayList);
        SpinnerListBinding spinnerListBinding = offersFragment.binding;
        if (spinnerListBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        FormActionHandler productActionHandler = new FormActionHandler(offersFragment, 3);
        ArrayList arrayList2 = offersFragment.products;
        ProductListAdapter productListAdapter = new ProductListAdapter(arrayList2, productActionHandler);
        ((RecyclerView) spinnerListBinding.actionView).setAdapter(productListAdapter);
        SpinnerListBinding spinnerListBinding2 = offersFragment.binding;
        if (spinnerListBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        offersFragment.getActivity();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(offersFragment.getActivity(), 2);
        ((RecyclerView) spinnerListBinding2.actionView).setLayoutManager(gridLayoutManager);
        if (arrayList.isEmpty()) {
            SpinnerListBinding spinnerListBinding3 = offersFragment.binding;
            if (spinnerListBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ArrayList listeners = null; ((RecyclerView) spinnerListBinding3.actionView).clearOnScrollListeners();
            if (listeners != null) {
                listeners.clear();
            }
        } else {
            SpinnerListBinding spinnerListBinding4 = offersFragment.binding;
            if (spinnerListBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            RecyclerView recyclerView = (RecyclerView) spinnerListBinding4.actionView;
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            recyclerView.addOnScrollListener(new OffersScrollListener(offersFragment, layoutManager));
        }
        if (arrayList2.isEmpty()) {
            SpinnerListBinding spinnerListBinding5 = offersFragment.binding;
            if (spinnerListBinding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            View emptyTextView = spinnerListBinding5.titleText;
            Intrinsics.checkNotNullExpressionValue(emptyTextView, "emptyTextView");
            emptyTextView.setVisibility(0);
            return;
        }
        SpinnerListBinding spinnerListBinding6 = offersFragment.binding;
        if (spinnerListBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View emptyTextView2 = spinnerListBinding6.titleText;
        Intrinsics.checkNotNullExpressionValue(emptyTextView2, "emptyTextView");
        emptyTextView2.setVisibility(8);
    }

    /**
     * Does nothing when BrandSession has no CRM module, so function0 is not run either. Companies
     * other than PROPZ always load through CrmOffersHelper with the current page, and their
     * OffersLoadCallback runs function0 when done. For PROPZ, only the first load differs: it asks
     * PromotionApiClient for the loyalty state with the customer's phone, and function0 is not
     * passed on.
     */
    public final void loadOffers(boolean firstLoad, Function0<Unit> function0) {
        CRMModule crmModule = BrandSession.getCrmModule();
        if (crmModule != null) {
            if (crmModule.getCompany() != CRMCompany.PROPZ) {
                Map<String, OfferCRM> offersByBarcode = CrmOffersHelper.offersByBarcode;
                CrmOffersHelper.loadOffers(this.userId, firstLoad, this.page, new OffersLoadCallback(this, function0));
            } else if (firstLoad) {
                String phoneNumber = PhoneFormatter.format(Customer.Companion.getCurrent().getPhoneNumber());
                // Example: if the formatted number is "12345", the phone sent is "+5512345"; an
                // empty number stays empty instead of becoming a bare prefix.
                String phone = phoneNumber.length() > 0 ? "+55".concat(phoneNumber) : phoneNumber;
                PromotionApiClient.fetchLoyaltyState(this.userId, phone, new HelpLambda(this, 3));
            } else {
                Map<String, OfferCRM> offersByBarcode = CrmOffersHelper.offersByBarcode;
                CrmOffersHelper.loadOffers(this.userId, false, this.page, new OffersLoadCallback(this, function0));
            }
        }
    }

    /**
     * missingId is moved to the next view's id before each lookup, so a null lookup raises an
     * exception naming the resource assigned last. binding is set, and the first load starts, only
     * after all four views are found.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        LayoutInflater layoutInflater = getLayoutInflater();
        View actionView = layoutInflater.inflate(2131558470, null, false);
        int missingId = R.id.activity_indicator;
        SpinnerView activityIndicator = (SpinnerView) BindingUtils.findViewByIdDeep(actionView, 2131361879);
        if (activityIndicator != null) {
            missingId = R.id.empty_text_view;
            TextView emptyTextView = (TextView) BindingUtils.findViewByIdDeep(actionView, 2131362267);
            if (emptyTextView != null) {
                missingId = R.id.loading_offers_indicator;
                SpinnerView loadingOffersIndicator = (SpinnerView) BindingUtils.findViewByIdDeep(actionView, 2131362463);
                if (loadingOffersIndicator != null) {
                    missingId = R.id.offers_recycler_view;
                    RecyclerView offersRecyclerView = (RecyclerView) BindingUtils.findViewByIdDeep(actionView, 2131362616);
                    if (offersRecyclerView != null) {
                        this.binding = new SpinnerListBinding((ConstraintLayout) actionView, activityIndicator, emptyTextView, loadingOffersIndicator, offersRecyclerView);
                        BaseBundle arguments = getArguments();
                        String str = "";
                        if (arguments != null) {
                            String str2 = arguments.getString("USER_CPF");
                            if (str2 != null) {
                                str = str2;
                            }
                        }
                        // A non-empty USER_CPF argument wins; otherwise the CRM_USER_ID preference
                        // is used, which CrmLoginSuccessCallback writes after a registered login.
                        this.userId = str;
                        if (str.length() == 0) {
                            this.userId = this.preferences.getString("CRM_USER_ID");
                        }
                        // The first load passes no completion, since no paging indicator needs
                        // resetting; binding is already set when its callback arrives.
                        loadOffers(true, null);
                        SpinnerListBinding spinnerListBinding = this.binding;
                        if (spinnerListBinding != null) {
                            return spinnerListBinding.rootLayout;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(actionView.getResources().getResourceName(missingId)));
    }
}
