/*
 * Stateless singleton that turns an OperatingTime into an HTML snippet: the start and end times in
 * bold on one line, then the schedule-until time in parentheses. All three times are formatted by
 * DateFormatter.formatTime.
 */
package app.checkout2;

import dates.DateFormatter;
import com.caltanor.core.model.OperatingTime;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OperatingTimeFormatter extends Lambda<String> implements Function1<OperatingTime, String> {
    public static final OperatingTimeFormatter INSTANCE = new OperatingTimeFormatter(1);

    public OperatingTimeFormatter(int i) {
        super(i);
    }

    @Override
    public final String invoke(OperatingTime operatingTime) {
        Intrinsics.checkNotNullParameter(operatingTime, "operatingTime");
        String strX = DateFormatter.formatTime(operatingTime.getStartTime());
        String strX2 = DateFormatter.formatTime(operatingTime.getEndTime());
        String strX3 = DateFormatter.formatTime(operatingTime.getScheduleUntil());
        // For start S, end E and limit U, the result is S - E wrapped in bold tags, a line break,
        // then the fixed parenthesised text ending with U.
        StringBuilder sb = new StringBuilder();
        sb.append("<b>");
        sb.append(strX);
        sb.append(" - ");
        sb.append(strX2);
        sb.append("</b><br> (Para compras feitas até ");
        sb.append(strX3);
        sb.append(")");
        return sb.toString();
    }
}
