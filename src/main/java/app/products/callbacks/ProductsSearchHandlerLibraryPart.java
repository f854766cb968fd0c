package app.products.callbacks;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import java.util.ListIterator;
import kotlin.collections.ArrayDeque;
import kotlin.Unit;

// Library case that R8 merged into ProductsSearchHandler: OnBackPressedDispatcher's update of its
// enabled callback (variant 3). No app code builds it; it stays out of the build.
public final class ProductsSearchHandlerLibraryPart {
   public final int variant;
   public final Object zonePicker;

   public ProductsSearchHandlerLibraryPart(Object target, int variant) {
      this.variant = variant;
      this.zonePicker = target;
   }

   public final Object invoke(Object value) {
      switch (this.variant) {
         case 3: {
            OnBackPressedDispatcher dispatcher = (OnBackPressedDispatcher) this.zonePicker;
            ArrayDeque<OnBackPressedCallback> callbacks = dispatcher.c;
            // The iterator starts at size(), so previous() walks from the newest callback back to
            // the oldest.
            ListIterator<OnBackPressedCallback> iterator = callbacks.listIterator(callbacks.size());
            OnBackPressedCallback enabledCallback = null;
            // Last enabled callback, searching from the end.
            while (iterator.hasPrevious()) {
               OnBackPressedCallback callback = iterator.previous();
               if (callback.a) {
                  enabledCallback = callback;
                  break;
               }
            }

            // This is null when no callback qualifies.
            dispatcher.d = enabledCallback;
            return Unit.INSTANCE;
         }
         default:
            return null;
      }
   }
}
