/*
 * Creates the holder behind SearchViewModel.mixResults: each invoke returns a new MutableLiveData
 * over an empty ArrayList, which search later replaces with a copy of the list passed to it.
 */
package app.home;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Lambda;

import com.caltanor.core.products.model.Mix;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class KindsListFactory extends Lambda<MutableLiveData<ArrayList<Mix>>> implements Function0<MutableLiveData<ArrayList<Mix>>> {

   public static final KindsListFactory instance = new KindsListFactory(0);

    @Override
    public MutableLiveData<ArrayList<Mix>> invoke() {
      return new MutableLiveData(new ArrayList());
   }

   public KindsListFactory(int arity) {
      super(arity);
   }

}
