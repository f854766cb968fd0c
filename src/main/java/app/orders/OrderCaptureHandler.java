package app.orders;

import androidx.lifecycle.MutableLiveData;

import app.home.HomeViewModel;

import com.caltanor.core.api.responses.CaptureUpResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Reply to the surcharge (capture-up) request of the last order. Kind 1: the HomeViewModel's
 * captureResponse gets the response; an error or no response leaves it unchanged.
 */
public final class OrderCaptureHandler extends Lambda implements Function2 {
    public final Object target;
    public final int kind;

    public OrderCaptureHandler(Object target, int kind) {
        super(2);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        CaptureUpResponse response = (CaptureUpResponse) p0;
        String error = (String) p1;
        if (error == null && response != null) {
            MutableLiveData<CaptureUpResponse> captureResponse = ((HomeViewModel) this.target).getCaptureResponse();
            captureResponse.postValue(response);
        }
        return Unit.INSTANCE;
    }
}
