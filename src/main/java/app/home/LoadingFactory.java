/*
 * Creates the holder behind SearchViewModel.searchLoading: each invoke returns a new
 * MutableLiveData at false, which search raises in mode 1 and the result handler lowers.
 */
package app.home;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class LoadingFactory extends Lambda<MutableLiveData<Boolean>> implements Function0<MutableLiveData<Boolean>> {

   public static final LoadingFactory instance = new LoadingFactory(0);


   @Override
   public MutableLiveData<Boolean> invoke() {
      return new MutableLiveData(false);
   }

   public LoadingFactory(int arity) {
      super(arity);
   }
}
