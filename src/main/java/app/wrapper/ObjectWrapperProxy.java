/*
 * Client-side ObjectWrapper that asInterface builds around a binder together with the interface
 * descriptor.
 */
package app.wrapper;

import android.os.IBinder;

import com.google.android.gms.internal.common.zza;

public final class ObjectWrapperProxy extends zza implements ObjectWrapper {

   public ObjectWrapperProxy(IBinder binder, String descriptor) {
      super(binder, descriptor);
   }
}
