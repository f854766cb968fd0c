/*
 * Runs Reed-Solomon error correction, over the MaxiCode 64-element Galois field, on a run of
 * codewords inside a byte array and corrects them in place. The run is taken whole or split into
 * its even or odd positions, and each split has half the error-correction codewords. A decoding
 * failure surfaces as ChecksumException.
 */
package codec;

import com.google.zxing.ChecksumException;
import com.google.zxing.common.reedsolomon.GenericGF;
import com.google.zxing.common.reedsolomon.ReedSolomonDecoder;
import com.google.zxing.common.reedsolomon.ReedSolomonException;

public final class InterleavedDecoder {

    public final ReedSolomonDecoder decoder;

    public InterleavedDecoder() {
        this.decoder = new ReedSolomonDecoder(GenericGF.MAXICODE_FIELD_64);
    }

    // mode 0 corrects every codeword; modes 1 and 2 correct only the even or the odd positions
    public final void decode(byte[] data, int start, int dataCodewords, int ecCodewords, int mode) throws ChecksumException {
        int step;
        int totalCodewords = dataCodewords + ecCodewords;
        if (mode == 0) {
            step = 1;
        } else {
            step = 2;
        }
        // With step 2 the chosen positions are packed densely; in mode 2, positions 1, 3 and 5
        // land at indices 0, 1 and 2.
        int[] received = new int[totalCodewords / step];
        for (int i = 0; i < totalCodewords; i++) {
            if (mode == 0 || i % 2 == mode - 1) {
                // Masking with 255 keeps the codeword unsigned, so a byte such as -1 becomes 255.
                received[i / step] = data[i + start] & 255;
            }
        }
        try {
            this.decoder.decode(received, ecCodewords / step);
            // Only data positions are written back; the corrected error-correction codewords stay
            // in the local array.
            for (int i = 0; i < dataCodewords; i++) {
                if (mode == 0 || i % 2 == mode - 1) {
                    data[i + start] = (byte) received[i / step];
                }
            }
        } catch (ReedSolomonException e) {
            throw ChecksumException.getChecksumInstance();
        }
    }
}
