package qrcode.decoder;

/**
 * <p>Attached to a decoder result that was read from the mirrored matrix.</p>
 */
public final class MirrorFlag {
    public final boolean mirrored;

    /**
     * mirrored is always true; the object's presence on a result is the signal.
     */
    public MirrorFlag()
    {
        this.mirrored = true;
    }
}
