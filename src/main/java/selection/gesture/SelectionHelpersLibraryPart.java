// Library part of selection.gesture.SelectionHelpers: the callback members that R8 merged into the
// class from Firebase components/messaging, Crashlytics report JSON, Facebook SDK and datastore
// internals (none of them public API). Kept out of the build (build-tools/not-built.txt).
package selection.gesture;

import android.util.JsonReader;

import androidx.datastore.preferences.protobuf.t_2;

import com.facebook.D_2;
import com.facebook.s_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform;
import com.google.firebase.messaging.FcmBroadcastProcessor;

import java.util.HashSet;
import java.util.List;

import z3.z_2;

// The original class, nested here so that it does not clash with the built SelectionHelpers.
public final class SelectionHelpersLibraryPart {
/**
 * One class implements several callback interfaces. Each callback just forwards to a single call.
 */
public final class SelectionHelpers implements SelectionAnchorTypes, ComponentRegistrarProcessor, Continuation,
      f2.h_2.e_2, CrashlyticsReportJsonTransform.a_2 {

   public static final int computeOffset(final int widthAndHeight) {
      HashSet<D_2> behaviors = s_2.a;
      z_2.e();
      return s_2.j + t_2.a(widthAndHeight);
   }

   @Override
   public Object a(JsonReader reader) {
      return CrashlyticsReportJsonTransform.d(reader);
   }

   @Override
   public void b(f2.h_2.d_2 item, f2.h_2 container) {
      item.g();
   }

   /**
    * Returns the registrar's component list without change.
    */
   @Override
   public List processRegistrar(ComponentRegistrar registrar) {
      return registrar.getComponents();
   }

   @Override
   public Object then(Task task) {
      return FcmBroadcastProcessor.d(task);
   }

}
}
