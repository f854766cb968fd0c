package app.listeners;

import android.os.Build;
import app.device.DeviceFingerprintHolder;
import app.safety.SafeInvoker;
import app.sdk.CountryDisplayListener;
import login.LoginBehaviorHelper;

// Library members that R8 merged into ActivityResultHandler: an SDK's version entry (run) and a
// device-fingerprint serial lookup (get). No app code calls them; they stay out of the build.
public final class ActivityResultHandlerLibraryPart {
    public final Object target;

    public ActivityResultHandlerLibraryPart(Object obj) {
        this.target = obj;
    }

    @Override // app.tasks.TaskContinuationCallback
    public final void run() {
        ((CountryDisplayListener) this.target).put("SDKVersion", "6.0.4");
    }

    @Override // app.tasks.TaskOnFailureCallback
    public final Object get() {
        DeviceFingerprintHolder deviceFingerprintHolder = (DeviceFingerprintHolder) this.target;
        deviceFingerprintHolder.getClass();
        int sdkInt = Build.VERSION.SDK_INT;
        // The serial is read only on API 26 to 28 with READ_PHONE_STATE granted. API 27 with the
        // permission gives the serial; API 29, or no permission, gives the
        // SafeInvoker.invokeOrDefault result.
        boolean canReadPhoneState = sdkInt <= 28 && deviceFingerprintHolder.context.checkSelfPermission("android.permission.READ_PHONE_STATE") == 0;
        return sdkInt >= 26 && canReadPhoneState ? Build.getSerial() : (String) SafeInvoker.invokeOrDefault(new LoginBehaviorHelper(), "0");
    }
}
