// Stand-in for the ClearSale Behavior SDK collector that can be stopped.
package clearsalecollectors;

/** A collector that stops collecting when the screen stops. */
public interface StoppableListener extends SdkListener {
    void stop();
}
