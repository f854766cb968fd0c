/*
 * Binder interface for the com.google.android.gms.dynamic.IObjectWrapper descriptor. asInterface
 * returns null for a null binder. It returns the local object when the binder's local interface
 * already implements ObjectWrapper, and otherwise wraps the binder in an ObjectWrapperProxy.
 */
package app.wrapper;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.internal.common.zzb;

public interface ObjectWrapper extends IInterface {
   abstract static class ObjectWrapperStub extends zzb implements ObjectWrapper {

      public static ObjectWrapper asInterface(IBinder binder) {
         if(binder == null) {
            return null;
         } else {
            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.dynamic.IObjectWrapper");
            return (ObjectWrapper)(localInterface instanceof ObjectWrapper?(ObjectWrapper)localInterface:new ObjectWrapperProxy(binder, "com.google.android.gms.dynamic.IObjectWrapper"));
         }
      }

      public ObjectWrapperStub(String descriptor) {
         super(descriptor);
      }
   }
}
