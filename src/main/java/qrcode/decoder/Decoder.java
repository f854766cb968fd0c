/*
 * Decodes a QR symbol held in a bit matrix into text plus raw data bytes. decode first runs
 * decodeInternal on the matrix as given. If that throws either checked exception, it resets the
 * shared DecodeState, sets its mirror flag, re-reads version and format information, swaps cells
 * across the diagonal and runs decodeInternal again, tagging a success with MirrorFlag.
 * decodeInternal applies the data mask and reads codewords around the function-pattern areas. It
 * then splits them into interleaved error-correction blocks, passes each block through rsDecoder
 * and parses the joined data bytes segment by segment.
 */
package qrcode.decoder;

import androidx.datastore.preferences.protobuf.t_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class Decoder {
    /**
     * Built once in the constructor and reused for every block of every decode call.
     */
    public final G6.c_2 rsDecoder;
    public Decoder() {
        this.rsDecoder = new G6.c_2(G6.a_2.l);
    }

    public final E6.e_2 decode(E6.b_2 bitMatrix, Map<A6.d_2, ?> hints) throws A6.f_2, A6.c_2 {
        // The same state object serves both attempts; the reset and cleared fields below prepare
        // it for the second.
        DecodeState state = new DecodeState(bitMatrix);

        A6.f_2 lastFormatError = null;
        A6.c_2 lastChecksumError = null;
        // A success here returns without touching the mirrored path.
        try {
            return decodeInternal(state, hints);
        } catch (A6.f_2 e) {
            lastFormatError = e;
        } catch (A6.c_2 e) {
            lastChecksumError = e;
        }

        // Retry with the matrix mirrored along its diagonal
        try {
            // The first attempt's state is cleared, and formatInfo and version are nulled so the
            // reads below take them again with mirror set.
            state.reset();
            state.formatInfo = null;
            state.version = null;
            state.mirror = true;
            // Version and format are read here, before the cell loop below changes the matrix.
            state.readVersion();
            state.readFormatInformation();

            E6.b_2 bits = state.bitMatrix;
            // Visits each pair above the diagonal once, with j bounded by bits.a and i by bits.b;
            // where the two values bits.b reports differ, bits.a is applied to both cells, and
            // equal pairs are left untouched.
            for (int j = 0; j < bits.a; j++) {
                for (int i = j + 1; i < bits.b; i++) {
                    if (bits.b(j, i) != bits.b(i, j)) {
                        bits.a(i, j);
                        bits.a(j, i);
                    }
                }
            }

            E6.e_2 result = decodeInternal(state, hints);
            // Marks the result so callers can tell it came from the mirrored reading.
            result.e = new MirrorFlag();
            return result;
        } catch (A6.f_2 | A6.c_2 e) {
            // Exactly one of the two is set, because the first attempt either returned or stored
            // its exception, so the caller sees the first attempt's failure rather than the
            // retry's.
            if (lastFormatError != null) throw lastFormatError;
            else throw lastChecksumError;
        }
    }
    public final E6.e_2 decodeInternal(DecodeState state, Map<A6.d_2, ?> hints) throws A6.f_2,
            A6.c_2 {
        Version version = state.readVersion();
        // The error-correction level from the format information later picks the block layout and
        // the level name in the result.
        int ecLevel = state.readFormatInformation().errorCorrectionLevel;

        // Read codewords
        FormatInfo formatInfo = state.readFormatInformation();
        Version version3 = state.readVersion();
        // The pattern is indexed by the format's dataMask value and is applied to every cell
        // before any codeword is read.
        MaskPattern am = MaskPattern.values()[formatInfo.dataMask];
        E6.b_2 bits = state.bitMatrix;
        int dimension = bits.b;
        for (int y = 0; y < dimension; y++) {
            for (int x = 0; x < dimension; x++) {
                if (am.isMasked(y, x)) {
                    bits.a(x, y);
                }
            }
        }
        // Side length is 4 × version + 17, for example 21 for version 1; the reading loop skips
        // each cell for which this matrix's b reports true.
        E6.b_2 functionPattern = new E6.b_2(version3.versionNumber * 4 + 17,
                version3.versionNumber * 4 + 17);
        functionPattern.g(0, 0, 9, 9);
        // For version 1 the offset 4 × 1 + 9 is 13, so these rectangles start at column 13 and row
        // 13 of the 21-wide symbol.
        functionPattern.g(version3.versionNumber * 4 + 9, 0, 8, 9);
        functionPattern.g(0, version3.versionNumber * 4 + 9, 9, 8);
        int max = version3.alignmentPatternCenters.length;
        for (int x = 0; x < max; x++) {
            int i = version3.alignmentPatternCenters[x] - 2;
            for (int y = 0; y < max; y++) {
                // Skips the three center combinations at the corners next to the corner
                // rectangles; every other pair of centers is passed to g as a 5-by-5 rectangle
                // starting two cells before each center.
                if ((x == 0 && (y == 0 || y == max - 1)) || (x == max - 1 && y == 0)) continue;

                functionPattern.g(version3.alignmentPatternCenters[y] - 2, i, 5, 5);
            }
        }
        // A one-cell-wide column and row at index 6, each 4 × version cells long and starting at
        // 9.
        functionPattern.g(6, 9, 1, version3.versionNumber * 4);
        functionPattern.g(9, 6, version3.versionNumber * 4, 1);
        // Versions above 6 add a 3-by-6 and a 6-by-3 rectangle near the two far corners.
        if (version3.versionNumber > 6) {
            functionPattern.g(version3.versionNumber * 4 + 6, 0, 3, 6);
            functionPattern.g(0, version3.versionNumber * 4 + 6, 6, 3);
        }
        byte[] codewords = new byte[version3.totalCodewords];
        int currentByte = 0;
        int bitsRead = 0;
        boolean readingUp = true;
        int resultOffset = 0;
        // Columns are read in pairs from the right edge, and column 6 is skipped by moving to 5;
        // for dimension 21 the pairs are 20-19, 18-17 and so on to 8-7, then 5-4, 3-2 and 1-0.
        for (int i = dimension - 1; i > 0; i -= 2) {
            if (i == 6) {
                i--;
            }
            for (int count = 0; count < dimension; count++) {
                // readingUp runs one pair bottom to top and the next top to bottom.
                int y = readingUp ? dimension - 1 - count : count;
                for (int col = 0; col < 2; col++) {
                    int x = i - col;
                    // Within a row the right column of the pair is read first.
                    if (!functionPattern.b(x, y)) {
                        bitsRead++;
                        // Bits enter from the right, so the first bit read becomes the most
                        // significant bit of the byte.
                        currentByte <<= 1;
                        if (bits.b(x,y)) {
                            currentByte |= 1;
                        }

                        if (bitsRead == 8) {
                            codewords[resultOffset++] = (byte) currentByte;
                            bitsRead = 0;
                            currentByte = 0;
                        }
                    }
                }
            }
            readingUp ^= true; // switch directions
        }
        // A count other than the version's totalCodewords throws the format-type exception, which
        // lets decode try the mirrored path.
        if (resultOffset != version3.totalCodewords) {
            throw A6.f_2.a();
        }
        // Separate into data blocks
        if (version3.totalCodewords != version.totalCodewords) {
            throw new IllegalArgumentException();
        }
        Version.ECBlocks ecBlocks = version.ecBlocks[t_2.a(ecLevel)];
        int totalBlocks = 0;
        Version.ECB[] ecBlockArray = ecBlocks.ecBlocks;
        // Example: 2 blocks with 15 data codewords and 2 with 16, with 18 error-correction
        // codewords per block, give four blocks of lengths 33, 33, 34 and 34.
        for (Version.ECB ecBlock : ecBlockArray) {
            totalBlocks += ecBlock.count;
        }
        ECBlock[] result = new ECBlock[totalBlocks];
        int numResultBlocks = 0;
        for (Version.ECB ecBlock : ecBlockArray) {
            for (int i = 0; i < ecBlock.count; i++) {
                int numDataCodewords = ecBlock.dataCodewords;
                int numBlockCodewords = ecBlocks.ecCodewordsPerBlock + numDataCodewords;
                result[numResultBlocks++] = new ECBlock(new byte[numBlockCodewords], numDataCodewords);
            }
        }
        int shorterBlocksTotalCodewords = result[0].codewords.length;
        int longerBlocksStartAt = result.length - 1;
        // Scans back from the last block until one has block 0's length, then steps one forward;
        // with lengths 33, 33, 34, 34 it stops at index 1, giving 2. With all lengths equal the
        // result is the block count, so no block counts as longer.
        while (longerBlocksStartAt >= 0) {
            int numCodewords = result[longerBlocksStartAt].codewords.length;
            if (numCodewords == shorterBlocksTotalCodewords) {
                break;
            }
            longerBlocksStartAt--;
        }
        longerBlocksStartAt++;
        // 33 - 18 = 15 in the example.
        int shorterBlocksNumDataCodewords = shorterBlocksTotalCodewords - ecBlocks.ecCodewordsPerBlock;
        // The codewords are interleaved: first the data codewords all blocks share,
        // then the extra data codeword of the longer blocks, then the rest.
        int rawCodewordsOffset = 0;
        // Data codewords are dealt round-robin: 15 rounds over 4 blocks take 60 bytes.
        for (int i = 0; i < shorterBlocksNumDataCodewords; i++) {
            for (int jOffset = 0; jOffset < totalBlocks; jOffset++) {
                result[jOffset].codewords[i] = codewords[rawCodewordsOffset++];
            }
        }
        // In the example, blocks 2 and 3 then each take one more data byte at index 15.
        for (int jOffset = longerBlocksStartAt; jOffset < numResultBlocks; jOffset++) {
            result[jOffset].codewords[shorterBlocksNumDataCodewords] = codewords[rawCodewordsOffset++];
        }

        int max5 = result[0].codewords.length;
        for (int k = shorterBlocksNumDataCodewords; k < max5; k++) {
            for (int jOffset = 0; jOffset < numResultBlocks; jOffset++) {
                // Longer blocks write one slot further on to keep room for their extra data byte;
                // 18 rounds over 4 blocks take 72 bytes, and 60 + 2 + 72 = 134 = 33 + 33 + 34 +
                // 34.
                int iOffset = jOffset < longerBlocksStartAt ? k : k + 1;
                result[jOffset].codewords[iOffset] = codewords[rawCodewordsOffset++];
            }
        }
        // resultBytes holds only data codewords, 15 + 15 + 16 + 16 = 62 in the example.
        int totalBytes = 0;
        for (ECBlock dataBlock : result) {
            totalBytes += dataBlock.numDataCodewords;
        }
        byte[] resultBytes = new byte[totalBytes];
        int resultOffset2 = 0;
        for (ECBlock dataBlock : result) {
            byte[] codewordBytes = dataBlock.codewords;
            int numDataCodewords = dataBlock.numDataCodewords;
            int num_ecc_codewords = (codewordBytes.length - numDataCodewords);
            int[] codewordsInts = new int[codewordBytes.length];
            for (int i2 = 0; i2 < codewordBytes.length; i2++) {
                // Masking with 255 gives each byte its unsigned value from 0 to 255.
                codewordsInts[i2] = codewordBytes[i2] & 255;
            }
            int numDataCodewords2 = codewordBytes.length - num_ecc_codewords;
            try {
                // The second argument works out to the block's error-correction codeword count, 18
                // in the example.
                rsDecoder.a(codewordsInts, codewordBytes.length - numDataCodewords2);
                // Only the data positions are copied back from the ints and then appended to
                // resultBytes in block order.
                for (int i3 = 0; i3 < numDataCodewords; i3++) {
                    codewordBytes[i3] = (byte) codewordsInts[i3];
                }

                for (int i3 = 0; i3 < numDataCodewords; i3++) {
                    resultBytes[resultOffset2++] = codewordBytes[i3];
                }
            } catch (G6.e_2 e) {
                // A failure in any block aborts the whole decode with the checksum-type exception.
                throw A6.c_2.a();
            }
        }

        // Parse the bit stream segment by segment
        char[] alphanumericChars = BitStreamParser.ALPHANUMERIC_CHARS;
        E6.c_2 bitSource = new E6.c_2(resultBytes);
        StringBuilder builder = new StringBuilder(50);
        ArrayList byteSegments = new ArrayList<>(1);
        int symbolSequence = -1;
        int parityData = -1;
        boolean fnc1InEffect = false;
        E6.d_2 currentCharacterSetECI = null;
        try {
            SegmentMode mode;
            do {
                // Fewer than four bits left ends the data
                if (bitSource.a() < 4) {
                    mode = SegmentMode.TERMINATOR;
                } else {
                    // Mode indicators 6, 10, 11, 12, 14 and 15 throw IllegalArgumentException,
                    // which the catch below turns into the format-type exception.
                    switch (bitSource.b(4)) {
                        case 0:
                            mode = SegmentMode.TERMINATOR;
                            break;
                        case 1:
                            mode = SegmentMode.NUMERIC;
                            break;
                        case 2:
                            mode = SegmentMode.ALPHANUMERIC;
                            break;
                        case 3:
                            mode = SegmentMode.STRUCTURED_APPEND;
                            break;
                        case 4:
                            mode = SegmentMode.BYTE;
                            break;
                        case 5:
                            mode = SegmentMode.FNC1_FIRST_POSITION;
                            break;
                        case 7:
                            mode = SegmentMode.ECI;
                            break;
                        case 8:
                            mode = SegmentMode.KANJI;
                            break;
                        case 9:
                            mode = SegmentMode.FNC1_SECOND_POSITION;
                            break;
                        case 13:
                            mode = SegmentMode.HANZI;
                            break;
                        default:
                            throw new IllegalArgumentException();
                    }
                }
                // This switch depends on SegmentMode's declaration order; reordering that enum
                // changes which branch each mode reaches.
                switch (mode.ordinal()) {
                    case 0:
                        break;
                    case 3:
                        // The sequence and parity bytes need 16 bits; both stay -1 in the result
                        // when no such segment appears.
                        if (bitSource.a() < 16) {
                            throw A6.f_2.a();
                        }
                        symbolSequence = bitSource.b(8);
                        parityData = bitSource.b(8);
                        break;
                    case 5: {
                        int firstByte = bitSource.b(8);
                        int eciValue;
                        // The leading bits set the length: 0 then 7 value bits; 10 then 6 bits
                        // plus one more byte; 110 then 5 bits plus two more bytes. A first byte
                        // 0x81 followed by 0x02 gives (0x01 << 8) | 0x02 = 258.
                        if ((firstByte & 0x80) == 0) {
                            eciValue = firstByte & 0x7f;
                        } else if ((firstByte & 0xc0) == 128) {
                            eciValue = (firstByte & 0x3f) << 8 | bitSource.b(8);
                        } else {
                            if ((firstByte & 0xe0) != 192) {
                                throw A6.f_2.a();
                            }
                            eciValue = (firstByte & 0x1f) << 16 | bitSource.b(16);
                        }
                        HashMap eciByValue = E6.d_2.c;
                        // Values of 900 or more, and values with no entry in the map, are format
                        // errors.
                        if (eciValue < 0 || eciValue >= 900) {
                            throw A6.f_2.a();
                        }
                        // The character set chosen here applies to every later byte segment.
                        currentCharacterSetECI = (E6.d_2) eciByValue.get(eciValue);
                        if (currentCharacterSetECI == null) {
                            throw A6.f_2.a();
                        }
                        break;
                    }
                    case 7:
                    case 8:
                        // Either FNC1 mode sets the flag for all later alphanumeric segments.
                        fnc1InEffect = true;
                        break;
                    case 9: {
                        int subset = bitSource.b(4);
                        // Only subset 1 reaches decodeHanziSegment.
                        int count = bitSource.b(mode.characterCountBits(version));
                        if (subset == 1) {
                            BitStreamParser.decodeHanziSegment(bitSource, builder, count);
                        }
                        break;
                    }
                    default: {
                        // The width of the character count depends on both the mode and the
                        // version.
                        int count = bitSource.b(mode.characterCountBits(version));
                        switch (mode.ordinal()) {
                            case 1:
                                BitStreamParser.decodeNumericSegment(bitSource, builder, count);
                                break;
                            case 2:
                                BitStreamParser.decodeAlphanumericSegment(bitSource, builder, count, fnc1InEffect);
                                break;
                            case 4:
                                BitStreamParser.decodeByteSegment(bitSource, builder, count, currentCharacterSetECI,
                                        byteSegments, hints);
                                break;
                            case 6:
                                BitStreamParser.decodeKanjiSegment(bitSource, builder, count);
                                break;
                            default:
                                throw A6.f_2.a();
                        }
                    }
                }
            } while (mode != SegmentMode.TERMINATOR);
        } catch (IllegalArgumentException e) {
            throw A6.f_2.a();
        }
        String text = builder.toString();
        // Null rather than an empty list when no byte segment was collected.
        ArrayList segments = byteSegments.isEmpty() ? null : byteSegments;
        String ecLevelName = ErrorCorrection.levelName(ecLevel);
        return new E6.e_2(resultBytes, text, segments, ecLevelName, symbolSequence, parityData);
    }
}
