/*
 * Converts result codes 1 (success), 2 (cancel) and 3 (error) to lowercase or uppercase names and
 * back. It also reads the stored customer's id.
 */
package login;

import com.caltanor.core.model.Customer;

public final class LoginResultHelper {

    /**
     * Codes outside 1 to 3 throw a NullPointerException, here and in resultNameUpper.
     */
    public static String resultName(int result) {
        switch (result) {
            case 3: return "error";
            case 2: return "cancel";
            case 1: return "success";

            default:
                throw null;
        }
    }

    public static String resultNameUpper(int result) {
        switch (result) {
            case 3: return "ERROR";
            case 2: return "CANCEL";
            case 1: return "SUCCESS";

            default:
                throw null;
        }
    }

    /**
     * Accepts only the exact uppercase names, so "SUCCESS" gives 1 while "success" throws
     * IllegalArgumentException.
     */
    public static int resultCodeFromName(final String name) {
        if (name == null) {
            throw new NullPointerException("Name is null");
        }
        if (name.equals("SUCCESS")) {
            return 1;
        } else if (name.equals("CANCEL")) {
            return 2;
        } else if (name.equals("ERROR")) {
            return 3;
        }

        throw new IllegalArgumentException("No enum constant com.facebook.login.LoginClient.Result.Code.".concat(name));
    }

    public static Integer getCustomerId(Customer.Companion companion) {
        // Loads the customer from storage on every call rather than caching it.
        return companion.loadFromStorage().getId();
    }

}
