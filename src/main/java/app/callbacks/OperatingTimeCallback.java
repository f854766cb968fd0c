package app.callbacks;

import com.caltanor.core.model.OperatingTime;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The time chosen in OrderDetailDialog (reschedule), handed to the order screen. */
public interface OperatingTimeCallback extends Function1<OperatingTime, Unit> {
}
