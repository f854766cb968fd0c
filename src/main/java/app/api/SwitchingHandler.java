/*
 * A single Fuel response handler class that serves two callback shapes, chosen by caseIndex at
 * construction. Case 0 treats the delegate as a two-argument callback and parses a friend campaign
 * on success. Every other index treats the delegate as a one-argument callback, handled by a
 * different pair of success and failure handlers. In both branches, the request and raw response
 * are only null-checked.
 */
package app.api;

import com.github.kittinunf.fuel.core.Request;
import com.github.kittinunf.fuel.core.Response;
import com.github.kittinunf.result.Result;

import app.crm2.VoidCallbackForwarder;
import app.forms.EmailFieldListener;
import app.ui.ViewHelpers;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SwitchingHandler extends Lambda implements Function3 {
    /**
     * The value 0 selects the friend-campaign branch; any other value, for example 1 or -3, falls
     * to the default branch.
     */
    public final int caseIndex;
    /**
     * Stored as the general Function type and cast in each branch, so a delegate of the wrong
     * arity fails with ClassCastException when invoke runs.
     */
    public final Function delegate;

    public SwitchingHandler(Lambda delegate, int caseIndex) {
        super(3);

        this.caseIndex = caseIndex;
        this.delegate = delegate;
    }

    // caseIndex picks which kind of callback the delegate is
    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        switch(this.caseIndex) {
            case 0:
                Request apiRequest0 = (Request) object;
                Response apiHttpResponse0 = (Response) object2;
                Result callResult0 = (Result) object3;
                Intrinsics.checkNotNullParameter(apiRequest0, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(apiHttpResponse0, "<anonymous parameter 1>");
                Intrinsics.checkNotNullParameter(callResult0, "result");

                Function2 callback0 = (Function2) this.delegate;
                // Reuses FriendCampaignHandler, so a missing friend_campaign key throws out of
                // invoke.
                ViewHelpers.ifSuccess(callResult0, new FriendCampaignHandler(callback0));
                ViewHelpers.ifFailure(callResult0, new CustomerResultCallback(1, callback0));

                return Unit.INSTANCE;

            default:
                Request apiRequest1 = (Request) object;
                Response apiHttpResponse1 = (Response) object2;
                Result callResult1 = (Result) object3;
                Intrinsics.checkNotNullParameter(apiRequest1, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(apiHttpResponse1, "<anonymous parameter 1>");
                Intrinsics.checkNotNullParameter(callResult1, "result");

                Function1 callback1 = (Function1) this.delegate;
                ViewHelpers.ifSuccess(callResult1, new VoidCallbackForwarder(5, callback1));
                ViewHelpers.ifFailure(callResult1, new EmailFieldListener(callback1, 7));

                return Unit.INSTANCE;
        }
    }
}
