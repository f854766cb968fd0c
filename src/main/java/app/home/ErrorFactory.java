/*
 * Supplies, through its shared instance, the lazy factory for SearchViewModel.searchFinished; each
 * invoke builds a new MutableLiveData starting at false.
 */
package app.home;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ErrorFactory extends Lambda<MutableLiveData<Boolean>> implements Function0<MutableLiveData<Boolean>> {

   public static final ErrorFactory instance = new ErrorFactory(0);

    @Override
    public MutableLiveData<Boolean> invoke() {
      return new MutableLiveData(false);
   }

   public ErrorFactory(int arity) {
      super(arity);
   }
}
