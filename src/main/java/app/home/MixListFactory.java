/*
 * Creates the holder behind SearchViewModel.mixes: each invoke returns a new MutableLiveData over
 * an empty mutable ArrayList, which selectKind clears and the result handler appends to in place.
 */
package app.home;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Lambda;

import com.caltanor.core.products.model.Mix;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class MixListFactory extends Lambda<MutableLiveData<ArrayList<Mix>>> implements Function0<MutableLiveData<ArrayList<Mix>>> {

   public static final MixListFactory instance = new MixListFactory(0);


    @Override
    public MutableLiveData<ArrayList<Mix>> invoke() {
      return new MutableLiveData(new ArrayList());
   }

   public MixListFactory(int arity) {
      super(arity);
   }

}
