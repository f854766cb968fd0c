package app.crm2;

/**
 * The profile check under the name the old cart screen calls; the test is ProfileCompleteness's.
 */
public final class CustomerProfile {

    public static boolean isProfileComplete() {
        return ProfileCompleteness.isProfileComplete();
    }
}
