// Library part of selection.gesture.MultiActionLambda: the kinds R8 merged in from libraries, with the
// original (obfuscated) class header. Kind 0 is a Compose foundation text-selection pointer lambda
// (PointerInputChange, internal selection state), kind 4 an inlined copy of fuel's
// ParameterEncoder interceptor. No app code creates them. Out of the build (build-tools/not-built.txt).
package selection.gesture;

import i0.v_2;
import java.net.URL;

// The original class, nested here so that it does not clash with the built MultiActionLambda.
public final class MultiActionLambdaLibraryPart {
public final class MultiActionLambda extends ha.l_2 implements ga.l_2 {

   public final Object invoke(Object p) {
      try {
      switch (type) {
         case 0: {
            v_2 event = (v_2)p;
            long offset = app.util2.K_2.t(event, false);
            ((F.h_2)handler).d(offset);
            event.a();
            return S9.q_2.a;
         }
         case 4: {
            Y3.w_2 request = (Y3.w_2)p;
            ha.k_2.f(request, "request");
            String contentType = (String)T9.u_2.Q((Iterable)request.get_2());
            ga.l_2 next = (ga.l_2)handler;
            Y3.w_2 result;
            // Multipart requests go on unchanged; their body and URL are left as is.
            if (contentType != null && qa.j_2.s(contentType, "multipart/form-data", false)) {
               result = (Y3.w_2)next.invoke(request);
            } else {
               encode: {
                  // Body-less requests of these methods send their parameters form-encoded in the body.
                  if (request.getBody().isEmpty()) {
                     int ordinal = request.k().ordinal();
                     // Only an empty body with a missing, blank or form-urlencoded content type is
                     // rewritten here.
                     if ((ordinal == 2 || ordinal == 3 || ordinal == 7)
                           && (contentType == null || qa.j_2.n(contentType)
                           || qa.j_2.s(contentType, "application/x-www-form-urlencoded", false))) {
                        request = request.n("application/x-www-form-urlencoded", "Content-Type")
                              .g(a4.d_2.a(request.j()), qa.a_2.a);
                        // Both paths call r() before the request is passed on.
                        request.r();
                        break encode;
                     }
                  }

                  // Otherwise the parameters are appended to the URL query.
                  URL url = request.getUrl();
                  String parameters = a4.d_2.a(request.j());
                  // With no parameters, the URL is set back unchanged.
                  if (parameters.length() != 0) {
                     // "&" follows a non-empty query, "?" starts one, and nothing follows a bare
                     // "?". For example, "/p?x=2" plus "a=1" gives "/p?x=2&a=1".
                     String separator = "";
                     String externalForm = url.toExternalForm();
                     if (qa.m_2.u(externalForm, '?')) {
                        if (url.getQuery().length() > 0) {
                           separator = "&";
                        }
                     } else {
                        separator = "?";
                     }

                     url = new URL(url.toExternalForm() + separator + parameters);
                  }

                  request.e(url);
                  request.r();
               }

               result = (Y3.w_2)next.invoke(request);
            }

            return result;
         }
      }
      } catch(Throwable t) {
         throw sneakyThrow(t);
      }
   }
}
}
