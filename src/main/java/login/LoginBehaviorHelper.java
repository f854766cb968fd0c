/*
 * Maps integer login-behavior codes 1 to 7 to names and back, and answers fixed yes/no questions
 * about each code through switch tables. Every table throws a NullPointerException for codes
 * outside 1 to 7. The class also acts as a tab configuration strategy and as a Function0 whose
 * invoke returns the device serial through get, and it holds two small string helpers.
 */
package login;

import android.os.Build;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.caltanor.core.TutorialAppActivity;

import kotlin.jvm.functions.Function0;

public final class LoginBehaviorHelper implements TabLayoutMediator.TabConfigurationStrategy, Function0 {

    /**
     * True for codes 1, 2, 3 and 6; false for 4, 5 and 7.
     */
    public static boolean usesAppSwitch(int behavior) {
        switch (behavior) {
            case 4: case 5: case 7: return false;
            case 6: case 3: case 2: case 1: return true;

            default:
                throw null;
        }
    }

    /**
     * True for codes 1, 4, 5 and 6; false for 2, 3 and 7.
     */
    public static boolean allowsWebFallback(int behavior) {
        switch (behavior) {
            case 6: case 5: case 4: case 1: return true;
            case 7: case 3: case 2: return false;

            default:
                throw null;
        }
    }

    /**
     * True only for codes 1 and 2.
     */
    public static boolean isNativeOnly(int behavior) {
        switch (behavior) {
            case 6: case 7: case 5: case 4: case 3: return false;
            case 2: case 1: return true;

            default:
                throw null;
        }
    }

    /**
     * True for codes 1, 2 and 6.
     */
    public static boolean allowsNativeOrDialog(int behavior) {
        switch (behavior) {
            case 7: case 5: case 4: case 3: return false;
            case 6: case 2: case 1: return true;

            default:
                throw null;
        }
    }

    /**
     * True for codes 1, 4 and 6.
     */
    public static boolean isBrowserLike(int behavior) {
        switch (behavior) {
            case 7: case 5: case 3: case 2: return false;
            case 6: case 4: case 1: return true;

            default:
                throw null;
        }
    }

    /**
     * True only for code 7.
     */
    public static boolean isDeviceAuth(int behavior) {
        switch (behavior) {
            case 6: case 5: case 4: case 3: case 2: case 1: return false;
            case 7: return true;

            default:
                throw null;
        }
    }

    public static String behaviorName(int behavior) {
        switch (behavior) {
            case 1: return "NATIVE_WITH_FALLBACK";
            case 2: return "NATIVE_ONLY";
            case 3: return "KATANA_ONLY";
            case 4: return "WEB_ONLY";
            case 5: return "WEB_VIEW_ONLY";
            case 6: return "DIALOG_ONLY";
            case 7: return "DEVICE_AUTH";

            default:
                throw null;
        }
    }

    /**
     * Inverse of behaviorName, using exact case-sensitive matches. An unknown name throws
     * IllegalArgumentException and null throws NullPointerException.
     */
    public static int behaviorFromName(String name) {
        if (name == null) {
            throw new NullPointerException("Name is null");
        } else if (name.equals("NATIVE_WITH_FALLBACK")) {
            return 1;
        } else if (name.equals("NATIVE_ONLY")) {
            return 2;
        } else if (name.equals("KATANA_ONLY")) {
            return 3;
        } else if (name.equals("WEB_ONLY")) {
            return 4;
        } else if (name.equals("WEB_VIEW_ONLY")) {
            return 5;
        } else if (name.equals("DIALOG_ONLY")) {
            return 6;
        } else if (name.equals("DEVICE_AUTH")) {
            return 7;
        }
        throw new IllegalArgumentException("No enum constant com.facebook.login.LoginBehavior.".concat(name));
    }


    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        int initialPage = TutorialAppActivity.INITIAL_PAGE;
    }

    public Object get() {
        return Build.SERIAL;
    }

    // SafeInvoker calls this as a Function0 block (the device serial).
    @Override
    public Object invoke() {
        return get();
    }

    public static int combineHash(int hash, int prime, String value) {
        // With hash 1, prime 31 and "a" (hash code 97), the result is (97 + 1) * 31 = 3038.
        // Overflow wraps silently, and a null value throws NullPointerException.
        return (value.hashCode() + hash) * prime;
    }


    public static StringBuilder concatStrings(String str1, String str2, String str3, String str4, String str5) {
        // A null str1 throws NullPointerException from the StringBuilder constructor, while null
        // in any later position is appended as "null".
        return new StringBuilder(str1).append(str2).append(str3).append(str4).append(str5);
    }
}
