package callbacks;

import selection.gesture.MultiActionLambda;

/**
 * The profile screen's callback for the club (Izio) record of the customer: MultiActionLambda under
 * the name EditProfileActivity uses (kind 5 refills the address form from the record).
 */
public final class DispatchCallback extends MultiActionLambda {

    public DispatchCallback(Object target, int kind) {
        super(target, kind);
    }
}
