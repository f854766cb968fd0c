/*
 * Immutable holder for what Aztec detection found: the bits, the located points, whether the
 * symbol is compact, and its data block and layer counts, all of which AztecReader hands to the
 * decoder.
 */
package app.barcode.aztec;

import A6.p_2;

import E6.b_2;

/**
 * Encapsulates the result of detecting a barcode in an Aztec Code symbol.
 */
public final class AztecDetectionResult  {

  public final b_2 bits;
  public final p_2[] points;
  public final boolean compact;
  public final int nbDatablocks;
  public final int nbLayers;

  public AztecDetectionResult(b_2 bits,
                       p_2[] points,
                       boolean compact,
                       int nbDatablocks,
                       int nbLayers) {

    this.bits = bits;
    this.points = points;
    this.compact = compact;
    this.nbDatablocks = nbDatablocks;
    this.nbLayers = nbLayers;
  }
}
