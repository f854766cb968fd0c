// Stand-in for the ClearSale Behavior SDK collector listener.
package clearsalecollectors;

/** A collector registered with the SDK state. */
public interface SdkListener {
}
