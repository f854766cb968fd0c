/*
 * Exposes a brand's notification acceptances as LiveData that is created on first access and
 * filled asynchronously. The first call to getBrandAcceptances builds the LiveData and, when a
 * customer id is available, requests the acceptances for the configured brand with a case-0
 * ActionDispatcher, which writes the response back through getBrandAcceptances. If no customer id
 * is available, the LiveData is returned and never given a value by this class.
 */
package brand;

import login.LoginResultHelper;

import kotlin.Lazy;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.caltanor.core.ConfigSingleton;
import com.caltanor.core.CaltanorCoreConfig;
import com.caltanor.core.api.responses.BrandAcceptancesResponse;
import com.caltanor.core.model.Customer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.LazyKt;

import services.AppServices;

import kotlin.jvm.functions.Function0;

public final class BrandAcceptancesViewModel extends ViewModel {

    /**
     * Runs BrandAcceptancesLoader once, on the first getValue call; later calls return the same
     * LiveData.
     */
    public final Lazy getBrandAcceptances$delegate;

    public BrandAcceptancesViewModel() {
        this.getBrandAcceptances$delegate = LazyKt.lazy(new BrandAcceptancesLoader());
    }

    public final MutableLiveData<BrandAcceptancesResponse> getBrandAcceptances() {
        return (MutableLiveData) this.getBrandAcceptances$delegate.getValue();
    }

    final class BrandAcceptancesLoader extends Lambda implements Function0 {
        BrandAcceptancesLoader() {
            super(0);
        }

        @Override
        public final MutableLiveData<BrandAcceptancesResponse> invoke() {
            MutableLiveData mutableLiveData = new MutableLiveData();
            BrandAcceptancesViewModel brandAcceptancesViewModel = BrandAcceptancesViewModel.this;
            CaltanorCoreConfig caltanorCoreConfig = ConfigSingleton.Companion.getInstance().config;
            // Throws if the core config singleton has no config yet, so this view model must not
            // be used before that config is set.
            Intrinsics.checkNotNull(caltanorCoreConfig);
            int brandId = caltanorCoreConfig.getBrandId();
            Number customerId = LoginResultHelper.getCustomerId(Customer.Companion);
            // Without a customer id no request is made.
            if (customerId != null) {
                int intValue = customerId.intValue();
                AppServices.INSTANCE.getApiService().getBrandNotificationAcceptances(brandId, intValue, new ActionDispatcher(brandAcceptancesViewModel,0));
            }
            return mutableLiveData;
        }
    }
}
