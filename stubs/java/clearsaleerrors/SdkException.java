// Stand-in for the ClearSale Behavior SDK start error.
package clearsaleerrors;

public class SdkException extends Exception {
    public SdkException(String message) {
        super(message);
    }
}
