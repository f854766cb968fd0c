package app.impulse;

/**
 * The CRM login (CPF) being signed in, kept while the club login screen completes the login.
 */
public final class CrmLoginState {
    public static String currentLogin;

    private CrmLoginState() {
    }
}
