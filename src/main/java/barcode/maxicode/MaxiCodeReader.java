/*
 * Reads a MaxiCode symbol from an image that holds only the barcode. It finds the box around the
 * set modules, samples a 33-row by 30-column grid with odd rows offset by half a module, and
 * gathers the bits into 144 six-bit codewords. It runs the decoder over them, then picks the mode
 * from the first codeword's low four bits and builds the text. For modes 2 and 3 it puts a
 * postal-style prefix in front of the text, and for modes 4 and 5 it uses the text as is. The
 * result carries the text, the message bytes and the mode.
 */
package barcode.maxicode;

import A6.b_2;
import A6.d_2;
import A6.f_2;
import A6.j_2;
import A6.l_2;
import A6.n_2;
import A6.o_2;
import A6.p_2;

import E6.BitMatrix;

import L6.c_2;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Map;

public final class MaxiCodeReader implements l_2 {
    public static final p_2[] NO_POINTS = new p_2[0];
    /**
     * One decoder instance is shared by all calls on this reader.
     */
    public final c_2 decoder = new c_2();

    @Override // A6.l_2
    public final void a() {
    }

    @Override // A6.l_2
    public final n_2 b(b_2 image, Map<d_2, ?> hints) throws j_2, A6.c_2, f_2 {
        int[] bounds;
        int messageLength;
        int insertAt;
        String code;
        // Only input flagged as a pure barcode is accepted; no hints, or hints without that key,
        // end the read at once.
        if (hints == null || !hints.containsKey(d_2.PURE_BARCODE)) {
            throw j_2.c;
        }
        BitMatrix matrix = image.a();
        int height = matrix.b;
        int left = matrix.a;
        // The box limits start at the far ends, with top at height and bottom and right at -1, so
        // the first set word in a row moves each of them.
        int top = height;
        int bottom = -1;
        int right = -1;
        // bounding box of all set modules, 32 modules per word
        for (int y = 0; y < height; y++) {
            for (int word = 0; word < matrix.c; word++) {
                int bits = matrix.d[(matrix.c * y) + word];
                if (bits != 0) {
                    if (y < top) {
                        top = y;
                    }
                    if (y > bottom) {
                        bottom = y;
                    }
                    // Each word covers 32 modules, so word 2 starts at module 64.
                    int wordStart = word << 5;
                    if (wordStart < left) {
                        int bit = 0;
                        // Shifting left until the result is non-zero finds the lowest set bit; for
                        // bits 0b1000 the loop stops at 3, so x is wordStart plus 3.
                        while ((bits << (31 - bit)) == 0) {
                            bit++;
                        }
                        int x = wordStart + bit;
                        if (x < left) {
                            left = x;
                        }
                    }
                    if (wordStart + 31 > right) {
                        int bit = 31;
                        // Counting down from 31 finds the highest set bit of the word in the same
                        // way, which gives the rightmost set module.
                        while ((bits >>> bit) == 0) {
                            bit--;
                        }
                        int x = wordStart + bit;
                        if (x > right) {
                            right = x;
                        }
                    }
                }
            }
        }
        // If no bit was set anywhere, right stays below left and the read fails.
        if (right < left || bottom < top) {
            bounds = null;
        } else {
            bounds = new int[]{left, top, (right - left) + 1, (bottom - top) + 1};
        }
        if (bounds == null) {
            throw j_2.c;
        }
        int boundsLeft = bounds[0];
        int boundsTop = bounds[1];
        int boundsWidth = bounds[2];
        int boundsHeight = bounds[3];
        // sample the 33 x 30 grid, odd rows are shifted by half a module
        int[] grid = new int[33];
        for (int row = 0; row < 33; row++) {
            // Each sample sits at the middle of its row band; with a box height of 66, row 0
            // samples at y offset 1 and row 1 at offset 3.
            int sampleY = (((boundsHeight / 2) + (boundsHeight * row)) / 33) + boundsTop;
            for (int column = 0; column < 30; column++) {
                int offset = (boundsWidth / 2) + (column * boundsWidth);
                // With a width of 60, column 0 samples at x offset 1 in even rows and at 2 in odd
                // rows, and the min keeps the point inside the box.
                if (matrix.b(Math.min((((row & 1) * boundsWidth / 2) + offset) / 30, boundsWidth - 1) + boundsLeft, sampleY)) {
                    // Since column never reaches 32, column / 32 is always 0, so each row's 30
                    // samples fit in the single int grid[row].
                    int index = row + (column / 32);
                    grid[index] = grid[index] | (1 << (column & 31));
                }
            }
        }
        // read the codewords and correct errors
        c_2 interleavedDecoder = this.decoder;
        byte[] codewords = new byte[144];
        for (int row = 0; row < 33; row++) {
            int[] rowBits = L6.a_2.a[row];
            for (int column = 0; column < 30; column++) {
                int bitIndex = rowBits[column];
                // A negative table entry marks a module that carries no codeword bit and is
                // skipped.
                if (bitIndex >= 0 && ((grid[(column / 32) + row] >>> (column & 31)) & 1) != 0) {
                    // Every six bit positions form one codeword, filled from its high bit;
                    // position 13 sets the 16 bit of codeword 2.
                    codewords[bitIndex / 6] = (byte) (codewords[bitIndex / 6] | (1 << (5 - (bitIndex % 6))));
                }
            }
        }
        // The counts passed here match the copy below: 10 leading codewords, then from offset 20
        // either 84 more for modes 2 to 4 (message length 94) or 68 for mode 5 (length 78).
        interleavedDecoder.a(codewords, 0, 10, 10, 0);
        int mode = codewords[0] & 15;
        if (mode == 2 || mode == 3 || mode == 4) {
            interleavedDecoder.a(codewords, 20, 84, 40, 1);
            interleavedDecoder.a(codewords, 20, 84, 40, 2);
            messageLength = 94;
        } else {
            if (mode != 5) {
                // Modes other than 2 to 5 are rejected as a format error.
                throw f_2.a();
            }
            interleavedDecoder.a(codewords, 20, 68, 56, 1);
            interleavedDecoder.a(codewords, 20, 68, 56, 2);
            messageLength = 78;
        }
        byte[] message = new byte[messageLength];
        System.arraycopy(codewords, 0, message, 0, 10);
        System.arraycopy(codewords, 20, message, 10, message.length - 10);
        StringBuilder sb = new StringBuilder(144);
        if (mode == 2 || mode == 3) {
            if (mode == 2) {
                byte[] codeBits = {33, 34, 35, 36, 25, 26, 27, 28, 29, 30, 19, 20, 21, 22, 23, 24, 13, 14, 15, 16, 17, 18, 7, 8, 9, 10, 11, 12, 1, 2};
                // The value read from these six positions sets how many zeros the pattern keeps,
                // so it must lie between 0 and 10 or substring throws.
                NumberFormat decimalFormat = new DecimalFormat("0000000000".substring(0, L6.b_2.a(message, new byte[]{39, 40, 41, 42, 31, 32})));
                int codeValue = L6.b_2.a(message, codeBits);
                code = decimalFormat.format(codeValue);
            } else {
                char[] chars = new char[6];
                // Each character is looked up by index in the first string of the table, using a
                // six-position group per character.
                chars[0] = L6.b_2.a[0].charAt(L6.b_2.a(message, new byte[]{39, 40, 41, 42, 31, 32}));
                chars[1] = L6.b_2.a[0].charAt(L6.b_2.a(message, new byte[]{33, 34, 35, 36, 25, 26}));
                chars[2] = L6.b_2.a[0].charAt(L6.b_2.a(message, new byte[]{27, 28, 29, 30, 19, 20}));
                chars[3] = L6.b_2.a[0].charAt(L6.b_2.a(message, new byte[]{21, 22, 23, 24, 13, 14}));
                chars[4] = L6.b_2.a[0].charAt(L6.b_2.a(message, new byte[]{15, 16, 17, 18, 7, 8}));
                String[] sets = L6.b_2.a;
                chars[5] = sets[0].charAt(L6.b_2.a(message, new byte[]{9, 10, 11, 12, 1, 2}));
                code = String.valueOf(chars);
            }
            DecimalFormat threeDigits = new DecimalFormat("000");
            // Both numbers are padded to at least three digits, so 7 becomes "007".
            String firstNumber = threeDigits.format(L6.b_2.a(message, new byte[]{53, 54, 43, 44, 45, 46, 47, 48, 37, 38}));
            String secondNumber = threeDigits.format(L6.b_2.a(message, new byte[]{55, 56, 57, 58, 59, 60, 49, 50, 51, 52}));
            sb.append(L6.b_2.b(message, 10, 84));
            String prefix;
            // When the text starts with the seven-character header ending in a group separator,
            // the prefix goes in at index 9 instead of at the front.
            if (!sb.toString().startsWith("[)>\u001e01\u001d")) {
                prefix = code + "\u001d" + firstNumber + "\u001d" + secondNumber + "\u001d";
                insertAt = 0;
            } else {
                insertAt = 9;
                prefix = code + "\u001d" + firstNumber + "\u001d" + secondNumber + "\u001d";
            }
            sb.insert(insertAt, prefix);
        } else if (mode == 4) {
            // The counts 93 and 77 are each one less than the message lengths set above.
            sb.append(L6.b_2.b(message, 1, 93));
        } else if (mode == 5) {
            sb.append(L6.b_2.b(message, 1, 77));
        }
        String text = sb.toString();
        String modeText = String.valueOf(mode);
        n_2 result = new n_2(text, message, NO_POINTS, A6.a_2.MAXICODE);
        // The mode is stored as text under the error correction level key, for example "4".
        result.b(o_2.ERROR_CORRECTION_LEVEL, modeText);
        return result;
    }
}
