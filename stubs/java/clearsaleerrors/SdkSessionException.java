// Stand-in for the ClearSale Behavior SDK session error.
package clearsaleerrors;

public class SdkSessionException extends Exception {
    public SdkSessionException(String message) {
        super(message);
    }
}
