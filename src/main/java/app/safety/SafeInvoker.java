package app.safety;

import kotlin.jvm.functions.Function0;

/** Runs a block and gives the default value when the block throws. */
public final class SafeInvoker {
    private SafeInvoker() {
    }

    public static <T> T invokeOrDefault(Function0<? extends T> block, T defaultValue) {
        try {
            return block.invoke();
        } catch (Exception e) {
            return defaultValue;
        }
    }
}
