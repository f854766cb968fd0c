/*
 * Shows the images of one flipbook as swipeable pages. onCreate inflates the layout and checks
 * that the page indicator and the ViewPager2 exist. It then reads the Flipbook that
 * FlipbooksActivity put in the intent extras under "chosen" and hands its image URLs to an
 * ImageUrlAdapter on the pager. onResume logs a screen view each time the screen comes to the
 * front, and voltarEncartes closes the screen.
 */
package com.caltanor.core.flipbooks.activities;
import app.util.k_2;

import androidx.viewbinding.ViewBindings;

import com.caltanor.core.databinding.TextItemBinding;

import kotlin.collections.CollectionsKt;

import app.crm2.AnalyticsEvents;

import android.os.Bundle;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import login2.BackAwareActivity;

import com.caltanor.core.flipbooks.models.Flipbook;
import com.viewpagerindicator.CirclePageIndicator;

import app.adapters.ImageUrlAdapter;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class FlipbookVizualizationActivity extends BackAwareActivity {
   public TextItemBinding binding;

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      View root = this.getLayoutInflater().inflate(2131558515, null, false);
      // Id of the view currently being looked up, reported if it is missing
      int missingId = 2131362047;
      // The indicator is looked up only to make sure it exists; the binding does not keep it.
      CirclePageIndicator indicator = (CirclePageIndicator)ViewBindings.findChildViewById(root, 2131362047);
      if(indicator != null) {
         // Moved on before the next lookup, so if the pager is missing the error message names the
         // pager's id rather than the indicator's.
         missingId = 2131363092;
         ViewPager2 pager = (ViewPager2)ViewBindings.findChildViewById(root, 2131363092);
         if(pager != null) {
            this.binding = new TextItemBinding((ConstraintLayout)root, pager);
            this.setContentView((View)((ConstraintLayout)root));
            Bundle extras = this.getIntent().getExtras();
            // If there are no extras or no "chosen" key, the screen still opens but the pager gets
            // no adapter and shows nothing.
            if(extras != null && extras.containsKey("chosen")) {
               Flipbook flipbook = (Flipbook)extras.getSerializable("chosen");
               List images;
               if(flipbook != null) {
                  images = flipbook.getImages();
               } else {
                  images = null;
               }

               Object pages = images;
               // A null extra value or a flipbook with no image list falls back to CollectionsKt.emptyList(), so the
               // adapter never receives null.
               if(images == null) {
                  pages = (List)CollectionsKt.emptyList();
               }

               // The adapter always gets a list here, possibly empty, because of the fallback
               // above.
               ImageUrlAdapter adapter = new ImageUrlAdapter((List)pages);
               TextItemBinding currentBinding = this.binding;
               if(currentBinding == null) {
                  k_2.m("binding");
                  throw null;
               }

               ((ViewPager2)currentBinding.pager).setAdapter(adapter);
            }

            return;
         }
      }

      // Reached only when a required view is missing; getResourceName turns missingId into its
      // resource name for the message.
      StringBuilder message = new StringBuilder();
      String resourceName = root.getResources().getResourceName(missingId);
      message.append("Missing required view with ID: ");
      message.append(resourceName);
      throw new NullPointerException(message.toString());
   }

   @Override
   public final void onResume() {
      super.onResume();
      String devKey = AnalyticsEvents.appsFlyerDevKey;
      // Runs on every resume, not only the first display, so coming back from another screen logs
      // again.
      AnalyticsEvents.logScreenView(this, "tela_detalhes_encarte");
   }

   /**
    * Takes a View so it fits the click-handler signature; it ignores the view and finishes the
    * activity.
    */
   public final void voltarEncartes(View view) {
      this.finish();
   }
}
