package com.caltanor.core;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.impulse.BrandSession;
import app.listeners.BrandOrListCallback;

import com.caltanor.core.coupons.model.Coupon;
import com.caltanor.core.model.Customer;
import com.caltanor.core.model.Market;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import services.AppServices;

/**
 * The coupons of the signed-in customer at the current market. The list is asked for the first
 * time the live data is read; BrandOrListCallback (kind 1) posts it, an empty list when there is
 * none, null on an error.
 */
public final class CouponsViewModel extends ViewModel {
    public final Lazy<MutableLiveData<List<Coupon>>> couponsLiveData = LazyKt.lazy(() -> {
        MutableLiveData<List<Coupon>> data = new MutableLiveData<>();
        loadCoupons();
        return data;
    });

    /** The same live data, under the name the coupons screen reads. */
    public final Lazy<MutableLiveData<List<Coupon>>> liveData = couponsLiveData;

    public final void loadCoupons() {
        Customer customer = Customer.Companion.loadFromStorage();
        Integer customerId = customer.getId();
        Market market = BrandSession.getMarket();
        String marketId = market != null ? market.getId() : "0";
        AppServices.INSTANCE.getApiService().getDiscountCoupons(customerId != null ? customerId : 0, marketId,
                customer.getDocument(), new BrandOrListCallback(this, 1));
    }
}
