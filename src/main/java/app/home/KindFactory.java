/*
 * Creates the holder behind SearchViewModel.selectedKind: each invoke returns a new
 * MutableLiveData whose initial null means no kind is selected, so search sends no kind id.
 */
package app.home;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Lambda;

import com.caltanor.core.products.model.MedicineKind;

import kotlin.jvm.functions.Function0;

public final class KindFactory extends Lambda<MutableLiveData<MedicineKind>> implements Function0<MutableLiveData<MedicineKind>> {

   public static final KindFactory instance = new KindFactory(0);


    @Override
    public MutableLiveData<MedicineKind> invoke() {
      return new MutableLiveData(null);
   }

   public KindFactory(int arity) {
      super(arity);
   }

}
