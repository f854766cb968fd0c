/*
 * Applies a search response to the SearchViewModel that requested it. It lowers the finished and
 * loading flags and replaces the medicine-kind list. When no error string is given, it also
 * reports the search to tracking and appends the response's mixes. search builds one handler per
 * request and passes it to ApiService.searchItems as the callback.
 */
package app.home;

import androidx.lifecycle.MutableLiveData;

import kotlin.collections.EmptyList;
import app.impulse.EmptySearchViewTracker;
import app.impulse.BrandSession;
import app.impulse.SearchQueryTracker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.caltanor.core.api.responses.SearchResponse;
import com.caltanor.core.model.brand.Module;
import com.caltanor.core.products.model.MedicineKind;
import com.caltanor.core.products.model.Mix;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.util.Collection;
import java.util.List;

public final class SearchResultHandler extends Lambda<Unit> implements Function2<SearchResponse, String, Unit> {

   /**
    * The query the request was sent with; the trackers receive it.
    */
   public final String query;
   public final SearchViewModel viewModel;

   public SearchResultHandler(SearchViewModel viewModel, String query) {
      super(2);
      this.viewModel = viewModel;
      this.query = query;
   }

   @Override
   public Unit invoke(SearchResponse response, String error) {
      // A null response throws before any state changes.
      Intrinsics.checkNotNull(response, "response");
      ((MutableLiveData)this.viewModel.searchFinished.getValue()).setValue(false);
      ((MutableLiveData)this.viewModel.searchLoading.getValue()).setValue(false);
      List<Mix> mixes = response.getMixes();
      Lazy kinds = this.viewModel.kinds;
      MutableLiveData kindsData = (MutableLiveData)kinds.getValue();
      // The kind list is refilled in place even when error is set, and setValue then receives the
      // same list so observers are notified.
      List kindList = (List)kindsData.getValue();
      if(kindList != null) {
         kindList.clear();
      }

      if(kindList != null) {
         List<MedicineKind> medicineKinds = response.getMedicineKinds();
         if(medicineKinds == null){
            // A response without medicine kinds counts as an empty list.
            medicineKinds = EmptyList.INSTANCE;
         }

         kindList.addAll((Collection)medicineKinds);
      }

      ((MutableLiveData)kinds.getValue()).setValue(kindList);
      // results are only taken over when the request had no error
      if(error == null) {
         // searchMode is read when the response arrives, not when the request was sent. Only mode
         // 1 is reported, and a tracker runs only when the session has the CRM module.
         if(this.viewModel.searchMode == 1) {
            if(mixes.isEmpty()) {
               Intrinsics.checkNotNull(this.query, "query");
               EmptySearchViewTracker emptySearch = new EmptySearchViewTracker(this.query);
               if(BrandSession.hasModule(Module.CRM)) {

                  emptySearch.invoke();
               }
            } else {
               Intrinsics.checkNotNull(this.query, "query");
               SearchQueryTracker searchQuery = new SearchQueryTracker(mixes, this.query);
               if(BrandSession.hasModule(Module.CRM)) {
                  searchQuery.invoke();
               }
            }
         }

         // Mixes are appended to the current list rather than replacing it; selectKind empties the
         // list before a new kind is searched.
         List mixList = (List)this.viewModel.getMixes().getValue();
         if(mixList != null) {
            mixList.addAll((Collection)mixes);
         }

         MutableLiveData mixesData = this.viewModel.getMixes();
         mixesData.setValue(mixList);
      }

      return Unit.INSTANCE;
   }
}
