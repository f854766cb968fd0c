/*
 * Span-size rule for a GridLayoutManager over a SectionedRecyclerViewAdapter. PaymentDataCallback
 * pairs it with a two-column grid, so span 2 fills a whole row.
 */
package app.checkout2;

import androidx.recyclerview.widget.GridLayoutManager;

public final class PaymentGridSpanLookup extends GridLayoutManager.SpanSizeLookup {
   public final io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter sectionSource;

   public PaymentGridSpanLookup(io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter sectionSource) {
      super();
      this.sectionSource = sectionSource;
   }

   // the first view type of each section's block of six spans both columns
   @Override
   public final int getSpanSize(int position) {
      int spanSize;
      // With six view types per section, types 0, 6, 12 and so on get span 2, and every other type
      // gets span 1.
      if (this.sectionSource.getItemViewType(position) % 6 == 0) {
         spanSize = 2;
      } else {
         spanSize = 1;
      }

      return spanSize;
   }
}
