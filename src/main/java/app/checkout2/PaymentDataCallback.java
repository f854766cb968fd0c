/*
 * Three-argument callback whose type code selects its behaviour. Code 0 handles the result of
 * loading operating days for an OrderDetailDialog: it closes any loading dialog, then either
 * rebuilds the dialog's sectioned time grid or shows the error as a toast. Any other code treats
 * the arguments as a Fuel request, response and Result, and forwards success and failure to the
 * wrapped Function3. Arguments are cast by position, so callers must pass them in that order.
 */
package app.checkout2;

import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;
import app.adapters.OperatingDayAdapter;
import app.toast.ToastHolder;
import app.crm2.PaymentTypesLambda;
import app.orders.OrderActionHandler;
import app.products.callbacks.ProductListCallbacks;
import app.tabs.LoadingDialogManager;
import app.ui.ViewHelpers;
import com.caltanor.core.model.OperatingDay;
import com.caltanor.core.model.OperatingTime;
import views.binding.OrderDetailBinding;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PaymentDataCallback extends Lambda implements Function3 {
   public final int type;
   public final Object target;

   public PaymentDataCallback(Object target, int type) {
      super(3);
      this.type = type;
      this.target = target;
   }

   @Override
   public final Object invoke(Object first, Object second, Object third) {
      switch(this.type) {
      case 0: {
         List days = (List)first;
         String message = (String)second;
         String error = (String)third;
         Dialog loadingDialog = LoadingDialogManager.dialog;
         // On this path the shared loading dialog is closed before either success or error is
         // handled.
         if (loadingDialog != null && loadingDialog.isShowing()) {
            Dialog shownDialog = LoadingDialogManager.dialog;
            if (shownDialog != null) {
               shownDialog.dismiss();
            }
         }

         OrderDetailDialog orderDialog = (OrderDetailDialog)this.target;
         // A non-null error takes precedence even when days is present. With no error and null
         // days, only the loading dialog changes.
         if (error == null) {
            if (days != null) {
               // Clearing before adding makes timeItems hold only the latest response instead of
               // adding to earlier loads. timeSlots is reset the same way, so it ends with exactly
               // one section per day.
               orderDialog.timeItems.clear();
               ArrayList timeItems = orderDialog.timeItems;
               timeItems.addAll((Collection)days);
               ArrayList timeSlots = orderDialog.timeSlots;
               timeSlots.clear();
               // A new adapter is built for each response, so sections from an earlier load go
               // away with the old adapter.
               SectionedRecyclerViewAdapter sectionAdapter = new SectionedRecyclerViewAdapter();
               Iterator iterator = timeItems.iterator();

               while(iterator.hasNext()) {
                  OperatingDay day = (OperatingDay)iterator.next();
                  OperatingTime selectedTime = orderDialog.selectedTime;
                  // Each day section gets its own ProductListCallbacks with code 2 on the dialog.
                  // It also gets the dialog's selectedTime as it stands at build time.
                  ProductListCallbacks callbacks = new ProductListCallbacks(orderDialog, 2);
                  Context context = orderDialog.context;
                  OperatingDayAdapter daySection = new OperatingDayAdapter(day, context, selectedTime, callbacks);
                  timeSlots.add(daySection);
                  // registers the day as a new section at the end, with its own block of six view types
                  String tag = UUID.randomUUID().toString();
                  sectionAdapter.addSection(tag, daySection);
               }

               // The grid has two columns, and PaymentGridSpanLookup gives span 2 to rows whose
               // view type is the first of their section's block. For example, a day with that row
               // and five times lays out as a full-width row, then rows of two, two and one.
               GridLayoutManager layoutManager = new GridLayoutManager(orderDialog.context, 2);
               layoutManager.setSpanSizeLookup(new PaymentGridSpanLookup(sectionAdapter));
               OrderDetailBinding binding = orderDialog.binding;
               if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }

               ((RecyclerView)binding.recyclerView).setLayoutManager(layoutManager);
               OrderDetailBinding binding1 = orderDialog.binding;
               if (binding1 == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }

               ((RecyclerView)binding1.recyclerView).setHasFixedSize(true);
               OrderDetailBinding binding2 = orderDialog.binding;
               if (binding2 == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }

               ((RecyclerView)binding2.recyclerView).setAdapter(sectionAdapter);
            }
         } else {
            // Any toast held in ToastHolder is cancelled and replaced, so repeated errors show
            // only the newest one. Duration 1 is Toast.LENGTH_LONG.
            Context context = orderDialog.context;
            Intrinsics.checkNotNullParameter(context, "context");
            Log.d("A", error);
            Toast previousToast = ToastHolder.toast;
            if (previousToast != null) {
               previousToast.cancel();
            }

            ToastHolder.toast = null;
            Toast toast = Toast.makeText(context, error, 1);
            ToastHolder.toast = toast;
            if (toast != null) {
               toast.show();
            }
         }

         return Unit.INSTANCE;
      }
      default: {
         com.github.kittinunf.fuel.core.Request request = (com.github.kittinunf.fuel.core.Request)first;
         com.github.kittinunf.fuel.core.Response response = (com.github.kittinunf.fuel.core.Response)second;
         com.github.kittinunf.result.Result result = (com.github.kittinunf.result.Result)third;
         // The request and response are only null-checked; only the Result is used.
         Intrinsics.checkNotNullParameter(request, "<anonymous parameter 0>");
         Intrinsics.checkNotNullParameter(response, "<anonymous parameter 1>");
         Intrinsics.checkNotNullParameter(result, "result");
         Function3 callback = (Function3)this.target;
         // Both helpers receive the same Result and the caller's Function3. It is wrapped in
         // OrderActionHandler with code 4 for the success path and in PaymentTypesLambda with code
         // 1 for the failure path.
         ViewHelpers.ifSuccess(result, new OrderActionHandler(callback, 4));
         ViewHelpers.ifFailure(result, new PaymentTypesLambda(1, callback));
         return Unit.INSTANCE;
      }
      }
   }
}
