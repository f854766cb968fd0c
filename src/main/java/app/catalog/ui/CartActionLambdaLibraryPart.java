// Library part of the R8-merged CartActionLambda: the default case (a library request dispatched
// under its context id), moved here verbatim: no app code uses it and its types are library
// internals that no served library makes public. Not built (build-tools/not-built.txt).
package app.catalog.ui;

import requests.Request;
import requests.RequestContext;
import requests.RequestDispatcher;

/** Holds the moved lines; the class and its members are kept as they stood. */
public final class CartActionLambdaLibraryPart {
    Object target;

    // The default case of CartActionLambda.invoke.
    Object invoke(Object value) {
                // The request is dispatched under the target's id.
                RequestDispatcher.dispatch((Request) value, ((RequestContext) this.target).id);
        return null;
    }
}
