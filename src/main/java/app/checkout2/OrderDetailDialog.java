/*
 * Shows a title-less dialog sized to the screen that holds a confirm button and a list for an
 * order. onCreate binds the layout, shows a loading indicator, and requests operating times for
 * the order's delivery method, neighbourhood, id and market. The response goes to a
 * PaymentDataCallback built with this dialog, and the confirm button gets a SheetClickListener on
 * the same dialog.
 */
package app.checkout2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.OperatingTimeCallback;
import app.fuel.retry.ScreenMetrics;
import services.AppServices;
import app.tabs.LoadingDialogManager;
import views.binding.OrderDetailBinding;

import com.caltanor.core.model.OperatingTime;
import com.caltanor.core.orders.activities.OrderDetailActivity;
import com.caltanor.core.orders.model.Order;

import java.util.ArrayList;

public final class OrderDetailDialog extends Dialog {
   public OrderDetailBinding binding;
   /**
    * Stored as a Context but cast back to Activity for the screen-size lookup. The cast holds
    * because the constructor only accepts an OrderDetailActivity.
    */
   public final Context context;
   public final Order order;
   public final kotlin.jvm.functions.Function1<OperatingTime, kotlin.Unit> onTimeSelected;
   public final ArrayList timeSlots;
   public final ArrayList timeItems;
   public OperatingTime selectedTime;

   public OrderDetailDialog(OrderDetailActivity context, Order order, OperatingTimeCallback onTimeSelected) {
      super(context, 2132017456);
      this.context = context;
      this.order = order;
      this.onTimeSelected = onTimeSelected;
      this.timeSlots = new ArrayList();
      this.timeItems = new ArrayList();
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      View root = this.getLayoutInflater().inflate(2131558549, null, false);
      // Id reported when a required child view is missing from the layout
      int missingId = 2131362030;
      Button confirmButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131362030);
      if (confirmButton != null) {
         // missingId is moved forward before each lookup. If that lookup returns null, the
         // exception below names the view that was missing.
         missingId = 2131362650;
         RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131362650);
         if (recyclerView != null) {
            missingId = 2131363008;
            // This third view is only checked for presence. The binding keeps just the root, the
            // button and the list.
            if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(root, 2131363008) != null) {
               this.binding = new OrderDetailBinding((LinearLayout) root, confirmButton, recyclerView);
               // Feature 1 is Window.FEATURE_NO_TITLE. It has to be requested before
               // setContentView, because the platform rejects feature requests once content is
               // set.
               this.requestWindowFeature(1);
               OrderDetailBinding contentBinding = this.binding;
               if (contentBinding == null) {
                  ha.k_2.m("binding");
                  throw null;
               }

               this.setContentView((LinearLayout) contentBinding.rootView);
               int marketId = this.order.getMarketId();
               String marketIdString = String.valueOf(marketId);
               int neighborhoodId = this.order.getNeighborhoodId();
               int drivethruId = this.order.getDeliveryMethodId();
               int orderId = this.order.getId();
               Context context = this.context;
               // The loading indicator goes up, on the activity context, before the request is
               // sent. The market id is passed as a string while the other ids stay ints.
               LoadingDialogManager.show(context);
               AppServices.INSTANCE.getApi().fetchOperatingTimes(drivethruId, neighborhoodId, orderId, marketIdString, new PaymentDataCallback(this, 0));
               OrderDetailBinding clickBinding = this.binding;
               if (clickBinding == null) {
                  ha.k_2.m("binding");
                  throw null;
               }

               clickBinding.confirmButton.setOnClickListener(new SheetClickListener(this, 0));
               kotlin.Pair screenSize = ScreenMetrics.getScreenSize((Activity) context);
               int width = ((Number) screenSize.getFirst()).intValue();
               int height = ((Number) screenSize.getSecond()).intValue();
               Window dialogWindow = this.getWindow();
               if (dialogWindow != null) {
                  // The window takes 90% of the screen width and 70% of its height, truncated to
                  // ints. On a 1080 × 2400 screen that gives 972 × 1680.
                  dialogWindow.setLayout((int) (width * 0.9), (int) (height * 0.7));
               }
               return;
            }
         }
      }

      // Reached only when a lookup returned null. getResourceName turns the recorded id into its
      // resource name for the message.
      String resourceName = root.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public final void show() {
      super.show();
      Window window = this.getWindow();
      if (window != null) {
         // On every show, after super.show(), the window background is replaced with a transparent
         // ColorDrawable so only the layout's own background is visible. A null window skips this
         // step.
         window.setBackgroundDrawable(new ColorDrawable(0));
      }

   }
}
