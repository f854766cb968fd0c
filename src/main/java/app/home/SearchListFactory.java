/*
 * Creates the holder behind SearchViewModel.kinds: each invoke returns a new MutableLiveData over
 * an empty mutable ArrayList of medicine kinds, which the result handler clears and refills from
 * each response.
 */
package app.home;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Lambda;

import com.caltanor.core.products.model.MedicineKind;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class SearchListFactory extends Lambda<MutableLiveData<List<MedicineKind>>> implements Function0<MutableLiveData<List<MedicineKind>>> {

   public static final SearchListFactory instance = new SearchListFactory(0);


    @Override
    public MutableLiveData<List<MedicineKind>> invoke() {
      return new MutableLiveData(new ArrayList());
   }

   public SearchListFactory(int arity) {
      super(arity);
   }

}
