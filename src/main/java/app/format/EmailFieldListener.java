package app.format;

import app.checkout2.OperatingTimeFormatter;
import com.caltanor.core.model.OperatingTime;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * One-argument callback of a screen (target, kind). Kind 4: the text of one entry of the list the
 * schedule dialog (LoadingDialog2) joins for display: an OperatingTime as OperatingTimeFormatter writes it.
 */
public final class EmailFieldListener extends Lambda implements Function1 {
    public final Object target;
    public final int kind;

    public EmailFieldListener(Object target, int kind) {
        super(1);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object entry) {
        return entry instanceof OperatingTime ? OperatingTimeFormatter.INSTANCE.invoke((OperatingTime) entry) : String.valueOf(entry);
    }
}
