/*
 * Handles a brand CRM response. On success with a non-null CRM, it stores the CRM in BrandSession,
 * saves it as JSON in preferences under "BRAND CRM" and resets the current order instance to null.
 * Whatever the outcome, it then posts a ViewUpdateTask with the activity and brand to the UI
 * thread.
 */
package app.listeners;

import app.impulse.BrandSession;
import com.google.gson.GsonBuilder;
import com.caltanor.core.CoreApplication;
import com.caltanor.core.activities.AddressActivity;
import com.caltanor.core.api.responses.BrandCRMResponse;
import com.caltanor.core.model.BrandCRM;
import com.caltanor.core.model.brand.Brand;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import services.AppServices;
import com.caltanor.core.singletons.CurrentOrder;

public final class BrandCrmCallback extends Lambda implements Function2 {
   public final AddressActivity activity;
   public final Brand brand;

   public BrandCrmCallback(AddressActivity activity, Brand brand) {
      super(2);
      this.activity = activity;
      this.brand = brand;
   }

   @Override
   public final Object invoke(Object result, Object error) {
       AddressActivity activity = this.activity;
       BrandCRMResponse response = (BrandCRMResponse)result;
       String errorMessage = (String)error;
      if(errorMessage == null && response != null) {
         BrandCRM brandCrm = response.getBrandCRM();
         if(brandCrm != null) {
            BrandSession.brandCrm = brandCrm;
            CoreApplication.Companion.getPreferences().putString("BRAND CRM", new GsonBuilder().create().toJson(brandCrm));
            // The order is reset only after a new CRM was saved, so an error or an empty response
            // leaves the existing order in place.
            CurrentOrder.Companion.setInstance(null);
         }
      }

      // This runs on error too, and runOnUiThread posts the view work to the main thread whichever
      // thread delivers the callback.
      activity.runOnUiThread(new ViewUpdateTask(0, activity, this.brand));
      return Unit.INSTANCE;
   }
}
