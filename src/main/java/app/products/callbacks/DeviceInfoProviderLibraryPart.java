/*
 * Builds the list of device checks from the phone's Build properties, and forwards a Firebase
 * Messaging topic-subscription step. Both members read the one untyped target field, so get needs
 * a DeviceChecker there and then needs a String.
 */
package app.products.callbacks;

import android.os.Build;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.TopicsSubscriber;

import java.util.ArrayList;

import devicecheck.DeviceChecker;
import devicecheck.checks.AdditionalDeviceCheck;
import devicecheck.checks.BrandCheck;
import devicecheck.checks.BuildPropertyCheck;
import devicecheck.checks.DeviceCheck;
import devicecheck.checks.FingerprintCheck;
import devicecheck.checks.HardwareCheck;
import devicecheck.checks.ManufacturerCheck;
import devicecheck.checks.ModelCheck;
import devicecheck.checks.ProductCheck;
import devicecheck.util.Provider;

// Library members that R8 merged into DeviceInfoProvider: the emulator check list of the
// device-check helper (get) and Firebase Messaging's topic subscription step (then). No app code
// calls them; they stay out of the build.
public final class DeviceInfoProviderLibraryPart implements NavigationView.b_2, m3.b_2, SuccessContinuation, Provider {
    /**
     * Cast to DeviceChecker by get and to String by then; constructing with the wrong type makes
     * that member throw ClassCastException.
     */
    public final Object target;

    public DeviceInfoProviderLibraryPart(Object obj) {
        this.target = obj;
    }

    /**
     * The cast and getClass call throw on a null or wrongly typed target before any check is
     * built. The result holds eight checks in a fixed order: seven property checks, then
     * AdditionalDeviceCheck.
     */
    @Override
    public Object get() {
        ((DeviceChecker) this.target).getClass();
        // One check per lower-cased Build property.
        ArrayList list = new ArrayList<>();
        // Each property check is created first and then given its value through the
        // BuildPropertyCheck field.
        BuildPropertyCheck brandCheck = new BrandCheck();
        brandCheck.value = Build.BRAND.toLowerCase();
        list.add(brandCheck);
        BuildPropertyCheck deviceCheck = new DeviceCheck();
        deviceCheck.value = Build.DEVICE.toLowerCase();
        list.add(deviceCheck);
        BuildPropertyCheck fingerprintCheck = new FingerprintCheck();
        fingerprintCheck.value = Build.FINGERPRINT.toLowerCase();
        list.add(fingerprintCheck);
        BuildPropertyCheck hardwareCheck = new HardwareCheck();
        hardwareCheck.value = Build.HARDWARE.toLowerCase();
        list.add(hardwareCheck);
        BuildPropertyCheck manufacturerCheck = new ManufacturerCheck();
        manufacturerCheck.value = Build.MANUFACTURER.toLowerCase();
        list.add(manufacturerCheck);
        BuildPropertyCheck modelCheck = new ModelCheck();
        modelCheck.value = Build.MODEL.toLowerCase();
        list.add(modelCheck);
        BuildPropertyCheck productCheck = new ProductCheck();
        productCheck.value = Build.PRODUCT.toLowerCase();
        list.add(productCheck);
        // Added without a value, unlike the property checks above it.
        list.add(new AdditionalDeviceCheck());
        return list;
    }

    /**
     * Passes the target String and the step's input, cast to TopicsSubscriber, to
     * FirebaseMessaging.m and returns its Task unchanged.
     */
    @Override // com.google.android.gms.tasks.SuccessContinuation
    public Task then(Object obj) {
        return FirebaseMessaging.m((String) this.target, (TopicsSubscriber) obj);
    }
}
