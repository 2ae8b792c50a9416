/*
 * Rebuilds a fixed 1163-byte array by choosing, one position at a time, a byte value that makes
 * the SHA-1 digest of the whole array match a stored 32-bit target. getAuthKey owns a zero-filled
 * buffer and fills indexes 0 through 1162 in ascending order. After each write it calls getSha1 on
 * the full buffer, and a position's loop stops at the first candidate whose four-byte digest
 * prefix equals that loop's target. Each digest covers the positions already fixed and the zeros
 * not yet reached, so the loops must run in this order over an array of exactly this length. If
 * getSha1 fails it returns 0, and then a loop can stop early only where its target is 0.
 */
package app.faceunity;

import java.security.MessageDigest;

/**
 * Has only static methods and no fields, so every call to getAuthKey repeats all of the work;
 * nothing is cached, and each call builds and returns its own buffer, so concurrent callers do not
 * share state.
 */
public class HashKeyFinder {

    /**
     * Returns the first four bytes of the SHA-1 digest of the content as a big-endian int,
     * or 0 if the digest cannot be computed.
     */
    public static int getSha1(byte[] content) {
        // Any exception from the algorithm lookup or from hashing reaches the catch below, so
        // callers never handle a checked exception and get 0 instead.
        try {
            // A new MessageDigest is looked up on every call, so no digest state carries over
            // between calls, at the cost of one provider lookup for each of the many calls
            // getAuthKey makes.
            MessageDigest sha1 = MessageDigest.getInstance("SHA1");
            // digest hashes the whole array in one step and resets the instance; a SHA-1 digest is
            // 20 bytes, and only indexes 0 to 3 are used below, so matching is on a 32-bit prefix
            // rather than the full digest.
            byte[] data = sha1.digest(content);
            // Each byte is masked with 0xff to get 0..255 before shifting, so sign extension
            // cannot fill the upper bits with ones; the four shifted pieces never overlap, so
            // adding them equals OR-ing them. Example: a digest starting 0x80 0x00 0x00 0x01 gives
            // 0x80000001, which as a Java int is -2147483647, so every target whose first digest
            // byte is 0x80 or more is negative. The << 0 term is the low byte unchanged.
            return (((int) (data[0] & 0xff)) << 24) + (((int) (data[1] & 0xff)) << 16) + (((int) (data[2] & 0xff)) << 8) + (((int) (data[3] & 0xff)) << 0);
        } catch (Exception e) {
            // 0 is the failure value; while hashing fails, every comparison in getAuthKey sees 0,
            // so a loop stops early only if its target is 0 and otherwise runs on to its last
            // candidate.
            return 0;
        }
    }

    /**
     * Rebuilds the key one byte at a time: each position takes the first value in its range
     * for which the SHA-1 prefix of the whole buffer matches the expected value.
     * If no value matches, the last value tried stays in place.
     */
    public static byte[] getAuthKey() {
        // Each getSha1 call below hashes all 1163 bytes, including positions not yet reached,
        // which still hold Java's default 0; changing the length would change every digest the
        // loops compare against, and with it the value each loop stops on.
        byte[] content = new byte[1163];

        // Candidates run from 12 up to 26, 15 values. The counters are int, so the bound test
        // never wraps the way a byte counter would near 127. If no candidate matches, content[0]
        // keeps 26 and every later loop hashes on top of that value.
        for (int b0 = 12; b0 < 27; ++b0) {
            // The cast keeps the value unchanged because each candidate here lies within the byte
            // range -128..127; writing in place means the next line hashes this candidate together
            // with the zeros that fill the rest of the buffer.
            content[0] = (byte) b0;
            // The whole buffer is rehashed on each try, so the comparison depends on content[0]
            // and on the 1162 zeros after it; break leaves the matching value in the array for all
            // later loops.
            if (getSha1(content) == 1112475450)
                break;
        }

        // From here on every position repeats the pattern of position 0, but each target depends
        // on all earlier positions: this digest covers content[0] as chosen above, so a different
        // value there changes which b1, if any, matches. -44..-28 is 17 candidates, unsigned
        // 212..228.
        for (int b1 = -44; b1 < -27; ++b1) {
            content[1] = (byte) b1;
            if (getSha1(content) == 1644712966)
                break;
        }

        // 52..74 gives 23 candidates, tried in ascending order; if two values both hit the target,
        // the smaller one is kept because break stops at the first.
        for (int b2 = 52; b2 < 75; ++b2) {
            content[2] = (byte) b2;
            if (getSha1(content) == 1496087630)
                break;
        }

        // Negative bounds stand for the upper half of the unsigned byte range: -113..-104 is
        // unsigned 143..152, ten candidates. With no match, content[3] keeps -104.
        for (int b3 = -113; b3 < -103; ++b3) {
            content[3] = (byte) b3;
            if (getSha1(content) == 1168037184)
                break;
        }

        // -107..-84 is 24 candidates, unsigned 149..172. In the worst case this position costs 24
        // digests of 1163 bytes each, 27912 bytes hashed for one byte of output.
        for (int b4 = -107; b4 < -83; ++b4) {
            content[4] = (byte) b4;
            if (getSha1(content) == 1013598440)
                break;
        }

        // 70..85 gives 16 candidates; the digest here covers content[0..4] as already chosen plus
        // content[5] and 1157 trailing zeros.
        for (int b5 = 70; b5 < 86; ++b5) {
            content[5] = (byte) b5;
            if (getSha1(content) == -2134917561)
                break;
        }

        // -109..-99 is 11 candidates. At this point positions 7 to 1162, 1156 bytes, are still 0
        // and take part in every digest this loop computes.
        for (int b6 = -109; b6 < -98; ++b6) {
            content[6] = (byte) b6;
            if (getSha1(content) == -1020912454)
                break;
        }

        // 50..61 gives 12 candidates; without a match content[7] keeps 61.
        for (int b7 = 50; b7 < 62; ++b7) {
            content[7] = (byte) b7;
            if (getSha1(content) == -557866899)
                break;
        }

        // -128..-122 is 7 candidates, starting at the lowest byte value, which is unsigned 128 or
        // 0x80; the int counter starts below the cast, so -128 is represented exactly.
        for (int b8 = -128; b8 < -121; ++b8) {
            content[8] = (byte) b8;
            if (getSha1(content) == -1612965952)
                break;
        }

        // -46..-25 is 22 candidates, unsigned 210..231.
        for (int b9 = -46; b9 < -24; ++b9) {
            content[9] = (byte) b9;
            if (getSha1(content) == 1457367087)
                break;
        }

        for (int b10 = 21; b10 < 40; ++b10) {
            content[10] = (byte) b10;
            if (getSha1(content) == -1369177141)
                break;
        }

        // -22..-7 is 16 candidates; the counter stops before -6, so the fallback left in
        // content[11] is -7.
        for (int b11 = -22; b11 < -6; ++b11) {
            content[11] = (byte) b11;
            if (getSha1(content) == 1882984980)
                break;
        }

        // 99..105 gives 7 candidates; with no match, content[12] keeps 105.
        for (int b12 = 99; b12 < 106; ++b12) {
            content[12] = (byte) b12;
            if (getSha1(content) == 790439305)
                break;
        }

        for (int b13 = -69; b13 < -47; ++b13) {
            content[13] = (byte) b13;
            if (getSha1(content) == 174692620)
                break;
        }

        // -47..-20 is 28 candidates, among the wider ranges, so this position can cost up to 28
        // full-buffer digests.
        for (int b14 = -47; b14 < -19; ++b14) {
            content[14] = (byte) b14;
            if (getSha1(content) == 627132737)
                break;
        }

        for (int b15 = -48; b15 < -32; ++b15) {
            content[15] = (byte) b15;
            if (getSha1(content) == -1996378523)
                break;
        }

        // 13..30 gives 18 candidates; the target is negative, which by getSha1's packing means the
        // first digest byte it expects is 0x80 or higher.
        for (int b16 = 13; b16 < 31; ++b16) {
            content[16] = (byte) b16;
            if (getSha1(content) == -1937782600)
                break;
        }

        // Only 88, 89 and 90 are tried; if none matches, content[17] keeps 90 and the digests of
        // all later loops are taken over that value.
        for (int b17 = 88; b17 < 91; ++b17) {
            content[17] = (byte) b17;
            if (getSha1(content) == -552407769)
                break;
        }

        for (int b18 = -59; b18 < -43; ++b18) {
            content[18] = (byte) b18;
            if (getSha1(content) == 1083427430)
                break;
        }

        // 64..82 gives 19 candidates; content[19] is still 0 before the first try, so the first
        // write is always a change to the buffer.
        for (int b19 = 64; b19 < 83; ++b19) {
            content[19] = (byte) b19;
            if (getSha1(content) == -1758112342)
                break;
        }

        for (int b20 = 26; b20 < 39; ++b20) {
            content[20] = (byte) b20;
            if (getSha1(content) == 1918804891)
                break;
        }

        // 83..96 gives 14 candidates; the positions after 21, 1141 bytes, still hold 0 here.
        for (int b21 = 83; b21 < 97; ++b21) {
            content[21] = (byte) b21;
            if (getSha1(content) == -1491950229)
                break;
        }

        // Three candidates, -116, -115 and -114, unsigned 140..142; on no match -114 stays.
        for (int b22 = -116; b22 < -113; ++b22) {
            content[22] = (byte) b22;
            if (getSha1(content) == -823873956)
                break;
        }

        for (int b23 = 10; b23 < 30; ++b23) {
            content[23] = (byte) b23;
            if (getSha1(content) == -1011313046)
                break;
        }

        // 72..88 gives 17 candidates; the earliest match wins, so the order of candidates matters
        // as well as their set.
        for (int b24 = 72; b24 < 89; ++b24) {
            content[24] = (byte) b24;
            if (getSha1(content) == 1908165514)
                break;
        }

        for (int b25 = -36; b25 < -23; ++b25) {
            content[25] = (byte) b25;
            if (getSha1(content) == -1821985335)
                break;
        }

        // 23..35 gives 13 candidates; without a match content[26] keeps 35.
        for (int b26 = 23; b26 < 36; ++b26) {
            content[26] = (byte) b26;
            if (getSha1(content) == -626268971)
                break;
        }

        for (int b27 = 100; b27 < 116; ++b27) {
            content[27] = (byte) b27;
            if (getSha1(content) == 966687817)
                break;
        }

        // 13..23 gives 11 candidates.
        for (int b28 = 13; b28 < 24; ++b28) {
            content[28] = (byte) b28;
            if (getSha1(content) == 372710567)
                break;
        }

        // 114..127 gives 14 candidates and reaches 127, the largest byte value; the int counter
        // stops at 128 without ever being cast, so no wrap to -128 occurs.
        for (int b29 = 114; b29 < 128; ++b29) {
            content[29] = (byte) b29;
            if (getSha1(content) == 1646266074)
                break;
        }

        for (int b30 = -61; b30 < -41; ++b30) {
            content[30] = (byte) b30;
            if (getSha1(content) == 1466829346)
                break;
        }

        // 19..31 gives 13 candidates; the digest spans the 31 positions already filled, this one,
        // and 1131 zeros.
        for (int b31 = 19; b31 < 32; ++b31) {
            content[31] = (byte) b31;
            if (getSha1(content) == 506084439)
                break;
        }

        for (int b32 = 46; b32 < 69; ++b32) {
            content[32] = (byte) b32;
            if (getSha1(content) == -815656824)
                break;
        }

        // -49..-33 is 17 candidates, unsigned 207..223.
        for (int b33 = -49; b33 < -32; ++b33) {
            content[33] = (byte) b33;
            if (getSha1(content) == 415820136)
                break;
        }

        // -108..-103 is six candidates; with no match content[34] keeps -103.
        for (int b34 = -108; b34 < -102; ++b34) {
            content[34] = (byte) b34;
            if (getSha1(content) == 1244222198)
                break;
        }

        for (int b35 = 61; b35 < 78; ++b35) {
            content[35] = (byte) b35;
            if (getSha1(content) == 1800612159)
                break;
        }

        // -53..-39 is 15 candidates.
        for (int b36 = -53; b36 < -38; ++b36) {
            content[36] = (byte) b36;
            // Worked unpacking of this target: -42058757 is 0xFD7E3BFB as 32 bits, so the digest
            // must start with bytes 0xFD, 0x7E, 0x3B, 0xFB for the loop to stop.
            if (getSha1(content) == -42058757)
                break;
        }

        // 2..18 gives 17 candidates; 0 and 1 are never tried, so content[37] can never be left at
        // 0 by this loop.
        for (int b37 = 2; b37 < 19; ++b37) {
            content[37] = (byte) b37;
            if (getSha1(content) == -896764167)
                break;
        }

        for (int b38 = 19; b38 < 38; ++b38) {
            content[38] = (byte) b38;
            if (getSha1(content) == -2086367504)
                break;
        }

        // -79..-64 is 16 candidates, unsigned 177..192.
        for (int b39 = -79; b39 < -63; ++b39) {
            content[39] = (byte) b39;
            if (getSha1(content) == -346222877)
                break;
        }

        // -18..0 is 19 candidates ending at 0. When the counter reaches 0 the buffer is byte for
        // byte the state the previous loop left, so that last try compares the previous loop's
        // final prefix with this loop's target.
        for (int b40 = -18; b40 < 1; ++b40) {
            content[40] = (byte) b40;
            if (getSha1(content) == -1294528875)
                break;
        }

        // -12..6 is 19 candidates with 0 in the middle; the try at 0 repeats the digest the
        // previous loop ended on, since content[41] was 0 before this loop began.
        for (int b41 = -12; b41 < 7; ++b41) {
            content[41] = (byte) b41;
            if (getSha1(content) == 1232572473)
                break;
        }

        for (int b42 = 31; b42 < 54; ++b42) {
            content[42] = (byte) b42;
            if (getSha1(content) == -1395593658)
                break;
        }

        // -71..-57 is 15 candidates; fallback -57.
        for (int b43 = -71; b43 < -56; ++b43) {
            content[43] = (byte) b43;
            if (getSha1(content) == -398762532)
                break;
        }

        for (int b44 = -59; b44 < -36; ++b44) {
            content[44] = (byte) b44;
            if (getSha1(content) == 693649649)
                break;
        }

        // 69..93 gives 25 candidates, one of the wider ranges, up to 29075 bytes hashed for this
        // position alone.
        for (int b45 = 69; b45 < 94; ++b45) {
            content[45] = (byte) b45;
            if (getSha1(content) == 1381536998)
                break;
        }

        for (int b46 = 73; b46 < 84; ++b46) {
            content[46] = (byte) b46;
            if (getSha1(content) == 411222571)
                break;
        }

        // 120..126 gives seven candidates; the bound is 127 exclusive, so 127 is not tried here,
        // and the fallback is 126.
        for (int b47 = 120; b47 < 127; ++b47) {
            content[47] = (byte) b47;
            if (getSha1(content) == -824947774)
                break;
        }

        // 107..127 gives 21 candidates, up to the largest byte value.
        for (int b48 = 107; b48 < 128; ++b48) {
            content[48] = (byte) b48;
            if (getSha1(content) == 1534571403)
                break;
        }

        // 96..120 gives 25 candidates.
        for (int b49 = 96; b49 < 121; ++b49) {
            content[49] = (byte) b49;
            if (getSha1(content) == 296367058)
                break;
        }

        for (int b50 = -26; b50 < -1; ++b50) {
            content[50] = (byte) b50;
            if (getSha1(content) == -1561451188)
                break;
        }

        // -7..8 is 16 candidates spanning 0; the try at 0 leaves the buffer as the previous loop
        // left it, so its digest equals that loop's final one.
        for (int b51 = -7; b51 < 9; ++b51) {
            content[51] = (byte) b51;
            if (getSha1(content) == 409408569)
                break;
        }

        for (int b52 = 28; b52 < 43; ++b52) {
            content[52] = (byte) b52;
            if (getSha1(content) == -280014074)
                break;
        }

        // -128..-112 is 17 candidates starting at the bottom of the byte range; fallback -112.
        for (int b53 = -128; b53 < -111; ++b53) {
            content[53] = (byte) b53;
            if (getSha1(content) == -1440250607)
                break;
        }

        for (int b54 = -7; b54 < 10; ++b54) {
            content[54] = (byte) b54;
            if (getSha1(content) == 389431410)
                break;
        }

        // -119..-101 is 19 candidates, unsigned 137..155.
        for (int b55 = -119; b55 < -100; ++b55) {
            content[55] = (byte) b55;
            if (getSha1(content) == 1497835374)
                break;
        }

        for (int b56 = 103; b56 < 119; ++b56) {
            content[56] = (byte) b56;
            if (getSha1(content) == -546242128)
                break;
        }

        // 66..79 gives 14 candidates.
        for (int b57 = 66; b57 < 80; ++b57) {
            content[57] = (byte) b57;
            if (getSha1(content) == -1970831447)
                break;
        }

        for (int b58 = 20; b58 < 35; ++b58) {
            content[58] = (byte) b58;
            if (getSha1(content) == -1200293984)
                break;
        }

        // 86..108 gives 23 candidates; with no match content[59] keeps 108.
        for (int b59 = 86; b59 < 109; ++b59) {
            content[59] = (byte) b59;
            if (getSha1(content) == 1616719577)
                break;
        }

        for (int b60 = -96; b60 < -83; ++b60) {
            content[60] = (byte) b60;
            if (getSha1(content) == 802505524)
                break;
        }

        // -26..-3 is 24 candidates; 0 is not in this range, so every try changes the buffer.
        for (int b61 = -26; b61 < -2; ++b61) {
            content[61] = (byte) b61;
            if (getSha1(content) == 499815790)
                break;
        }

        for (int b62 = 101; b62 < 128; ++b62) {
            content[62] = (byte) b62;
            if (getSha1(content) == -62928957)
                break;
        }

        // 12..27 gives 16 candidates; positions 64 to 1162, 1099 bytes, are still 0 here.
        for (int b63 = 12; b63 < 28; ++b63) {
            content[63] = (byte) b63;
            if (getSha1(content) == 512842225)
                break;
        }

        for (int b64 = -101; b64 < -75; ++b64) {
            content[64] = (byte) b64;
            if (getSha1(content) == 1247646339)
                break;
        }

        // -50..-40 is 11 candidates.
        for (int b65 = -50; b65 < -39; ++b65) {
            content[65] = (byte) b65;
            if (getSha1(content) == -753301661)
                break;
        }

        for (int b66 = -104; b66 < -90; ++b66) {
            content[66] = (byte) b66;
            // This target is small and positive: 24989883 is 0x017D50BB, so the digest must begin
            // 0x01, 0x7D, 0x50, 0xBB.
            if (getSha1(content) == 24989883)
                break;
        }

        for (int b67 = -121; b67 < -103; ++b67) {
            content[67] = (byte) b67;
            if (getSha1(content) == -1754877731)
                break;
        }

        // 107..119 gives 13 candidates.
        for (int b68 = 107; b68 < 120; ++b68) {
            content[68] = (byte) b68;
            if (getSha1(content) == -451422439)
                break;
        }

        for (int b69 = 68; b69 < 85; ++b69) {
            content[69] = (byte) b69;
            if (getSha1(content) == -570648429)
                break;
        }

        // Only 76, 77 and 78 are tried; with no match content[70] keeps 78.
        for (int b70 = 76; b70 < 79; ++b70) {
            content[70] = (byte) b70;
            if (getSha1(content) == -737102565)
                break;
        }

        for (int b71 = -123; b71 < -108; ++b71) {
            content[71] = (byte) b71;
            if (getSha1(content) == 465122666)
                break;
        }

        // -68..-61 is eight candidates.
        for (int b72 = -68; b72 < -60; ++b72) {
            content[72] = (byte) b72;
            if (getSha1(content) == 1217243363)
                break;
        }

        for (int b73 = -128; b73 < -109; ++b73) {
            content[73] = (byte) b73;
            if (getSha1(content) == 741404454)
                break;
        }

        // 96..107 gives 12 candidates.
        for (int b74 = 96; b74 < 108; ++b74) {
            content[74] = (byte) b74;
            if (getSha1(content) == 1475749412)
                break;
        }

        for (int b75 = -92; b75 < -80; ++b75) {
            content[75] = (byte) b75;
            if (getSha1(content) == 1513729610)
                break;
        }

        // 105..120 gives 16 candidates.
        for (int b76 = 105; b76 < 121; ++b76) {
            content[76] = (byte) b76;
            if (getSha1(content) == -1258847330)
                break;
        }

        // 54..59 gives six candidates; the comparison on the next lines is the only condition that
        // ends the loop before 59.
        for (int b77 = 54; b77 < 60; ++b77) {
            content[77] = (byte) b77;
            if (getSha1(content) == 169053169)
                break;
        }

        for (int b78 = 72; b78 < 90; ++b78) {
            content[78] = (byte) b78;
            if (getSha1(content) == 556075409)
                break;
        }

        // 41..67 gives 27 candidates, so up to 27 digests of the full 1163-byte buffer.
        for (int b79 = 41; b79 < 68; ++b79) {
            content[79] = (byte) b79;
            if (getSha1(content) == 377297520)
                break;
        }

        for (int b80 = -126; b80 < -108; ++b80) {
            content[80] = (byte) b80;
            if (getSha1(content) == 989945815)
                break;
        }

        // 51..60 gives ten candidates.
        for (int b81 = 51; b81 < 61; ++b81) {
            content[81] = (byte) b81;
            if (getSha1(content) == 1749952660)
                break;
        }

        for (int b82 = 86; b82 < 105; ++b82) {
            content[82] = (byte) b82;
            if (getSha1(content) == -611106345)
                break;
        }

        // 100..104 gives five candidates; fallback 104.
        for (int b83 = 100; b83 < 105; ++b83) {
            content[83] = (byte) b83;
            if (getSha1(content) == 49009908)
                break;
        }

        for (int b84 = 56; b84 < 69; ++b84) {
            content[84] = (byte) b84;
            if (getSha1(content) == 604623048)
                break;
        }

        // 27..38 gives 12 candidates.
        for (int b85 = 27; b85 < 39; ++b85) {
            content[85] = (byte) b85;
            if (getSha1(content) == 1324429035)
                break;
        }

        for (int b86 = -109; b86 < -84; ++b86) {
            content[86] = (byte) b86;
            if (getSha1(content) == 1203122629)
                break;
        }

        // 112..127 gives 16 candidates and includes 127; the int bound 128 ends the loop cleanly.
        for (int b87 = 112; b87 < 128; ++b87) {
            content[87] = (byte) b87;
            if (getSha1(content) == -1698167137)
                break;
        }

        for (int b88 = -120; b88 < -106; ++b88) {
            content[88] = (byte) b88;
            if (getSha1(content) == -593524614)
                break;
        }

        // 19..44 gives 26 candidates.
        for (int b89 = 19; b89 < 45; ++b89) {
            content[89] = (byte) b89;
            if (getSha1(content) == -1302702791)
                break;
        }

        for (int b90 = 68; b90 < 91; ++b90) {
            content[90] = (byte) b90;
            if (getSha1(content) == 1522055535)
                break;
        }

        // 7..20 gives 14 candidates.
        for (int b91 = 7; b91 < 21; ++b91) {
            content[91] = (byte) b91;
            if (getSha1(content) == -854385185)
                break;
        }

        for (int b92 = 61; b92 < 83; ++b92) {
            content[92] = (byte) b92;
            if (getSha1(content) == -317448904)
                break;
        }

        // 17..36 gives 20 candidates.
        for (int b93 = 17; b93 < 37; ++b93) {
            content[93] = (byte) b93;
            if (getSha1(content) == 1558595735)
                break;
        }

        for (int b94 = -73; b94 < -49; ++b94) {
            content[94] = (byte) b94;
            if (getSha1(content) == 1954579770)
                break;
        }

        // 108..115 gives eight candidates.
        for (int b95 = 108; b95 < 116; ++b95) {
            content[95] = (byte) b95;
            if (getSha1(content) == 1551663525)
                break;
        }

        for (int b96 = 29; b96 < 37; ++b96) {
            content[96] = (byte) b96;
            if (getSha1(content) == -1925577164)
                break;
        }

        // -116..-110 is seven candidates.
        for (int b97 = -116; b97 < -109; ++b97) {
            content[97] = (byte) b97;
            if (getSha1(content) == 1768862359)
                break;
        }

        for (int b98 = -34; b98 < -15; ++b98) {
            content[98] = (byte) b98;
            if (getSha1(content) == -1512795266)
                break;
        }

        // -73..-60 is 14 candidates.
        for (int b99 = -73; b99 < -59; ++b99) {
            content[99] = (byte) b99;
            if (getSha1(content) == -1618323482)
                break;
        }

        // -18..-2 is 17 candidates. The digest here covers 100 fixed bytes, this one, and 1062
        // trailing zeros.
        for (int b100 = -18; b100 < -1; ++b100) {
            content[100] = (byte) b100;
            if (getSha1(content) == -899190908)
                break;
        }

        for (int b101 = 57; b101 < 73; ++b101) {
            content[101] = (byte) b101;
            if (getSha1(content) == -1151323453)
                break;
        }

        // 122..127 gives six candidates at the top of the byte range.
        for (int b102 = 122; b102 < 128; ++b102) {
            content[102] = (byte) b102;
            if (getSha1(content) == 1343771259)
                break;
        }

        for (int b103 = 71; b103 < 87; ++b103) {
            content[103] = (byte) b103;
            if (getSha1(content) == 1756855786)
                break;
        }

        // 93..115 gives 23 candidates.
        for (int b104 = 93; b104 < 116; ++b104) {
            content[104] = (byte) b104;
            if (getSha1(content) == 479432287)
                break;
        }

        for (int b105 = 4; b105 < 18; ++b105) {
            content[105] = (byte) b105;
            if (getSha1(content) == -1860051302)
                break;
        }

        // 31..48 gives 18 candidates.
        for (int b106 = 31; b106 < 49; ++b106) {
            content[106] = (byte) b106;
            if (getSha1(content) == -168082111)
                break;
        }

        for (int b107 = -92; b107 < -85; ++b107) {
            content[107] = (byte) b107;
            if (getSha1(content) == -1459014362)
                break;
        }

        // -117..-111 is seven candidates, unsigned 139..145.
        for (int b108 = -117; b108 < -110; ++b108) {
            content[108] = (byte) b108;
            if (getSha1(content) == -478104297)
                break;
        }

        for (int b109 = -60; b109 < -49; ++b109) {
            content[109] = (byte) b109;
            if (getSha1(content) == -844574955)
                break;
        }

        // -23..-13 is 11 candidates.
        for (int b110 = -23; b110 < -12; ++b110) {
            content[110] = (byte) b110;
            if (getSha1(content) == 615425772)
                break;
        }

        for (int b111 = -73; b111 < -53; ++b111) {
            content[111] = (byte) b111;
            if (getSha1(content) == 1958106116)
                break;
        }

        // -92..-65 is 28 candidates, unsigned 164..191.
        for (int b112 = -92; b112 < -64; ++b112) {
            content[112] = (byte) b112;
            if (getSha1(content) == -1712335263)
                break;
        }

        for (int b113 = 29; b113 < 38; ++b113) {
            content[113] = (byte) b113;
            if (getSha1(content) == 1189096433)
                break;
        }

        // -40..-30 is 11 candidates.
        for (int b114 = -40; b114 < -29; ++b114) {
            content[114] = (byte) b114;
            if (getSha1(content) == 109547906)
                break;
        }

        for (int b115 = -115; b115 < -105; ++b115) {
            content[115] = (byte) b115;
            if (getSha1(content) == -620411804)
                break;
        }

        // 44..66 gives 23 candidates.
        for (int b116 = 44; b116 < 67; ++b116) {
            content[116] = (byte) b116;
            if (getSha1(content) == 627735132)
                break;
        }

        for (int b117 = -23; b117 < -6; ++b117) {
            content[117] = (byte) b117;
            if (getSha1(content) == -1643678735)
                break;
        }

        // 44..64 gives 21 candidates; the same low bound as the loop above but a separate target,
        // since each loop compares against its own constant.
        for (int b118 = 44; b118 < 65; ++b118) {
            content[118] = (byte) b118;
            if (getSha1(content) == -367575119)
                break;
        }

        for (int b119 = -21; b119 < -2; ++b119) {
            content[119] = (byte) b119;
            if (getSha1(content) == 384024614)
                break;
        }

        // -20..4 is 25 candidates; the 21st try writes 0 and so repeats the digest the previous
        // loop finished on.
        for (int b120 = -20; b120 < 5; ++b120) {
            content[120] = (byte) b120;
            if (getSha1(content) == -381296852)
                break;
        }

        for (int b121 = 25; b121 < 32; ++b121) {
            content[121] = (byte) b121;
            if (getSha1(content) == 275976203)
                break;
        }

        // 8..23 gives 16 candidates.
        for (int b122 = 8; b122 < 24; ++b122) {
            content[122] = (byte) b122;
            if (getSha1(content) == 1157287452)
                break;
        }

        for (int b123 = 103; b123 < 110; ++b123) {
            content[123] = (byte) b123;
            if (getSha1(content) == -686760547)
                break;
        }

        // 21..43 gives 23 candidates.
        for (int b124 = 21; b124 < 44; ++b124) {
            content[124] = (byte) b124;
            if (getSha1(content) == 500048649)
                break;
        }

        for (int b125 = 38; b125 < 59; ++b125) {
            content[125] = (byte) b125;
            if (getSha1(content) == -387757728)
                break;
        }

        // -55..-42 is 14 candidates.
        for (int b126 = -55; b126 < -41; ++b126) {
            content[126] = (byte) b126;
            if (getSha1(content) == 51061409)
                break;
        }

        for (int b127 = -105; b127 < -90; ++b127) {
            content[127] = (byte) b127;
            if (getSha1(content) == -2042157597)
                break;
        }

        // -4..11 is 16 candidates; the fifth try writes 0, giving the previous loop's final digest
        // again.
        for (int b128 = -4; b128 < 12; ++b128) {
            content[128] = (byte) b128;
            if (getSha1(content) == -1342471312)
                break;
        }

        for (int b129 = -54; b129 < -44; ++b129) {
            content[129] = (byte) b129;
            if (getSha1(content) == -1445348804)
                break;
        }

        // 62..77 gives 16 candidates.
        for (int b130 = 62; b130 < 78; ++b130) {
            content[130] = (byte) b130;
            if (getSha1(content) == -775609617)
                break;
        }

        for (int b131 = -48; b131 < -34; ++b131) {
            content[131] = (byte) b131;
            if (getSha1(content) == 131126294)
                break;
        }

        // 88..99 gives 12 candidates.
        for (int b132 = 88; b132 < 100; ++b132) {
            content[132] = (byte) b132;
            if (getSha1(content) == 1183119558)
                break;
        }

        for (int b133 = -112; b133 < -94; ++b133) {
            content[133] = (byte) b133;
            if (getSha1(content) == -2001273142)
                break;
        }

        // 1..11 gives 11 candidates; starting at 1 means every try changes the buffer from the
        // state the previous loop left.
        for (int b134 = 1; b134 < 12; ++b134) {
            content[134] = (byte) b134;
            if (getSha1(content) == 1322285499)
                break;
        }

        for (int b135 = -95; b135 < -83; ++b135) {
            content[135] = (byte) b135;
            if (getSha1(content) == 118873498)
                break;
        }

        // -26..-19 is eight candidates.
        for (int b136 = -26; b136 < -18; ++b136) {
            content[136] = (byte) b136;
            if (getSha1(content) == 688566060)
                break;
        }

        // Four candidates, -117 to -114; fallback -114.
        for (int b137 = -117; b137 < -113; ++b137) {
            content[137] = (byte) b137;
            if (getSha1(content) == -704379712)
                break;
        }

        for (int b138 = -104; b138 < -88; ++b138) {
            content[138] = (byte) b138;
            if (getSha1(content) == -862674038)
                break;
        }

        // -22..-10 is 13 candidates.
        for (int b139 = -22; b139 < -9; ++b139) {
            content[139] = (byte) b139;
            if (getSha1(content) == -1563423836)
                break;
        }

        for (int b140 = -60; b140 < -51; ++b140) {
            content[140] = (byte) b140;
            if (getSha1(content) == -545322224)
                break;
        }

        // -110..-84 is 27 candidates.
        for (int b141 = -110; b141 < -83; ++b141) {
            content[141] = (byte) b141;
            if (getSha1(content) == -661383046)
                break;
        }

        for (int b142 = -123; b142 < -99; ++b142) {
            content[142] = (byte) b142;
            if (getSha1(content) == -1185259491)
                break;
        }

        // Only -100 and -99 are tried, two digests at most; without a match content[143] keeps
        // -99.
        for (int b143 = -100; b143 < -98; ++b143) {
            content[143] = (byte) b143;
            if (getSha1(content) == -357701652)
                break;
        }

        for (int b144 = -37; b144 < -24; ++b144) {
            content[144] = (byte) b144;
            if (getSha1(content) == 681055741)
                break;
        }

        // 4..26 gives 23 candidates.
        for (int b145 = 4; b145 < 27; ++b145) {
            content[145] = (byte) b145;
            if (getSha1(content) == -1483990695)
                break;
        }

        for (int b146 = -77; b146 < -66; ++b146) {
            content[146] = (byte) b146;
            if (getSha1(content) == 624309689)
                break;
        }

        // -104..-85 is 20 candidates.
        for (int b147 = -104; b147 < -84; ++b147) {
            content[147] = (byte) b147;
            if (getSha1(content) == -640346360)
                break;
        }

        // 76..79 gives four candidates.
        for (int b148 = 76; b148 < 80; ++b148) {
            content[148] = (byte) b148;
            if (getSha1(content) == 1561018326)
                break;
        }

        for (int b149 = 116; b149 < 128; ++b149) {
            content[149] = (byte) b149;
            if (getSha1(content) == 158983697)
                break;
        }

        // -11..9 is 21 candidates with 0 as the 12th try.
        for (int b150 = -11; b150 < 10; ++b150) {
            content[150] = (byte) b150;
            if (getSha1(content) == -248333319)
                break;
        }

        for (int b151 = 43; b151 < 69; ++b151) {
            content[151] = (byte) b151;
            if (getSha1(content) == -515495433)
                break;
        }

        // -70..-56 is 15 candidates.
        for (int b152 = -70; b152 < -55; ++b152) {
            content[152] = (byte) b152;
            if (getSha1(content) == -138903856)
                break;
        }

        for (int b153 = 68; b153 < 81; ++b153) {
            content[153] = (byte) b153;
            if (getSha1(content) == 2044386051)
                break;
        }

        // -8..9 is 18 candidates; the ninth try writes 0.
        for (int b154 = -8; b154 < 10; ++b154) {
            content[154] = (byte) b154;
            if (getSha1(content) == -1165726479)
                break;
        }

        for (int b155 = 28; b155 < 48; ++b155) {
            content[155] = (byte) b155;
            if (getSha1(content) == 2046188737)
                break;
        }

        // -97..-72 is 26 candidates.
        for (int b156 = -97; b156 < -71; ++b156) {
            content[156] = (byte) b156;
            if (getSha1(content) == 549645147)
                break;
        }

        for (int b157 = 58; b157 < 74; ++b157) {
            content[157] = (byte) b157;
            if (getSha1(content) == -1919839576)
                break;
        }

        // 41..47 gives seven candidates.
        for (int b158 = 41; b158 < 48; ++b158) {
            content[158] = (byte) b158;
            if (getSha1(content) == -587499202)
                break;
        }

        for (int b159 = 56; b159 < 74; ++b159) {
            content[159] = (byte) b159;
            if (getSha1(content) == -1167861861)
                break;
        }

        // -77..-59 is 19 candidates.
        for (int b160 = -77; b160 < -58; ++b160) {
            content[160] = (byte) b160;
            if (getSha1(content) == -240696962)
                break;
        }

        // 122..127 gives six candidates; note the target, since the next loop compares against the
        // same value.
        for (int b161 = 122; b161 < 128; ++b161) {
            content[161] = (byte) b161;
            if (getSha1(content) == 1357089406)
                break;
        }

        // This target is the same one the previous loop looked for. If that loop stopped on a
        // match, writing 0 here restores content[162] to the zero it held at that moment, so the
        // digest repeats and the loop stops at 0 unless one of the 15 negative candidates tried
        // first also matches. If it did not match, content[161] is 127 and the outcome here is not
        // fixed by that argument.
        for (int b162 = -15; b162 < 2; ++b162) {
            content[162] = (byte) b162;
            if (getSha1(content) == 1357089406)
                break;
        }

        // 109..123 gives 15 candidates.
        for (int b163 = 109; b163 < 124; ++b163) {
            content[163] = (byte) b163;
            if (getSha1(content) == -692127438)
                break;
        }

        for (int b164 = -40; b164 < -17; ++b164) {
            content[164] = (byte) b164;
            if (getSha1(content) == -129632344)
                break;
        }

        // -42..-26 is 17 candidates.
        for (int b165 = -42; b165 < -25; ++b165) {
            content[165] = (byte) b165;
            if (getSha1(content) == -930027352)
                break;
        }

        for (int b166 = -121; b166 < -100; ++b166) {
            content[166] = (byte) b166;
            if (getSha1(content) == -545776051)
                break;
        }

        // 98..110 gives 13 candidates.
        for (int b167 = 98; b167 < 111; ++b167) {
            content[167] = (byte) b167;
            if (getSha1(content) == 1118251186)
                break;
        }

        for (int b168 = 104; b168 < 117; ++b168) {
            content[168] = (byte) b168;
            if (getSha1(content) == 658482256)
                break;
        }

        // -45..-34 is 12 candidates.
        for (int b169 = -45; b169 < -33; ++b169) {
            content[169] = (byte) b169;
            if (getSha1(content) == 1276215089)
                break;
        }

        // -128..-104 is 25 candidates from the bottom of the byte range.
        for (int b170 = -128; b170 < -103; ++b170) {
            content[170] = (byte) b170;
            if (getSha1(content) == 1090699743)
                break;
        }

        for (int b171 = 24; b171 < 32; ++b171) {
            content[171] = (byte) b171;
            if (getSha1(content) == -302418914)
                break;
        }

        // Starts at 0, so the first try leaves the buffer exactly as the previous loop left it and
        // compares that loop's final digest prefix with this target.
        for (int b172 = 0; b172 < 9; ++b172) {
            content[172] = (byte) b172;
            if (getSha1(content) == -1301348469)
                break;
        }

        // -128..-112 is 17 candidates; fallback -112.
        for (int b173 = -128; b173 < -111; ++b173) {
            content[173] = (byte) b173;
            if (getSha1(content) == -907740104)
                break;
        }

        for (int b174 = -59; b174 < -41; ++b174) {
            content[174] = (byte) b174;
            if (getSha1(content) == -1159215158)
                break;
        }

        // Three candidates, -113 to -111.
        for (int b175 = -113; b175 < -110; ++b175) {
            content[175] = (byte) b175;
            if (getSha1(content) == -861778962)
                break;
        }

        // -128..-123 is six candidates.
        for (int b176 = -128; b176 < -122; ++b176) {
            content[176] = (byte) b176;
            if (getSha1(content) == -224368432)
                break;
        }

        for (int b177 = 32; b177 < 47; ++b177) {
            content[177] = (byte) b177;
            if (getSha1(content) == -749826967)
                break;
        }

        // -101..-85 is 17 candidates.
        for (int b178 = -101; b178 < -84; ++b178) {
            content[178] = (byte) b178;
            if (getSha1(content) == -327921482)
                break;
        }

        for (int b179 = 71; b179 < 86; ++b179) {
            content[179] = (byte) b179;
            if (getSha1(content) == -2064010595)
                break;
        }

        // 37..49 gives 13 candidates.
        for (int b180 = 37; b180 < 50; ++b180) {
            content[180] = (byte) b180;
            if (getSha1(content) == -69390290)
                break;
        }

        for (int b181 = -66; b181 < -47; ++b181) {
            content[181] = (byte) b181;
            if (getSha1(content) == 701925211)
                break;
        }

        // -109..-82 is 28 candidates.
        for (int b182 = -109; b182 < -81; ++b182) {
            content[182] = (byte) b182;
            if (getSha1(content) == 1033018474)
                break;
        }

        for (int b183 = 27; b183 < 42; ++b183) {
            content[183] = (byte) b183;
            if (getSha1(content) == 1868828282)
                break;
        }

        // -119..-111 is nine candidates.
        for (int b184 = -119; b184 < -110; ++b184) {
            content[184] = (byte) b184;
            if (getSha1(content) == 40764376)
                break;
        }

        for (int b185 = -110; b185 < -94; ++b185) {
            content[185] = (byte) b185;
            if (getSha1(content) == 562666290)
                break;
        }

        // -22..-15 is eight candidates.
        for (int b186 = -22; b186 < -14; ++b186) {
            content[186] = (byte) b186;
            if (getSha1(content) == 1101925576)
                break;
        }

        for (int b187 = -53; b187 < -34; ++b187) {
            content[187] = (byte) b187;
            if (getSha1(content) == -1254659988)
                break;
        }

        // 62..77 gives 16 candidates.
        for (int b188 = 62; b188 < 78; ++b188) {
            content[188] = (byte) b188;
            if (getSha1(content) == 136210146)
                break;
        }

        for (int b189 = -96; b189 < -69; ++b189) {
            content[189] = (byte) b189;
            if (getSha1(content) == -317924658)
                break;
        }

        // -49..-32 is 18 candidates.
        for (int b190 = -49; b190 < -31; ++b190) {
            content[190] = (byte) b190;
            if (getSha1(content) == -1693691015)
                break;
        }

        for (int b191 = 35; b191 < 58; ++b191) {
            content[191] = (byte) b191;
            if (getSha1(content) == 1912037488)
                break;
        }

        // 91..110 gives 20 candidates.
        for (int b192 = 91; b192 < 111; ++b192) {
            content[192] = (byte) b192;
            if (getSha1(content) == -1978316024)
                break;
        }

        // -13..0 is 14 candidates ending at 0, whose try repeats the previous loop's final digest.
        for (int b193 = -13; b193 < 1; ++b193) {
            content[193] = (byte) b193;
            if (getSha1(content) == -2076172811)
                break;
        }

        for (int b194 = 51; b194 < 67; ++b194) {
            content[194] = (byte) b194;
            if (getSha1(content) == 284190491)
                break;
        }

        for (int b195 = -32; b195 < -15; ++b195) {
            content[195] = (byte) b195;
            if (getSha1(content) == -963377439)
                break;
        }

        for (int b196 = -69; b196 < -55; ++b196) {
            content[196] = (byte) b196;
            if (getSha1(content) == -82889289)
                break;
        }

        // 57..77 gives 21 candidates; the next loop compares against this same target.
        for (int b197 = 57; b197 < 78; ++b197) {
            content[197] = (byte) b197;
            if (getSha1(content) == 1811393294)
                break;
        }

        // Same target as the loop above. If that loop matched, the fourth try here writes 0,
        // restoring the buffer it matched on, so the loop stops at 0 unless -3, -2 or -1 match
        // first; if it did not match, content[197] is 77 and this reasoning does not apply.
        for (int b198 = -3; b198 < 5; ++b198) {
            content[198] = (byte) b198;
            if (getSha1(content) == 1811393294)
                break;
        }

        for (int b199 = -110; b199 < -99; ++b199) {
            content[199] = (byte) b199;
            if (getSha1(content) == 1521909583)
                break;
        }

        // 31..59 gives 29 candidates, one of the widest, up to 33727 bytes hashed.
        for (int b200 = 31; b200 < 60; ++b200) {
            content[200] = (byte) b200;
            if (getSha1(content) == -1508932266)
                break;
        }

        // -115..-111 is five candidates.
        for (int b201 = -115; b201 < -110; ++b201) {
            content[201] = (byte) b201;
            if (getSha1(content) == -1187140614)
                break;
        }

        for (int b202 = 74; b202 < 85; ++b202) {
            content[202] = (byte) b202;
            if (getSha1(content) == -1095763985)
                break;
        }

        // 93..104 gives 12 candidates.
        for (int b203 = 93; b203 < 105; ++b203) {
            content[203] = (byte) b203;
            if (getSha1(content) == -237897654)
                break;
        }

        for (int b204 = 105; b204 < 122; ++b204) {
            content[204] = (byte) b204;
            if (getSha1(content) == -1381670487)
                break;
        }

        for (int b205 = 37; b205 < 54; ++b205) {
            content[205] = (byte) b205;
            if (getSha1(content) == 223514286)
                break;
        }

        // 110..122 gives 13 candidates.
        for (int b206 = 110; b206 < 123; ++b206) {
            content[206] = (byte) b206;
            if (getSha1(content) == -213184898)
                break;
        }

        for (int b207 = 108; b207 < 128; ++b207) {
            content[207] = (byte) b207;
            if (getSha1(content) == -1506992714)
                break;
        }

        for (int b208 = -56; b208 < -39; ++b208) {
            content[208] = (byte) b208;
            if (getSha1(content) == 1417877720)
                break;
        }

        // 109..127 gives 19 candidates up to the top byte value.
        for (int b209 = 109; b209 < 128; ++b209) {
            content[209] = (byte) b209;
            if (getSha1(content) == -1961992539)
                break;
        }

        for (int b210 = 70; b210 < 89; ++b210) {
            content[210] = (byte) b210;
            if (getSha1(content) == 89286516)
                break;
        }

        for (int b211 = -54; b211 < -40; ++b211) {
            content[211] = (byte) b211;
            if (getSha1(content) == 861701213)
                break;
        }

        // 38..41 gives four candidates.
        for (int b212 = 38; b212 < 42; ++b212) {
            content[212] = (byte) b212;
            if (getSha1(content) == 494599407)
                break;
        }

        for (int b213 = -8; b213 < 7; ++b213) {
            content[213] = (byte) b213;
            if (getSha1(content) == 1955752899)
                break;
        }

        // Three candidates, 45 to 47; fallback 47.
        for (int b214 = 45; b214 < 48; ++b214) {
            content[214] = (byte) b214;
            if (getSha1(content) == -1396104269)
                break;
        }

        // 52..57 gives six candidates.
        for (int b215 = 52; b215 < 58; ++b215) {
            content[215] = (byte) b215;
            if (getSha1(content) == 1715749801)
                break;
        }

        for (int b216 = -35; b216 < -23; ++b216) {
            content[216] = (byte) b216;
            if (getSha1(content) == -40981464)
                break;
        }

        for (int b217 = 36; b217 < 54; ++b217) {
            content[217] = (byte) b217;
            if (getSha1(content) == 32754601)
                break;
        }

        // 73..93 gives 21 candidates.
        for (int b218 = 73; b218 < 94; ++b218) {
            content[218] = (byte) b218;
            if (getSha1(content) == -2129975938)
                break;
        }

        for (int b219 = 4; b219 < 27; ++b219) {
            content[219] = (byte) b219;
            if (getSha1(content) == 1830674111)
                break;
        }

        for (int b220 = -60; b220 < -40; ++b220) {
            content[220] = (byte) b220;
            if (getSha1(content) == -206613674)
                break;
        }

        for (int b221 = 39; b221 < 61; ++b221) {
            content[221] = (byte) b221;
            if (getSha1(content) == 2112066272)
                break;
        }

        // 71..77 gives seven candidates.
        for (int b222 = 71; b222 < 78; ++b222) {
            content[222] = (byte) b222;
            if (getSha1(content) == 1766291364)
                break;
        }

        // Only 83 and 84 are tried.
        for (int b223 = 83; b223 < 85; ++b223) {
            content[223] = (byte) b223;
            if (getSha1(content) == -273144791)
                break;
        }

        for (int b224 = -73; b224 < -53; ++b224) {
            content[224] = (byte) b224;
            if (getSha1(content) == -1436196787)
                break;
        }

        // 93..118 gives 26 candidates.
        for (int b225 = 93; b225 < 119; ++b225) {
            content[225] = (byte) b225;
            if (getSha1(content) == -1683783071)
                break;
        }

        for (int b226 = -31; b226 < -24; ++b226) {
            content[226] = (byte) b226;
            if (getSha1(content) == 755900603)
                break;
        }

        for (int b227 = 72; b227 < 97; ++b227) {
            content[227] = (byte) b227;
            if (getSha1(content) == 599200667)
                break;
        }

        for (int b228 = 54; b228 < 69; ++b228) {
            content[228] = (byte) b228;
            if (getSha1(content) == 478536382)
                break;
        }

        // -83..-76 is eight candidates.
        for (int b229 = -83; b229 < -75; ++b229) {
            content[229] = (byte) b229;
            if (getSha1(content) == 1908624589)
                break;
        }

        // Four candidates, -101 to -98.
        for (int b230 = -101; b230 < -97; ++b230) {
            content[230] = (byte) b230;
            if (getSha1(content) == 209587786)
                break;
        }

        for (int b231 = 106; b231 < 121; ++b231) {
            content[231] = (byte) b231;
            if (getSha1(content) == -1291545246)
                break;
        }

        for (int b232 = -62; b232 < -43; ++b232) {
            content[232] = (byte) b232;
            if (getSha1(content) == -141854638)
                break;
        }

        // 9..34 gives 26 candidates.
        for (int b233 = 9; b233 < 35; ++b233) {
            content[233] = (byte) b233;
            if (getSha1(content) == -337114175)
                break;
        }

        for (int b234 = 37; b234 < 56; ++b234) {
            content[234] = (byte) b234;
            if (getSha1(content) == -1564933180)
                break;
        }

        // 22..46 gives 25 candidates.
        for (int b235 = 22; b235 < 47; ++b235) {
            content[235] = (byte) b235;
            if (getSha1(content) == 2054530653)
                break;
        }

        for (int b236 = -35; b236 < -24; ++b236) {
            content[236] = (byte) b236;
            if (getSha1(content) == -1977585886)
                break;
        }

        for (int b237 = -116; b237 < -105; ++b237) {
            content[237] = (byte) b237;
            if (getSha1(content) == -846413955)
                break;
        }

        // -128..-114 is 15 candidates.
        for (int b238 = -128; b238 < -113; ++b238) {
            content[238] = (byte) b238;
            if (getSha1(content) == -734555546)
                break;
        }

        for (int b239 = -117; b239 < -95; ++b239) {
            content[239] = (byte) b239;
            if (getSha1(content) == -1710172780)
                break;
        }

        // -128..-119 is ten candidates.
        for (int b240 = -128; b240 < -118; ++b240) {
            content[240] = (byte) b240;
            if (getSha1(content) == 542036210)
                break;
        }

        for (int b241 = -121; b241 < -104; ++b241) {
            content[241] = (byte) b241;
            if (getSha1(content) == -1522324317)
                break;
        }

        for (int b242 = -60; b242 < -49; ++b242) {
            content[242] = (byte) b242;
            if (getSha1(content) == -84175544)
                break;
        }

        for (int b243 = 42; b243 < 53; ++b243) {
            content[243] = (byte) b243;
            if (getSha1(content) == -1917705976)
                break;
        }

        // -38..-31 is eight candidates.
        for (int b244 = -38; b244 < -30; ++b244) {
            content[244] = (byte) b244;
            if (getSha1(content) == -964862688)
                break;
        }

        for (int b245 = 44; b245 < 72; ++b245) {
            content[245] = (byte) b245;
            if (getSha1(content) == 794827114)
                break;
        }

        for (int b246 = -81; b246 < -69; ++b246) {
            content[246] = (byte) b246;
            if (getSha1(content) == -698469888)
                break;
        }

        // -128..-106 is 23 candidates.
        for (int b247 = -128; b247 < -105; ++b247) {
            content[247] = (byte) b247;
            if (getSha1(content) == 2113855544)
                break;
        }

        for (int b248 = -21; b248 < -8; ++b248) {
            content[248] = (byte) b248;
            if (getSha1(content) == -558503773)
                break;
        }

        for (int b249 = 3; b249 < 22; ++b249) {
            content[249] = (byte) b249;
            if (getSha1(content) == 143739707)
                break;
        }

        // 75..79 gives five candidates.
        for (int b250 = 75; b250 < 80; ++b250) {
            content[250] = (byte) b250;
            if (getSha1(content) == -1740067630)
                break;
        }

        for (int b251 = -115; b251 < -99; ++b251) {
            content[251] = (byte) b251;
            if (getSha1(content) == -83070978)
                break;
        }

        for (int b252 = -44; b252 < -24; ++b252) {
            content[252] = (byte) b252;
            if (getSha1(content) == -1585115969)
                break;
        }

        // -13..5 is 19 candidates; the 14th try writes 0.
        for (int b253 = -13; b253 < 6; ++b253) {
            content[253] = (byte) b253;
            if (getSha1(content) == 1018651896)
                break;
        }

        for (int b254 = -14; b254 < -1; ++b254) {
            content[254] = (byte) b254;
            if (getSha1(content) == 698201239)
                break;
        }

        for (int b255 = 76; b255 < 95; ++b255) {
            content[255] = (byte) b255;
            if (getSha1(content) == -1379585080)
                break;
        }

        // -105..-97 is nine candidates.
        for (int b256 = -105; b256 < -96; ++b256) {
            content[256] = (byte) b256;
            if (getSha1(content) == 156173988)
                break;
        }

        for (int b257 = -61; b257 < -47; ++b257) {
            content[257] = (byte) b257;
            if (getSha1(content) == -1111605735)
                break;
        }

        for (int b258 = 63; b258 < 77; ++b258) {
            content[258] = (byte) b258;
            if (getSha1(content) == -1130650199)
                break;
        }

        for (int b259 = -122; b259 < -98; ++b259) {
            content[259] = (byte) b259;
            if (getSha1(content) == 1802513993)
                break;
        }

        // The range holds one value, so the loop body runs once and ends with -13 in content[260]
        // whether or not the digest equals the target; every later loop hashes over -13 at this
        // position.
        for (int b260 = -13; b260 < -12; ++b260) {
            content[260] = (byte) b260;
            if (getSha1(content) == -969253536)
                break;
        }

        // -1..18 is 20 candidates; the second try writes 0 and repeats the previous loop's final
        // digest.
        for (int b261 = -1; b261 < 19; ++b261) {
            content[261] = (byte) b261;
            if (getSha1(content) == -1951241530)
                break;
        }

        for (int b262 = -77; b262 < -52; ++b262) {
            content[262] = (byte) b262;
            if (getSha1(content) == -1450748669)
                break;
        }

        for (int b263 = 99; b263 < 111; ++b263) {
            content[263] = (byte) b263;
            if (getSha1(content) == -1975363309)
                break;
        }

        // -25..-20 is six candidates.
        for (int b264 = -25; b264 < -19; ++b264) {
            content[264] = (byte) b264;
            if (getSha1(content) == -331919116)
                break;
        }

        for (int b265 = -98; b265 < -73; ++b265) {
            content[265] = (byte) b265;
            if (getSha1(content) == -1728441162)
                break;
        }

        // 106..127 gives 22 candidates.
        for (int b266 = 106; b266 < 128; ++b266) {
            content[266] = (byte) b266;
            if (getSha1(content) == 418158135)
                break;
        }

        for (int b267 = 86; b267 < 97; ++b267) {
            content[267] = (byte) b267;
            if (getSha1(content) == -1444545286)
                break;
        }

        for (int b268 = -92; b268 < -70; ++b268) {
            content[268] = (byte) b268;
            if (getSha1(content) == 257534135)
                break;
        }

        for (int b269 = 26; b269 < 42; ++b269) {
            content[269] = (byte) b269;
            if (getSha1(content) == -499642248)
                break;
        }

        for (int b270 = -62; b270 < -45; ++b270) {
            content[270] = (byte) b270;
            if (getSha1(content) == -553948515)
                break;
        }

        // -113..-90 is 24 candidates.
        for (int b271 = -113; b271 < -89; ++b271) {
            content[271] = (byte) b271;
            if (getSha1(content) == -1507035623)
                break;
        }

        for (int b272 = 85; b272 < 105; ++b272) {
            content[272] = (byte) b272;
            if (getSha1(content) == 158057801)
                break;
        }

        for (int b273 = 113; b273 < 128; ++b273) {
            content[273] = (byte) b273;
            if (getSha1(content) == 773270083)
                break;
        }

        for (int b274 = 34; b274 < 49; ++b274) {
            content[274] = (byte) b274;
            if (getSha1(content) == 1978561125)
                break;
        }

        for (int b275 = -25; b275 < -7; ++b275) {
            content[275] = (byte) b275;
            if (getSha1(content) == 591333756)
                break;
        }

        // 94..102 gives nine candidates.
        for (int b276 = 94; b276 < 103; ++b276) {
            content[276] = (byte) b276;
            if (getSha1(content) == 201358680)
                break;
        }

        for (int b277 = 86; b277 < 93; ++b277) {
            content[277] = (byte) b277;
            if (getSha1(content) == 211938286)
                break;
        }

        for (int b278 = -36; b278 < -20; ++b278) {
            content[278] = (byte) b278;
            if (getSha1(content) == -225454133)
                break;
        }

        // -107..-103 is five candidates.
        for (int b279 = -107; b279 < -102; ++b279) {
            content[279] = (byte) b279;
            if (getSha1(content) == 213325032)
                break;
        }

        for (int b280 = 56; b280 < 65; ++b280) {
            content[280] = (byte) b280;
            if (getSha1(content) == -1478777951)
                break;
        }

        for (int b281 = 104; b281 < 116; ++b281) {
            content[281] = (byte) b281;
            if (getSha1(content) == -1266627807)
                break;
        }

        for (int b282 = -25; b282 < -12; ++b282) {
            content[282] = (byte) b282;
            if (getSha1(content) == 1573399769)
                break;
        }

        // 121..127 gives seven candidates.
        for (int b283 = 121; b283 < 128; ++b283) {
            content[283] = (byte) b283;
            if (getSha1(content) == -1328784130)
                break;
        }

        for (int b284 = -63; b284 < -43; ++b284) {
            content[284] = (byte) b284;
            if (getSha1(content) == 1520684181)
                break;
        }

        for (int b285 = 48; b285 < 57; ++b285) {
            content[285] = (byte) b285;
            if (getSha1(content) == -2113222578)
                break;
        }

        for (int b286 = 88; b286 < 95; ++b286) {
            content[286] = (byte) b286;
            if (getSha1(content) == -434963522)
                break;
        }

        for (int b287 = -67; b287 < -54; ++b287) {
            content[287] = (byte) b287;
            if (getSha1(content) == 949971689)
                break;
        }

        // -101..-78 is 24 candidates.
        for (int b288 = -101; b288 < -77; ++b288) {
            content[288] = (byte) b288;
            if (getSha1(content) == -1837224451)
                break;
        }

        for (int b289 = -100; b289 < -82; ++b289) {
            content[289] = (byte) b289;
            if (getSha1(content) == 2040215416)
                break;
        }

        for (int b290 = 67; b290 < 76; ++b290) {
            content[290] = (byte) b290;
            if (getSha1(content) == -1782255281)
                break;
        }

        for (int b291 = -87; b291 < -73; ++b291) {
            content[291] = (byte) b291;
            if (getSha1(content) == -1541001161)
                break;
        }

        for (int b292 = -81; b292 < -64; ++b292) {
            content[292] = (byte) b292;
            if (getSha1(content) == 825943003)
                break;
        }

        for (int b293 = -45; b293 < -32; ++b293) {
            content[293] = (byte) b293;
            if (getSha1(content) == -1636646243)
                break;
        }

        // -23..0 is 24 candidates ending at 0.
        for (int b294 = -23; b294 < 1; ++b294) {
            content[294] = (byte) b294;
            if (getSha1(content) == -1767951388)
                break;
        }

        for (int b295 = -100; b295 < -83; ++b295) {
            content[295] = (byte) b295;
            if (getSha1(content) == -1057353883)
                break;
        }

        // -16..9 is 26 candidates; the 17th try writes 0.
        for (int b296 = -16; b296 < 10; ++b296) {
            content[296] = (byte) b296;
            if (getSha1(content) == 50712370)
                break;
        }

        for (int b297 = -110; b297 < -95; ++b297) {
            content[297] = (byte) b297;
            if (getSha1(content) == -1630341836)
                break;
        }

        for (int b298 = 80; b298 < 91; ++b298) {
            content[298] = (byte) b298;
            if (getSha1(content) == 726567905)
                break;
        }

        for (int b299 = 63; b299 < 73; ++b299) {
            content[299] = (byte) b299;
            if (getSha1(content) == 218340273)
                break;
        }

        for (int b300 = 8; b300 < 27; ++b300) {
            content[300] = (byte) b300;
            if (getSha1(content) == 1415358524)
                break;
        }

        for (int b301 = -68; b301 < -49; ++b301) {
            content[301] = (byte) b301;
            if (getSha1(content) == 1834057994)
                break;
        }

        for (int b302 = -15; b302 < -7; ++b302) {
            content[302] = (byte) b302;
            if (getSha1(content) == -690477766)
                break;
        }

        // -117..-111 is seven candidates.
        for (int b303 = -117; b303 < -110; ++b303) {
            content[303] = (byte) b303;
            if (getSha1(content) == 37954041)
                break;
        }

        for (int b304 = 41; b304 < 69; ++b304) {
            content[304] = (byte) b304;
            if (getSha1(content) == -491775950)
                break;
        }

        for (int b305 = 49; b305 < 76; ++b305) {
            content[305] = (byte) b305;
            if (getSha1(content) == -292147899)
                break;
        }

        for (int b306 = -66; b306 < -54; ++b306) {
            content[306] = (byte) b306;
            if (getSha1(content) == -116511164)
                break;
        }

        // -108..-97 is 12 candidates.
        for (int b307 = -108; b307 < -96; ++b307) {
            content[307] = (byte) b307;
            // Worked unpacking: -262797 is 0xFFFBFD73, so the digest must start 0xFF, 0xFB, 0xFD,
            // 0x73; a value this close to 0 means the top two digest bytes are near 0xFF, not near
            // 0.
            if (getSha1(content) == -262797)
                break;
        }

        for (int b308 = 71; b308 < 91; ++b308) {
            content[308] = (byte) b308;
            if (getSha1(content) == 276473477)
                break;
        }

        for (int b309 = -67; b309 < -50; ++b309) {
            content[309] = (byte) b309;
            if (getSha1(content) == 811397713)
                break;
        }

        // Four candidates, -118 to -115.
        for (int b310 = -118; b310 < -114; ++b310) {
            content[310] = (byte) b310;
            if (getSha1(content) == 1047185970)
                break;
        }

        for (int b311 = -57; b311 < -38; ++b311) {
            content[311] = (byte) b311;
            if (getSha1(content) == -1132669698)
                break;
        }

        for (int b312 = -27; b312 < -6; ++b312) {
            content[312] = (byte) b312;
            if (getSha1(content) == 728459610)
                break;
        }

        for (int b313 = -72; b313 < -54; ++b313) {
            content[313] = (byte) b313;
            if (getSha1(content) == 1487247399)
                break;
        }

        for (int b314 = 58; b314 < 78; ++b314) {
            content[314] = (byte) b314;
            if (getSha1(content) == -13765616)
                break;
        }

        for (int b315 = -31; b315 < -3; ++b315) {
            content[315] = (byte) b315;
            if (getSha1(content) == -1894589273)
                break;
        }

        for (int b316 = -119; b316 < -111; ++b316) {
            content[316] = (byte) b316;
            if (getSha1(content) == 1152604047)
                break;
        }

        // Three candidates, 76 to 78.
        for (int b317 = 76; b317 < 79; ++b317) {
            content[317] = (byte) b317;
            if (getSha1(content) == -2068661632)
                break;
        }

        for (int b318 = 74; b318 < 86; ++b318) {
            content[318] = (byte) b318;
            if (getSha1(content) == -917937997)
                break;
        }

        for (int b319 = -32; b319 < -26; ++b319) {
            content[319] = (byte) b319;
            if (getSha1(content) == -1929601724)
                break;
        }

        for (int b320 = -68; b320 < -59; ++b320) {
            content[320] = (byte) b320;
            if (getSha1(content) == -1177713245)
                break;
        }

        for (int b321 = -128; b321 < -117; ++b321) {
            content[321] = (byte) b321;
            if (getSha1(content) == 547285621)
                break;
        }

        for (int b322 = -106; b322 < -97; ++b322) {
            content[322] = (byte) b322;
            if (getSha1(content) == 491360243)
                break;
        }

        // 7..11 gives five candidates.
        for (int b323 = 7; b323 < 12; ++b323) {
            content[323] = (byte) b323;
            if (getSha1(content) == 1392441208)
                break;
        }

        for (int b324 = -94; b324 < -72; ++b324) {
            content[324] = (byte) b324;
            if (getSha1(content) == -1877901193)
                break;
        }

        for (int b325 = 49; b325 < 60; ++b325) {
            content[325] = (byte) b325;
            if (getSha1(content) == -1391125211)
                break;
        }

        for (int b326 = 63; b326 < 90; ++b326) {
            content[326] = (byte) b326;
            if (getSha1(content) == 368727644)
                break;
        }

        for (int b327 = -65; b327 < -55; ++b327) {
            content[327] = (byte) b327;
            if (getSha1(content) == -1277231230)
                break;
        }

        for (int b328 = -107; b328 < -92; ++b328) {
            content[328] = (byte) b328;
            if (getSha1(content) == -370517581)
                break;
        }

        for (int b329 = 76; b329 < 92; ++b329) {
            content[329] = (byte) b329;
            if (getSha1(content) == 1247513792)
                break;
        }

        // Three candidates, -116 to -114.
        for (int b330 = -116; b330 < -113; ++b330) {
            content[330] = (byte) b330;
            if (getSha1(content) == -571871192)
                break;
        }

        // 125, 126 and 127 only; with no match content[331] keeps 127.
        for (int b331 = 125; b331 < 128; ++b331) {
            content[331] = (byte) b331;
            if (getSha1(content) == -1763219733)
                break;
        }

        for (int b332 = 48; b332 < 64; ++b332) {
            content[332] = (byte) b332;
            if (getSha1(content) == 1922875501)
                break;
        }

        for (int b333 = 42; b333 < 57; ++b333) {
            content[333] = (byte) b333;
            if (getSha1(content) == -749776425)
                break;
        }

        for (int b334 = 11; b334 < 18; ++b334) {
            content[334] = (byte) b334;
            if (getSha1(content) == -1304521378)
                break;
        }

        for (int b335 = -77; b335 < -60; ++b335) {
            content[335] = (byte) b335;
            if (getSha1(content) == 1907151035)
                break;
        }

        for (int b336 = 11; b336 < 37; ++b336) {
            content[336] = (byte) b336;
            if (getSha1(content) == -1118214995)
                break;
        }

        for (int b337 = 64; b337 < 75; ++b337) {
            content[337] = (byte) b337;
            if (getSha1(content) == 943118508)
                break;
        }

        for (int b338 = -68; b338 < -49; ++b338) {
            content[338] = (byte) b338;
            if (getSha1(content) == -859456191)
                break;
        }

        for (int b339 = 63; b339 < 91; ++b339) {
            content[339] = (byte) b339;
            if (getSha1(content) == -1552964837)
                break;
        }

        for (int b340 = -67; b340 < -53; ++b340) {
            content[340] = (byte) b340;
            if (getSha1(content) == -597100682)
                break;
        }

        for (int b341 = -80; b341 < -55; ++b341) {
            content[341] = (byte) b341;
            if (getSha1(content) == 351905749)
                break;
        }

        for (int b342 = -98; b342 < -90; ++b342) {
            content[342] = (byte) b342;
            if (getSha1(content) == 231421457)
                break;
        }

        for (int b343 = -25; b343 < -3; ++b343) {
            content[343] = (byte) b343;
            if (getSha1(content) == 1209838776)
                break;
        }

        for (int b344 = -71; b344 < -52; ++b344) {
            content[344] = (byte) b344;
            if (getSha1(content) == 569300616)
                break;
        }

        for (int b345 = -95; b345 < -75; ++b345) {
            content[345] = (byte) b345;
            if (getSha1(content) == 1489444220)
                break;
        }

        // -5..-1 is five candidates; the bound stops before 0, so this loop never repeats the
        // previous loop's digest.
        for (int b346 = -5; b346 < 0; ++b346) {
            content[346] = (byte) b346;
            if (getSha1(content) == 1204518399)
                break;
        }

        for (int b347 = -126; b347 < -110; ++b347) {
            content[347] = (byte) b347;
            if (getSha1(content) == -235105584)
                break;
        }

        for (int b348 = 17; b348 < 38; ++b348) {
            content[348] = (byte) b348;
            if (getSha1(content) == 1839962660)
                break;
        }

        for (int b349 = -92; b349 < -84; ++b349) {
            content[349] = (byte) b349;
            if (getSha1(content) == 1942507999)
                break;
        }

        // 125..127 gives three candidates.
        for (int b350 = 125; b350 < 128; ++b350) {
            content[350] = (byte) b350;
            if (getSha1(content) == 284157786)
                break;
        }

        for (int b351 = -11; b351 < -2; ++b351) {
            content[351] = (byte) b351;
            if (getSha1(content) == 1278502829)
                break;
        }

        for (int b352 = 21; b352 < 31; ++b352) {
            content[352] = (byte) b352;
            if (getSha1(content) == -35342236)
                break;
        }

        for (int b353 = -28; b353 < -9; ++b353) {
            content[353] = (byte) b353;
            if (getSha1(content) == 1468343953)
                break;
        }

        for (int b354 = -24; b354 < -6; ++b354) {
            content[354] = (byte) b354;
            if (getSha1(content) == -567943282)
                break;
        }

        for (int b355 = -65; b355 < -46; ++b355) {
            content[355] = (byte) b355;
            if (getSha1(content) == -665096392)
                break;
        }

        for (int b356 = -61; b356 < -52; ++b356) {
            content[356] = (byte) b356;
            if (getSha1(content) == 778644200)
                break;
        }

        for (int b357 = -128; b357 < -118; ++b357) {
            content[357] = (byte) b357;
            if (getSha1(content) == 65248825)
                break;
        }

        for (int b358 = -114; b358 < -105; ++b358) {
            content[358] = (byte) b358;
            if (getSha1(content) == 1955635784)
                break;
        }

        for (int b359 = -30; b359 < -3; ++b359) {
            content[359] = (byte) b359;
            if (getSha1(content) == 1569305467)
                break;
        }

        for (int b360 = 6; b360 < 22; ++b360) {
            content[360] = (byte) b360;
            if (getSha1(content) == 1421797301)
                break;
        }

        for (int b361 = -67; b361 < -49; ++b361) {
            content[361] = (byte) b361;
            if (getSha1(content) == -1308677023)
                break;
        }

        // Three candidates, 82 to 84.
        for (int b362 = 82; b362 < 85; ++b362) {
            content[362] = (byte) b362;
            if (getSha1(content) == 681253364)
                break;
        }

        // 2..5 gives four candidates.
        for (int b363 = 2; b363 < 6; ++b363) {
            content[363] = (byte) b363;
            if (getSha1(content) == 329331130)
                break;
        }

        for (int b364 = 110; b364 < 123; ++b364) {
            content[364] = (byte) b364;
            if (getSha1(content) == 1108198977)
                break;
        }

        for (int b365 = 56; b365 < 66; ++b365) {
            content[365] = (byte) b365;
            if (getSha1(content) == -2064202678)
                break;
        }

        for (int b366 = -38; b366 < -27; ++b366) {
            content[366] = (byte) b366;
            if (getSha1(content) == 1497404002)
                break;
        }

        for (int b367 = -128; b367 < -111; ++b367) {
            content[367] = (byte) b367;
            if (getSha1(content) == -1885812857)
                break;
        }

        for (int b368 = -5; b368 < 16; ++b368) {
            content[368] = (byte) b368;
            if (getSha1(content) == -1633504258)
                break;
        }

        for (int b369 = -92; b369 < -66; ++b369) {
            content[369] = (byte) b369;
            if (getSha1(content) == -1313432955)
                break;
        }

        // -1..12 is 14 candidates; 0 is the second try.
        for (int b370 = -1; b370 < 13; ++b370) {
            content[370] = (byte) b370;
            if (getSha1(content) == -1468246432)
                break;
        }

        for (int b371 = -67; b371 < -49; ++b371) {
            content[371] = (byte) b371;
            if (getSha1(content) == -228562206)
                break;
        }

        for (int b372 = -5; b372 < 2; ++b372) {
            content[372] = (byte) b372;
            if (getSha1(content) == 710655803)
                break;
        }

        for (int b373 = -41; b373 < -28; ++b373) {
            content[373] = (byte) b373;
            if (getSha1(content) == 373132014)
                break;
        }

        for (int b374 = -118; b374 < -110; ++b374) {
            content[374] = (byte) b374;
            if (getSha1(content) == -1489108338)
                break;
        }

        for (int b375 = -100; b375 < -86; ++b375) {
            content[375] = (byte) b375;
            if (getSha1(content) == 1392789578)
                break;
        }

        for (int b376 = -87; b376 < -67; ++b376) {
            content[376] = (byte) b376;
            if (getSha1(content) == -2078497492)
                break;
        }

        for (int b377 = 8; b377 < 31; ++b377) {
            content[377] = (byte) b377;
            if (getSha1(content) == -891965058)
                break;
        }

        for (int b378 = -102; b378 < -90; ++b378) {
            content[378] = (byte) b378;
            if (getSha1(content) == 1155032521)
                break;
        }

        for (int b379 = -79; b379 < -63; ++b379) {
            content[379] = (byte) b379;
            if (getSha1(content) == -1841880536)
                break;
        }

        // Three candidates, -10 to -8.
        for (int b380 = -10; b380 < -7; ++b380) {
            content[380] = (byte) b380;
            if (getSha1(content) == 1484273259)
                break;
        }

        for (int b381 = 82; b381 < 91; ++b381) {
            content[381] = (byte) b381;
            if (getSha1(content) == -1690373062)
                break;
        }

        for (int b382 = 109; b382 < 125; ++b382) {
            content[382] = (byte) b382;
            if (getSha1(content) == 1878434180)
                break;
        }

        for (int b383 = 84; b383 < 111; ++b383) {
            content[383] = (byte) b383;
            if (getSha1(content) == -1294278150)
                break;
        }

        for (int b384 = -3; b384 < 17; ++b384) {
            content[384] = (byte) b384;
            if (getSha1(content) == -1451880824)
                break;
        }

        for (int b385 = 2; b385 < 15; ++b385) {
            content[385] = (byte) b385;
            if (getSha1(content) == 1782235876)
                break;
        }

        for (int b386 = -87; b386 < -69; ++b386) {
            content[386] = (byte) b386;
            if (getSha1(content) == 1291991250)
                break;
        }

        for (int b387 = -88; b387 < -66; ++b387) {
            content[387] = (byte) b387;
            if (getSha1(content) == -1111841664)
                break;
        }

        for (int b388 = 40; b388 < 62; ++b388) {
            content[388] = (byte) b388;
            if (getSha1(content) == 385962248)
                break;
        }

        for (int b389 = 22; b389 < 39; ++b389) {
            content[389] = (byte) b389;
            if (getSha1(content) == -737947952)
                break;
        }

        for (int b390 = 75; b390 < 96; ++b390) {
            content[390] = (byte) b390;
            if (getSha1(content) == -2131656346)
                break;
        }

        for (int b391 = 73; b391 < 95; ++b391) {
            content[391] = (byte) b391;
            if (getSha1(content) == -1402357882)
                break;
        }

        for (int b392 = -128; b392 < -114; ++b392) {
            content[392] = (byte) b392;
            if (getSha1(content) == 549813289)
                break;
        }

        for (int b393 = -128; b393 < -105; ++b393) {
            content[393] = (byte) b393;
            if (getSha1(content) == -325778408)
                break;
        }

        // 121..124 gives four candidates.
        for (int b394 = 121; b394 < 125; ++b394) {
            content[394] = (byte) b394;
            if (getSha1(content) == -93810501)
                break;
        }

        for (int b395 = 36; b395 < 56; ++b395) {
            content[395] = (byte) b395;
            if (getSha1(content) == -1176375596)
                break;
        }

        for (int b396 = -69; b396 < -58; ++b396) {
            content[396] = (byte) b396;
            if (getSha1(content) == -272720997)
                break;
        }

        for (int b397 = 36; b397 < 59; ++b397) {
            content[397] = (byte) b397;
            if (getSha1(content) == 1886682773)
                break;
        }

        for (int b398 = -7; b398 < 19; ++b398) {
            content[398] = (byte) b398;
            if (getSha1(content) == 86343849)
                break;
        }

        for (int b399 = -35; b399 < -17; ++b399) {
            content[399] = (byte) b399;
            if (getSha1(content) == -745418254)
                break;
        }

        for (int b400 = -14; b400 < 7; ++b400) {
            content[400] = (byte) b400;
            if (getSha1(content) == -455188713)
                break;
        }

        for (int b401 = 108; b401 < 128; ++b401) {
            content[401] = (byte) b401;
            if (getSha1(content) == 74711434)
                break;
        }

        for (int b402 = -106; b402 < -80; ++b402) {
            content[402] = (byte) b402;
            if (getSha1(content) == 93772836)
                break;
        }

        for (int b403 = -20; b403 < -7; ++b403) {
            content[403] = (byte) b403;
            if (getSha1(content) == -2140521958)
                break;
        }

        for (int b404 = 66; b404 < 85; ++b404) {
            content[404] = (byte) b404;
            if (getSha1(content) == -1132694947)
                break;
        }

        for (int b405 = 9; b405 < 17; ++b405) {
            content[405] = (byte) b405;
            if (getSha1(content) == -1196249347)
                break;
        }

        for (int b406 = -24; b406 < -4; ++b406) {
            content[406] = (byte) b406;
            if (getSha1(content) == 1890759219)
                break;
        }

        for (int b407 = -123; b407 < -114; ++b407) {
            content[407] = (byte) b407;
            if (getSha1(content) == -1087660217)
                break;
        }

        for (int b408 = -52; b408 < -23; ++b408) {
            content[408] = (byte) b408;
            if (getSha1(content) == 337936922)
                break;
        }

        for (int b409 = -10; b409 < 2; ++b409) {
            content[409] = (byte) b409;
            if (getSha1(content) == -989772939)
                break;
        }

        // -4..-1 is four candidates; 0 is excluded by the bound.
        for (int b410 = -4; b410 < 0; ++b410) {
            content[410] = (byte) b410;
            if (getSha1(content) == 673086372)
                break;
        }

        for (int b411 = 17; b411 < 32; ++b411) {
            content[411] = (byte) b411;
            if (getSha1(content) == 2140561850)
                break;
        }

        for (int b412 = 57; b412 < 75; ++b412) {
            content[412] = (byte) b412;
            if (getSha1(content) == -1134935765)
                break;
        }

        // Only -128 and -127 are tried.
        for (int b413 = -128; b413 < -126; ++b413) {
            content[413] = (byte) b413;
            if (getSha1(content) == 823123005)
                break;
        }

        for (int b414 = 112; b414 < 127; ++b414) {
            content[414] = (byte) b414;
            if (getSha1(content) == 639598366)
                break;
        }

        for (int b415 = 76; b415 < 93; ++b415) {
            content[415] = (byte) b415;
            if (getSha1(content) == 1997296631)
                break;
        }

        for (int b416 = 38; b416 < 47; ++b416) {
            content[416] = (byte) b416;
            if (getSha1(content) == 361040941)
                break;
        }

        for (int b417 = -73; b417 < -47; ++b417) {
            content[417] = (byte) b417;
            if (getSha1(content) == -1111526391)
                break;
        }

        for (int b418 = 80; b418 < 90; ++b418) {
            content[418] = (byte) b418;
            if (getSha1(content) == 1252322139)
                break;
        }

        for (int b419 = -70; b419 < -48; ++b419) {
            content[419] = (byte) b419;
            if (getSha1(content) == -401168733)
                break;
        }

        // 11..15 gives five candidates.
        for (int b420 = 11; b420 < 16; ++b420) {
            content[420] = (byte) b420;
            if (getSha1(content) == 732168313)
                break;
        }

        for (int b421 = 55; b421 < 63; ++b421) {
            content[421] = (byte) b421;
            if (getSha1(content) == 1825297871)
                break;
        }

        for (int b422 = -81; b422 < -66; ++b422) {
            content[422] = (byte) b422;
            if (getSha1(content) == 458503205)
                break;
        }

        for (int b423 = 106; b423 < 128; ++b423) {
            content[423] = (byte) b423;
            if (getSha1(content) == -984045354)
                break;
        }

        for (int b424 = -90; b424 < -72; ++b424) {
            content[424] = (byte) b424;
            if (getSha1(content) == 736459843)
                break;
        }

        for (int b425 = -94; b425 < -74; ++b425) {
            content[425] = (byte) b425;
            if (getSha1(content) == 805530449)
                break;
        }

        // -34..-30 is five candidates.
        for (int b426 = -34; b426 < -29; ++b426) {
            content[426] = (byte) b426;
            if (getSha1(content) == -1956596004)
                break;
        }

        for (int b427 = 110; b427 < 119; ++b427) {
            content[427] = (byte) b427;
            if (getSha1(content) == 924665792)
                break;
        }

        for (int b428 = -5; b428 < 2; ++b428) {
            content[428] = (byte) b428;
            if (getSha1(content) == -1011270984)
                break;
        }

        for (int b429 = 11; b429 < 36; ++b429) {
            content[429] = (byte) b429;
            if (getSha1(content) == -1134665110)
                break;
        }

        // -3..2 is six candidates; the fourth try writes 0.
        for (int b430 = -3; b430 < 3; ++b430) {
            content[430] = (byte) b430;
            if (getSha1(content) == 1307495484)
                break;
        }

        // Starts at 0, so the first digest equals the one the previous loop ended on; 12
        // candidates in all.
        for (int b431 = 0; b431 < 12; ++b431) {
            content[431] = (byte) b431;
            if (getSha1(content) == 1154325973)
                break;
        }

        // -12..-1 is 12 candidates, excluding 0.
        for (int b432 = -12; b432 < 0; ++b432) {
            content[432] = (byte) b432;
            if (getSha1(content) == 1070227150)
                break;
        }

        for (int b433 = -46; b433 < -33; ++b433) {
            content[433] = (byte) b433;
            if (getSha1(content) == -304654264)
                break;
        }

        for (int b434 = -5; b434 < 11; ++b434) {
            content[434] = (byte) b434;
            if (getSha1(content) == -535685109)
                break;
        }

        for (int b435 = -97; b435 < -88; ++b435) {
            content[435] = (byte) b435;
            if (getSha1(content) == 1480185143)
                break;
        }

        for (int b436 = 104; b436 < 115; ++b436) {
            content[436] = (byte) b436;
            if (getSha1(content) == -2064402299)
                break;
        }

        for (int b437 = -117; b437 < -91; ++b437) {
            content[437] = (byte) b437;
            if (getSha1(content) == 191478479)
                break;
        }

        for (int b438 = -109; b438 < -91; ++b438) {
            content[438] = (byte) b438;
            if (getSha1(content) == 1532876680)
                break;
        }

        for (int b439 = 100; b439 < 119; ++b439) {
            content[439] = (byte) b439;
            if (getSha1(content) == 1408658775)
                break;
        }

        for (int b440 = -49; b440 < -31; ++b440) {
            content[440] = (byte) b440;
            if (getSha1(content) == 463064653)
                break;
        }

        for (int b441 = -86; b441 < -71; ++b441) {
            content[441] = (byte) b441;
            if (getSha1(content) == -694557583)
                break;
        }

        for (int b442 = -88; b442 < -77; ++b442) {
            content[442] = (byte) b442;
            if (getSha1(content) == -1842968624)
                break;
        }

        for (int b443 = -11; b443 < -3; ++b443) {
            content[443] = (byte) b443;
            if (getSha1(content) == -1913028603)
                break;
        }

        for (int b444 = 108; b444 < 126; ++b444) {
            content[444] = (byte) b444;
            if (getSha1(content) == -1028999860)
                break;
        }

        for (int b445 = 81; b445 < 104; ++b445) {
            content[445] = (byte) b445;
            if (getSha1(content) == 1766935407)
                break;
        }

        for (int b446 = -43; b446 < -19; ++b446) {
            content[446] = (byte) b446;
            if (getSha1(content) == 1825729934)
                break;
        }

        for (int b447 = -90; b447 < -71; ++b447) {
            content[447] = (byte) b447;
            if (getSha1(content) == 1062721935)
                break;
        }

        for (int b448 = 19; b448 < 33; ++b448) {
            content[448] = (byte) b448;
            if (getSha1(content) == -2101078298)
                break;
        }

        for (int b449 = 43; b449 < 52; ++b449) {
            content[449] = (byte) b449;
            if (getSha1(content) == -795592373)
                break;
        }

        for (int b450 = 107; b450 < 116; ++b450) {
            content[450] = (byte) b450;
            if (getSha1(content) == -1676412663)
                break;
        }

        for (int b451 = -102; b451 < -85; ++b451) {
            content[451] = (byte) b451;
            if (getSha1(content) == -1745180285)
                break;
        }

        for (int b452 = -124; b452 < -113; ++b452) {
            content[452] = (byte) b452;
            if (getSha1(content) == 1433762560)
                break;
        }

        for (int b453 = 92; b453 < 120; ++b453) {
            content[453] = (byte) b453;
            if (getSha1(content) == 1823151380)
                break;
        }

        for (int b454 = 114; b454 < 120; ++b454) {
            content[454] = (byte) b454;
            if (getSha1(content) == 597704062)
                break;
        }

        for (int b455 = 112; b455 < 128; ++b455) {
            content[455] = (byte) b455;
            if (getSha1(content) == 1945425580)
                break;
        }

        for (int b456 = -123; b456 < -113; ++b456) {
            content[456] = (byte) b456;
            if (getSha1(content) == 1915793151)
                break;
        }

        for (int b457 = -47; b457 < -24; ++b457) {
            content[457] = (byte) b457;
            if (getSha1(content) == -1659815413)
                break;
        }

        for (int b458 = 79; b458 < 102; ++b458) {
            content[458] = (byte) b458;
            if (getSha1(content) == 1683547635)
                break;
        }

        for (int b459 = -42; b459 < -26; ++b459) {
            content[459] = (byte) b459;
            if (getSha1(content) == -74803008)
                break;
        }

        for (int b460 = 76; b460 < 87; ++b460) {
            content[460] = (byte) b460;
            if (getSha1(content) == -1347778023)
                break;
        }

        // Three candidates, -109 to -107.
        for (int b461 = -109; b461 < -106; ++b461) {
            content[461] = (byte) b461;
            if (getSha1(content) == 1372567167)
                break;
        }

        for (int b462 = 27; b462 < 48; ++b462) {
            content[462] = (byte) b462;
            if (getSha1(content) == -725303234)
                break;
        }

        for (int b463 = -26; b463 < -3; ++b463) {
            content[463] = (byte) b463;
            if (getSha1(content) == -254769102)
                break;
        }

        for (int b464 = 48; b464 < 60; ++b464) {
            content[464] = (byte) b464;
            if (getSha1(content) == -615374095)
                break;
        }

        for (int b465 = 1; b465 < 12; ++b465) {
            content[465] = (byte) b465;
            if (getSha1(content) == -1135813805)
                break;
        }

        for (int b466 = -24; b466 < -7; ++b466) {
            content[466] = (byte) b466;
            if (getSha1(content) == -1088507820)
                break;
        }

        for (int b467 = -8; b467 < 10; ++b467) {
            content[467] = (byte) b467;
            if (getSha1(content) == 1773486279)
                break;
        }

        for (int b468 = 78; b468 < 92; ++b468) {
            content[468] = (byte) b468;
            if (getSha1(content) == -960804946)
                break;
        }

        for (int b469 = -114; b469 < -86; ++b469) {
            content[469] = (byte) b469;
            if (getSha1(content) == 874014602)
                break;
        }

        // 117..120 gives four candidates.
        for (int b470 = 117; b470 < 121; ++b470) {
            content[470] = (byte) b470;
            if (getSha1(content) == 1065706913)
                break;
        }

        for (int b471 = 44; b471 < 63; ++b471) {
            content[471] = (byte) b471;
            if (getSha1(content) == 928881894)
                break;
        }

        for (int b472 = -128; b472 < -119; ++b472) {
            content[472] = (byte) b472;
            if (getSha1(content) == -1393586975)
                break;
        }

        for (int b473 = 32; b473 < 47; ++b473) {
            content[473] = (byte) b473;
            if (getSha1(content) == -1964870156)
                break;
        }

        for (int b474 = -32; b474 < -6; ++b474) {
            content[474] = (byte) b474;
            if (getSha1(content) == -1897380149)
                break;
        }

        for (int b475 = 79; b475 < 95; ++b475) {
            content[475] = (byte) b475;
            if (getSha1(content) == -2019504118)
                break;
        }

        for (int b476 = -72; b476 < -53; ++b476) {
            content[476] = (byte) b476;
            if (getSha1(content) == 1020351264)
                break;
        }

        for (int b477 = -17; b477 < 8; ++b477) {
            content[477] = (byte) b477;
            if (getSha1(content) == 1816465752)
                break;
        }

        for (int b478 = 101; b478 < 111; ++b478) {
            content[478] = (byte) b478;
            if (getSha1(content) == 1959783586)
                break;
        }

        for (int b479 = 58; b479 < 74; ++b479) {
            content[479] = (byte) b479;
            if (getSha1(content) == 1013088157)
                break;
        }

        for (int b480 = 29; b480 < 40; ++b480) {
            content[480] = (byte) b480;
            if (getSha1(content) == -715465704)
                break;
        }

        for (int b481 = -116; b481 < -97; ++b481) {
            content[481] = (byte) b481;
            if (getSha1(content) == -1905460952)
                break;
        }

        for (int b482 = 82; b482 < 92; ++b482) {
            content[482] = (byte) b482;
            if (getSha1(content) == -1718777779)
                break;
        }

        for (int b483 = 83; b483 < 99; ++b483) {
            content[483] = (byte) b483;
            if (getSha1(content) == -992377771)
                break;
        }

        for (int b484 = 19; b484 < 38; ++b484) {
            content[484] = (byte) b484;
            if (getSha1(content) == -1757923322)
                break;
        }

        for (int b485 = -54; b485 < -39; ++b485) {
            content[485] = (byte) b485;
            if (getSha1(content) == -1622113662)
                break;
        }

        for (int b486 = 2; b486 < 12; ++b486) {
            content[486] = (byte) b486;
            if (getSha1(content) == 1456577891)
                break;
        }

        for (int b487 = 32; b487 < 42; ++b487) {
            content[487] = (byte) b487;
            if (getSha1(content) == 61273289)
                break;
        }

        for (int b488 = 107; b488 < 118; ++b488) {
            content[488] = (byte) b488;
            if (getSha1(content) == -255771222)
                break;
        }

        // 62..85 gives 24 candidates; the next loop compares against the same target.
        for (int b489 = 62; b489 < 86; ++b489) {
            content[489] = (byte) b489;
            if (getSha1(content) == -542334659)
                break;
        }

        // Same target as the loop above. If that loop matched, the 15th try here writes 0 and
        // restores the buffer it matched on, so the loop stops at 0 unless one of -14..-1 matches
        // first; without that earlier match, content[489] is 85 and the argument does not hold.
        for (int b490 = -14; b490 < 3; ++b490) {
            content[490] = (byte) b490;
            if (getSha1(content) == -542334659)
                break;
        }

        for (int b491 = 75; b491 < 97; ++b491) {
            content[491] = (byte) b491;
            if (getSha1(content) == -2067331958)
                break;
        }

        for (int b492 = -2; b492 < 17; ++b492) {
            content[492] = (byte) b492;
            if (getSha1(content) == 549116071)
                break;
        }

        // Starts at 0 and runs through 15, 16 candidates; the first try repeats the previous
        // loop's final digest.
        for (int b493 = 0; b493 < 16; ++b493) {
            content[493] = (byte) b493;
            if (getSha1(content) == -36701171)
                break;
        }

        for (int b494 = -24; b494 < -13; ++b494) {
            content[494] = (byte) b494;
            if (getSha1(content) == 1535569259)
                break;
        }

        for (int b495 = 90; b495 < 105; ++b495) {
            content[495] = (byte) b495;
            if (getSha1(content) == 602114886)
                break;
        }

        for (int b496 = 112; b496 < 128; ++b496) {
            content[496] = (byte) b496;
            if (getSha1(content) == -482895548)
                break;
        }

        for (int b497 = -48; b497 < -37; ++b497) {
            content[497] = (byte) b497;
            if (getSha1(content) == -1317372746)
                break;
        }

        for (int b498 = 75; b498 < 96; ++b498) {
            content[498] = (byte) b498;
            if (getSha1(content) == -261201646)
                break;
        }

        // -102..-90 is 13 candidates. Positions 500 to 1162, 663 bytes, are still 0 here.
        for (int b499 = -102; b499 < -89; ++b499) {
            content[499] = (byte) b499;
            if (getSha1(content) == 106551722)
                break;
        }

        for (int b500 = -65; b500 < -43; ++b500) {
            content[500] = (byte) b500;
            if (getSha1(content) == -989499791)
                break;
        }

        for (int b501 = -34; b501 < -26; ++b501) {
            content[501] = (byte) b501;
            if (getSha1(content) == -291841855)
                break;
        }

        for (int b502 = 50; b502 < 69; ++b502) {
            content[502] = (byte) b502;
            if (getSha1(content) == 927275050)
                break;
        }

        for (int b503 = -76; b503 < -51; ++b503) {
            content[503] = (byte) b503;
            if (getSha1(content) == -1530088480)
                break;
        }

        for (int b504 = 11; b504 < 36; ++b504) {
            content[504] = (byte) b504;
            if (getSha1(content) == -307309784)
                break;
        }

        for (int b505 = 63; b505 < 86; ++b505) {
            content[505] = (byte) b505;
            if (getSha1(content) == 335995110)
                break;
        }

        for (int b506 = -93; b506 < -73; ++b506) {
            content[506] = (byte) b506;
            if (getSha1(content) == 66735464)
                break;
        }

        for (int b507 = -55; b507 < -45; ++b507) {
            content[507] = (byte) b507;
            if (getSha1(content) == 778072617)
                break;
        }

        for (int b508 = -127; b508 < -113; ++b508) {
            content[508] = (byte) b508;
            if (getSha1(content) == 1964554790)
                break;
        }

        for (int b509 = -69; b509 < -49; ++b509) {
            content[509] = (byte) b509;
            if (getSha1(content) == -1588669702)
                break;
        }

        for (int b510 = 65; b510 < 77; ++b510) {
            content[510] = (byte) b510;
            if (getSha1(content) == 672422009)
                break;
        }

        for (int b511 = 113; b511 < 124; ++b511) {
            content[511] = (byte) b511;
            if (getSha1(content) == 1609265091)
                break;
        }

        for (int b512 = 122; b512 < 128; ++b512) {
            content[512] = (byte) b512;
            if (getSha1(content) == 1423897098)
                break;
        }

        for (int b513 = 10; b513 < 29; ++b513) {
            content[513] = (byte) b513;
            if (getSha1(content) == -1975975463)
                break;
        }

        // 38..42 gives five candidates.
        for (int b514 = 38; b514 < 43; ++b514) {
            content[514] = (byte) b514;
            if (getSha1(content) == -410097820)
                break;
        }

        for (int b515 = 20; b515 < 37; ++b515) {
            content[515] = (byte) b515;
            if (getSha1(content) == 256948554)
                break;
        }

        for (int b516 = 71; b516 < 77; ++b516) {
            content[516] = (byte) b516;
            if (getSha1(content) == 939538171)
                break;
        }

        for (int b517 = 20; b517 < 36; ++b517) {
            content[517] = (byte) b517;
            if (getSha1(content) == -1679157537)
                break;
        }

        for (int b518 = -34; b518 < -17; ++b518) {
            content[518] = (byte) b518;
            if (getSha1(content) == 369810817)
                break;
        }

        for (int b519 = -22; b519 < -6; ++b519) {
            content[519] = (byte) b519;
            if (getSha1(content) == -554161310)
                break;
        }

        for (int b520 = 19; b520 < 41; ++b520) {
            content[520] = (byte) b520;
            if (getSha1(content) == -1012055045)
                break;
        }

        for (int b521 = -72; b521 < -55; ++b521) {
            content[521] = (byte) b521;
            if (getSha1(content) == -1296863012)
                break;
        }

        for (int b522 = -34; b522 < -29; ++b522) {
            content[522] = (byte) b522;
            if (getSha1(content) == 1767121809)
                break;
        }

        for (int b523 = -10; b523 < 7; ++b523) {
            content[523] = (byte) b523;
            if (getSha1(content) == -1768803199)
                break;
        }

        for (int b524 = 90; b524 < 102; ++b524) {
            content[524] = (byte) b524;
            if (getSha1(content) == 2055736146)
                break;
        }

        for (int b525 = 13; b525 < 28; ++b525) {
            content[525] = (byte) b525;
            if (getSha1(content) == -962883064)
                break;
        }

        // Only -113 and -112 are tried.
        for (int b526 = -113; b526 < -111; ++b526) {
            content[526] = (byte) b526;
            if (getSha1(content) == 1216972824)
                break;
        }

        for (int b527 = 8; b527 < 17; ++b527) {
            content[527] = (byte) b527;
            if (getSha1(content) == 1717612002)
                break;
        }

        for (int b528 = -18; b528 < 9; ++b528) {
            content[528] = (byte) b528;
            if (getSha1(content) == -1552624383)
                break;
        }

        for (int b529 = -105; b529 < -101; ++b529) {
            content[529] = (byte) b529;
            if (getSha1(content) == 1501021937)
                break;
        }

        for (int b530 = -40; b530 < -30; ++b530) {
            content[530] = (byte) b530;
            if (getSha1(content) == -1565019869)
                break;
        }

        for (int b531 = -71; b531 < -63; ++b531) {
            content[531] = (byte) b531;
            if (getSha1(content) == -1671953253)
                break;
        }

        for (int b532 = 17; b532 < 33; ++b532) {
            content[532] = (byte) b532;
            if (getSha1(content) == -997339190)
                break;
        }

        for (int b533 = -65; b533 < -59; ++b533) {
            content[533] = (byte) b533;
            if (getSha1(content) == 318475147)
                break;
        }

        for (int b534 = 7; b534 < 26; ++b534) {
            content[534] = (byte) b534;
            if (getSha1(content) == 984658326)
                break;
        }

        for (int b535 = 0; b535 < 12; ++b535) {
            content[535] = (byte) b535;
            if (getSha1(content) == 908970566)
                break;
        }

        // Only 60 and 61 are tried.
        for (int b536 = 60; b536 < 62; ++b536) {
            content[536] = (byte) b536;
            if (getSha1(content) == -162797803)
                break;
        }

        for (int b537 = -83; b537 < -56; ++b537) {
            content[537] = (byte) b537;
            if (getSha1(content) == -111984374)
                break;
        }

        for (int b538 = 47; b538 < 74; ++b538) {
            content[538] = (byte) b538;
            if (getSha1(content) == -673983623)
                break;
        }

        for (int b539 = 4; b539 < 24; ++b539) {
            content[539] = (byte) b539;
            if (getSha1(content) == 1743981300)
                break;
        }

        for (int b540 = -34; b540 < -30; ++b540) {
            content[540] = (byte) b540;
            if (getSha1(content) == 1417397325)
                break;
        }

        for (int b541 = -85; b541 < -69; ++b541) {
            content[541] = (byte) b541;
            if (getSha1(content) == -1861516723)
                break;
        }

        for (int b542 = -12; b542 < 2; ++b542) {
            content[542] = (byte) b542;
            if (getSha1(content) == 635040943)
                break;
        }

        for (int b543 = -104; b543 < -80; ++b543) {
            content[543] = (byte) b543;
            if (getSha1(content) == 615194485)
                break;
        }

        for (int b544 = 89; b544 < 115; ++b544) {
            content[544] = (byte) b544;
            if (getSha1(content) == 1541514771)
                break;
        }

        for (int b545 = 61; b545 < 84; ++b545) {
            content[545] = (byte) b545;
            if (getSha1(content) == -979823899)
                break;
        }

        for (int b546 = -95; b546 < -74; ++b546) {
            content[546] = (byte) b546;
            if (getSha1(content) == 1579453653)
                break;
        }

        for (int b547 = -102; b547 < -91; ++b547) {
            content[547] = (byte) b547;
            if (getSha1(content) == -1050391262)
                break;
        }

        for (int b548 = 92; b548 < 112; ++b548) {
            content[548] = (byte) b548;
            if (getSha1(content) == 1104773987)
                break;
        }

        for (int b549 = -89; b549 < -65; ++b549) {
            content[549] = (byte) b549;
            if (getSha1(content) == 1647785841)
                break;
        }

        for (int b550 = -45; b550 < -38; ++b550) {
            content[550] = (byte) b550;
            if (getSha1(content) == -577734804)
                break;
        }

        for (int b551 = 96; b551 < 110; ++b551) {
            content[551] = (byte) b551;
            if (getSha1(content) == -2119070685)
                break;
        }

        for (int b552 = 19; b552 < 41; ++b552) {
            content[552] = (byte) b552;
            if (getSha1(content) == -2122474078)
                break;
        }

        // 10..39 gives 30 candidates, the widest kind of range here, up to 34890 bytes hashed.
        for (int b553 = 10; b553 < 40; ++b553) {
            content[553] = (byte) b553;
            if (getSha1(content) == -1276614686)
                break;
        }

        for (int b554 = 74; b554 < 78; ++b554) {
            content[554] = (byte) b554;
            if (getSha1(content) == 1038566007)
                break;
        }

        for (int b555 = -89; b555 < -79; ++b555) {
            content[555] = (byte) b555;
            if (getSha1(content) == -1105591388)
                break;
        }

        for (int b556 = -95; b556 < -85; ++b556) {
            content[556] = (byte) b556;
            if (getSha1(content) == -98209248)
                break;
        }

        for (int b557 = -100; b557 < -88; ++b557) {
            content[557] = (byte) b557;
            if (getSha1(content) == -1678051182)
                break;
        }

        for (int b558 = -99; b558 < -94; ++b558) {
            content[558] = (byte) b558;
            if (getSha1(content) == 803270578)
                break;
        }

        // -128..-125 is four candidates.
        for (int b559 = -128; b559 < -124; ++b559) {
            content[559] = (byte) b559;
            if (getSha1(content) == -1374951719)
                break;
        }

        for (int b560 = 15; b560 < 35; ++b560) {
            content[560] = (byte) b560;
            if (getSha1(content) == -555657771)
                break;
        }

        for (int b561 = 3; b561 < 25; ++b561) {
            content[561] = (byte) b561;
            if (getSha1(content) == -592302071)
                break;
        }

        for (int b562 = 53; b562 < 69; ++b562) {
            content[562] = (byte) b562;
            if (getSha1(content) == -1197238714)
                break;
        }

        for (int b563 = 92; b563 < 98; ++b563) {
            content[563] = (byte) b563;
            if (getSha1(content) == 1434102285)
                break;
        }

        for (int b564 = 45; b564 < 55; ++b564) {
            content[564] = (byte) b564;
            if (getSha1(content) == -1272048062)
                break;
        }

        for (int b565 = 97; b565 < 120; ++b565) {
            content[565] = (byte) b565;
            if (getSha1(content) == -2137252213)
                break;
        }

        for (int b566 = -121; b566 < -106; ++b566) {
            content[566] = (byte) b566;
            if (getSha1(content) == -938585829)
                break;
        }

        for (int b567 = 60; b567 < 79; ++b567) {
            content[567] = (byte) b567;
            if (getSha1(content) == 1254312706)
                break;
        }

        // A single candidate, -3; the loop runs once and leaves -3 in content[568] regardless of
        // the comparison.
        for (int b568 = -3; b568 < -2; ++b568) {
            content[568] = (byte) b568;
            if (getSha1(content) == -1970010627)
                break;
        }

        for (int b569 = -87; b569 < -72; ++b569) {
            content[569] = (byte) b569;
            if (getSha1(content) == -530030510)
                break;
        }

        for (int b570 = 76; b570 < 94; ++b570) {
            content[570] = (byte) b570;
            if (getSha1(content) == 222105265)
                break;
        }

        for (int b571 = -55; b571 < -39; ++b571) {
            content[571] = (byte) b571;
            if (getSha1(content) == -1737494045)
                break;
        }

        for (int b572 = 101; b572 < 128; ++b572) {
            content[572] = (byte) b572;
            if (getSha1(content) == -1797835685)
                break;
        }

        for (int b573 = -59; b573 < -40; ++b573) {
            content[573] = (byte) b573;
            if (getSha1(content) == 1062539209)
                break;
        }

        for (int b574 = -5; b574 < 9; ++b574) {
            content[574] = (byte) b574;
            if (getSha1(content) == -1421615104)
                break;
        }

        for (int b575 = 47; b575 < 70; ++b575) {
            content[575] = (byte) b575;
            if (getSha1(content) == 1304273497)
                break;
        }

        for (int b576 = 70; b576 < 88; ++b576) {
            content[576] = (byte) b576;
            if (getSha1(content) == -717548052)
                break;
        }

        for (int b577 = -42; b577 < -28; ++b577) {
            content[577] = (byte) b577;
            if (getSha1(content) == 1491103735)
                break;
        }

        for (int b578 = 48; b578 < 56; ++b578) {
            content[578] = (byte) b578;
            if (getSha1(content) == 1927691063)
                break;
        }

        for (int b579 = -15; b579 < 13; ++b579) {
            content[579] = (byte) b579;
            if (getSha1(content) == 1766714351)
                break;
        }

        for (int b580 = -99; b580 < -90; ++b580) {
            content[580] = (byte) b580;
            if (getSha1(content) == -149399875)
                break;
        }

        for (int b581 = 57; b581 < 73; ++b581) {
            content[581] = (byte) b581;
            if (getSha1(content) == -965132471)
                break;
        }

        for (int b582 = -100; b582 < -75; ++b582) {
            content[582] = (byte) b582;
            if (getSha1(content) == 1835089679)
                break;
        }

        for (int b583 = -126; b583 < -110; ++b583) {
            content[583] = (byte) b583;
            if (getSha1(content) == -544039318)
                break;
        }

        for (int b584 = -72; b584 < -44; ++b584) {
            content[584] = (byte) b584;
            if (getSha1(content) == 1911853028)
                break;
        }

        for (int b585 = 78; b585 < 98; ++b585) {
            content[585] = (byte) b585;
            if (getSha1(content) == -2073643148)
                break;
        }

        for (int b586 = 115; b586 < 128; ++b586) {
            content[586] = (byte) b586;
            if (getSha1(content) == 1795120336)
                break;
        }

        for (int b587 = -12; b587 < 3; ++b587) {
            content[587] = (byte) b587;
            if (getSha1(content) == -1980233185)
                break;
        }

        for (int b588 = -50; b588 < -30; ++b588) {
            content[588] = (byte) b588;
            if (getSha1(content) == -1745205561)
                break;
        }

        for (int b589 = 22; b589 < 40; ++b589) {
            content[589] = (byte) b589;
            if (getSha1(content) == 359269757)
                break;
        }

        // Three candidates, -23 to -21.
        for (int b590 = -23; b590 < -20; ++b590) {
            content[590] = (byte) b590;
            if (getSha1(content) == 96306373)
                break;
        }

        // 97..114 gives 18 candidates; spacing around = differs from the loops above but the
        // statement is the same assignment.
        for (int b591 = 97; b591 < 115; ++b591) {
            content[591]= (byte)b591;
            if (getSha1(content) == 815186079)
                break;
        }

        for (int b592 = 19; b592 < 42; ++b592) {
            content[592]= (byte)b592;
            if (getSha1(content) == -53353111)
                break;
        }

        for (int b593 = -65; b593 < -59; ++b593) {
            content[593]= (byte)b593;
            if (getSha1(content) == 1224844776)
                break;
        }

        for (int b594 = -33; b594 < -19; ++b594) {
            content[594]= (byte)b594;
            if (getSha1(content) == -555444235)
                break;
        }

        for (int b595 = -40; b595 < -29; ++b595) {
            content[595]= (byte)b595;
            if (getSha1(content) == 13785904)
                break;
        }

        for (int b596 = 80; b596 < 93; ++b596) {
            content[596]= (byte)b596;
            if (getSha1(content) == 1491554141)
                break;
        }

        // One candidate, -55; content[597] always ends as -55 and later digests are taken over it.
        for (int b597 = -55; b597 < -54; ++b597) {
            content[597]= (byte)b597;
            if (getSha1(content) == 1535159875)
                break;
        }

        for (int b598 = -66; b598 < -51; ++b598) {
            content[598]= (byte)b598;
            if (getSha1(content) == -2003761206)
                break;
        }

        for (int b599 = -28; b599 < -8; ++b599) {
            content[599]= (byte)b599;
            if (getSha1(content) == -83908154)
                break;
        }

        for (int b600 = -30; b600 < -16; ++b600) {
            content[600]= (byte)b600;
            if (getSha1(content) == -676346235)
                break;
        }

        for (int b601 = -127; b601 < -100; ++b601) {
            content[601]= (byte)b601;
            if (getSha1(content) == 1409698946)
                break;
        }

        for (int b602 = 19; b602 < 46; ++b602) {
            content[602]= (byte)b602;
            if (getSha1(content) == -2084682125)
                break;
        }

        for (int b603 = -75; b603 < -66; ++b603) {
            content[603]= (byte)b603;
            if (getSha1(content) == -1887889256)
                break;
        }

        for (int b604 = 50; b604 < 55; ++b604) {
            content[604]= (byte)b604;
            if (getSha1(content) == -546606193)
                break;
        }

        for (int b605 = 5; b605 < 19; ++b605) {
            content[605]= (byte)b605;
            if (getSha1(content) == 892991355)
                break;
        }

        for (int b606 = -68; b606 < -51; ++b606) {
            content[606]= (byte)b606;
            if (getSha1(content) == 895754761)
                break;
        }

        for (int b607 = -73; b607 < -54; ++b607) {
            content[607]= (byte)b607;
            if (getSha1(content) == -1740805914)
                break;
        }

        for (int b608 = -91; b608 < -78; ++b608) {
            content[608]= (byte)b608;
            if (getSha1(content) == 900125803)
                break;
        }

        for (int b609 = -23; b609 < -7; ++b609) {
            content[609]= (byte)b609;
            if (getSha1(content) == -1490815343)
                break;
        }

        for (int b610 = 23; b610 < 42; ++b610) {
            content[610]= (byte)b610;
            if (getSha1(content) == 593386108)
                break;
        }

        // 125..127 gives three candidates.
        for (int b611 = 125; b611 < 128; ++b611) {
            content[611]= (byte)b611;
            if (getSha1(content) == 1367306134)
                break;
        }

        for (int b612 = 104; b612 < 116; ++b612) {
            content[612]= (byte)b612;
            if (getSha1(content) == -1088832307)
                break;
        }

        for (int b613 = 58; b613 < 67; ++b613) {
            content[613]= (byte)b613;
            if (getSha1(content) == -1271344068)
                break;
        }

        for (int b614 = -84; b614 < -62; ++b614) {
            content[614]= (byte)b614;
            if (getSha1(content) == -536996002)
                break;
        }

        for (int b615 = -44; b615 < -32; ++b615) {
            content[615]= (byte)b615;
            if (getSha1(content) == -1065911400)
                break;
        }

        for (int b616 = -95; b616 < -87; ++b616) {
            content[616]= (byte)b616;
            if (getSha1(content) == -1160902173)
                break;
        }

        for (int b617 = 39; b617 < 44; ++b617) {
            content[617]= (byte)b617;
            if (getSha1(content) == 648089339)
                break;
        }

        for (int b618 = 80; b618 < 89; ++b618) {
            content[618]= (byte)b618;
            if (getSha1(content) == -237335433)
                break;
        }

        for (int b619 = 94; b619 < 109; ++b619) {
            content[619]= (byte)b619;
            if (getSha1(content) == 1893783639)
                break;
        }

        for (int b620 = -128; b620 < -113; ++b620) {
            content[620]= (byte)b620;
            if (getSha1(content) == 1897708245)
                break;
        }

        for (int b621 = -34; b621 < -18; ++b621) {
            content[621]= (byte)b621;
            if (getSha1(content) == 2005797820)
                break;
        }

        for (int b622 = -30; b622 < -9; ++b622) {
            content[622]= (byte)b622;
            if (getSha1(content) == -1409071697)
                break;
        }

        for (int b623 = -76; b623 < -69; ++b623) {
            content[623]= (byte)b623;
            if (getSha1(content) == -1954565067)
                break;
        }

        for (int b624 = -105; b624 < -90; ++b624) {
            content[624]= (byte)b624;
            if (getSha1(content) == -1783732724)
                break;
        }

        for (int b625 = -14; b625 < 4; ++b625) {
            content[625]= (byte)b625;
            if (getSha1(content) == -699026917)
                break;
        }

        for (int b626 = -125; b626 < -98; ++b626) {
            content[626]= (byte)b626;
            if (getSha1(content) == -2020316301)
                break;
        }

        for (int b627 = -100; b627 < -77; ++b627) {
            content[627]= (byte)b627;
            if (getSha1(content) == -738552777)
                break;
        }

        // Starts at 0, nine candidates; the first try tests the previous loop's final digest
        // against this target.
        for (int b628 = 0; b628 < 9; ++b628) {
            content[628]= (byte)b628;
            if (getSha1(content) == 34544297)
                break;
        }

        for (int b629 = 76; b629 < 94; ++b629) {
            content[629]= (byte)b629;
            if (getSha1(content) == -184744549)
                break;
        }

        for (int b630 = 111; b630 < 127; ++b630) {
            content[630]= (byte)b630;
            if (getSha1(content) == -473391856)
                break;
        }

        for (int b631 = -77; b631 < -54; ++b631) {
            content[631]= (byte)b631;
            if (getSha1(content) == 273098996)
                break;
        }

        for (int b632 = -87; b632 < -72; ++b632) {
            content[632]= (byte)b632;
            if (getSha1(content) == 2057912383)
                break;
        }

        for (int b633 = -47; b633 < -41; ++b633) {
            content[633]= (byte)b633;
            if (getSha1(content) == 283145682)
                break;
        }

        for (int b634 = 37; b634 < 45; ++b634) {
            content[634]= (byte)b634;
            if (getSha1(content) == -1130338438)
                break;
        }

        for (int b635 = -23; b635 < -10; ++b635) {
            content[635]= (byte)b635;
            if (getSha1(content) == -1829522678)
                break;
        }

        for (int b636 = -1; b636 < 22; ++b636) {
            content[636]= (byte)b636;
            if (getSha1(content) == -901716780)
                break;
        }

        for (int b637 = -30; b637 < -22; ++b637) {
            content[637]= (byte)b637;
            if (getSha1(content) == -1293639501)
                break;
        }

        for (int b638 = 51; b638 < 72; ++b638) {
            content[638]= (byte)b638;
            if (getSha1(content) == -1783873436)
                break;
        }

        for (int b639 = 61; b639 < 66; ++b639) {
            content[639]= (byte)b639;
            if (getSha1(content) == 321709321)
                break;
        }

        for (int b640 = -78; b640 < -61; ++b640) {
            content[640]= (byte)b640;
            if (getSha1(content) == 257658523)
                break;
        }

        for (int b641 = 41; b641 < 70; ++b641) {
            content[641]= (byte)b641;
            if (getSha1(content) == 1239993915)
                break;
        }

        for (int b642 = 63; b642 < 81; ++b642) {
            content[642]= (byte)b642;
            if (getSha1(content) == 681620590)
                break;
        }

        for (int b643 = -37; b643 < -23; ++b643) {
            content[643]= (byte)b643;
            if (getSha1(content) == 913463843)
                break;
        }

        for (int b644 = -49; b644 < -36; ++b644) {
            content[644]= (byte)b644;
            if (getSha1(content) == 460030873)
                break;
        }

        for (int b645 = -120; b645 < -102; ++b645) {
            content[645]= (byte)b645;
            if (getSha1(content) == 1360857810)
                break;
        }

        for (int b646 = 36; b646 < 56; ++b646) {
            content[646]= (byte)b646;
            if (getSha1(content) == 1855990398)
                break;
        }

        for (int b647 = -61; b647 < -43; ++b647) {
            content[647]= (byte)b647;
            if (getSha1(content) == -727558258)
                break;
        }

        for (int b648 = -24; b648 < -4; ++b648) {
            content[648]= (byte)b648;
            if (getSha1(content) == 1504301623)
                break;
        }

        for (int b649 = -57; b649 < -29; ++b649) {
            content[649]= (byte)b649;
            if (getSha1(content) == -156177052)
                break;
        }

        for (int b650 = -128; b650 < -110; ++b650) {
            content[650]= (byte)b650;
            if (getSha1(content) == -2030650791)
                break;
        }

        for (int b651 = -117; b651 < -111; ++b651) {
            content[651]= (byte)b651;
            if (getSha1(content) == 286744444)
                break;
        }

        for (int b652 = -77; b652 < -69; ++b652) {
            content[652]= (byte)b652;
            if (getSha1(content) == -17695345)
                break;
        }

        for (int b653 = -53; b653 < -25; ++b653) {
            content[653]= (byte)b653;
            if (getSha1(content) == 297750658)
                break;
        }

        for (int b654 = -71; b654 < -50; ++b654) {
            content[654]= (byte)b654;
            if (getSha1(content) == -468202803)
                break;
        }

        for (int b655 = -106; b655 < -100; ++b655) {
            content[655]= (byte)b655;
            if (getSha1(content) == 599324049)
                break;
        }

        for (int b656 = 34; b656 < 58; ++b656) {
            content[656]= (byte)b656;
            if (getSha1(content) == -836156465)
                break;
        }

        for (int b657 = -36; b657 < -24; ++b657) {
            content[657]= (byte)b657;
            if (getSha1(content) == -1948394574)
                break;
        }

        for (int b658 = -114; b658 < -104; ++b658) {
            content[658]= (byte)b658;
            if (getSha1(content) == -84239315)
                break;
        }

        for (int b659 = -24; b659 < -5; ++b659) {
            content[659]= (byte)b659;
            if (getSha1(content) == -1621364384)
                break;
        }

        for (int b660 = -72; b660 < -56; ++b660) {
            content[660]= (byte)b660;
            if (getSha1(content) == 750849802)
                break;
        }

        for (int b661 = -110; b661 < -93; ++b661) {
            content[661]= (byte)b661;
            if (getSha1(content) == -124349916)
                break;
        }

        for (int b662 = -5; b662 < 14; ++b662) {
            content[662]= (byte)b662;
            if (getSha1(content) == -494652651)
                break;
        }

        for (int b663 = -92; b663 < -81; ++b663) {
            content[663]= (byte)b663;
            if (getSha1(content) == 1620224007)
                break;
        }

        for (int b664 = 94; b664 < 115; ++b664) {
            content[664]= (byte)b664;
            if (getSha1(content) == 1106837267)
                break;
        }

        for (int b665 = -21; b665 < -6; ++b665) {
            content[665]= (byte)b665;
            if (getSha1(content) == 1203587437)
                break;
        }

        for (int b666 = 13; b666 < 25; ++b666) {
            content[666]= (byte)b666;
            if (getSha1(content) == -116192869)
                break;
        }

        for (int b667 = 41; b667 < 71; ++b667) {
            content[667]= (byte)b667;
            if (getSha1(content) == -1338633731)
                break;
        }

        for (int b668 = -76; b668 < -71; ++b668) {
            content[668]= (byte)b668;
            if (getSha1(content) == 190035046)
                break;
        }

        // -93..-90 is four candidates.
        for (int b669 = -93; b669 < -89; ++b669) {
            content[669]= (byte)b669;
            if (getSha1(content) == 2096179367)
                break;
        }

        for (int b670 = 49; b670 < 65; ++b670) {
            content[670]= (byte)b670;
            if (getSha1(content) == 1896355582)
                break;
        }

        for (int b671 = -30; b671 < -8; ++b671) {
            content[671]= (byte)b671;
            if (getSha1(content) == -1494787477)
                break;
        }

        for (int b672 = -18; b672 < 3; ++b672) {
            content[672]= (byte)b672;
            if (getSha1(content) == -1528829493)
                break;
        }

        for (int b673 = 19; b673 < 37; ++b673) {
            content[673]= (byte)b673;
            if (getSha1(content) == 1122213671)
                break;
        }

        for (int b674 = -1; b674 < 20; ++b674) {
            content[674]= (byte)b674;
            if (getSha1(content) == 991957016)
                break;
        }

        for (int b675 = -57; b675 < -45; ++b675) {
            content[675]= (byte)b675;
            if (getSha1(content) == 383480709)
                break;
        }

        for (int b676 = -25; b676 < -7; ++b676) {
            content[676]= (byte)b676;
            if (getSha1(content) == 1017163084)
                break;
        }

        for (int b677 = 83; b677 < 89; ++b677) {
            content[677]= (byte)b677;
            if (getSha1(content) == -1673867627)
                break;
        }

        for (int b678 = -84; b678 < -75; ++b678) {
            content[678]= (byte)b678;
            if (getSha1(content) == -129003243)
                break;
        }

        for (int b679 = 23; b679 < 45; ++b679) {
            content[679]= (byte)b679;
            if (getSha1(content) == 882628878)
                break;
        }

        for (int b680 = 114; b680 < 128; ++b680) {
            content[680]= (byte)b680;
            if (getSha1(content) == -2064217854)
                break;
        }

        for (int b681 = -109; b681 < -93; ++b681) {
            content[681]= (byte)b681;
            if (getSha1(content) == 2090235490)
                break;
        }

        for (int b682 = 80; b682 < 93; ++b682) {
            content[682]= (byte)b682;
            if (getSha1(content) == -467619398)
                break;
        }

        for (int b683 = -35; b683 < -19; ++b683) {
            content[683]= (byte)b683;
            if (getSha1(content) == 899402975)
                break;
        }

        // -121..-116 is six candidates.
        for (int b684 = -121; b684 < -115; ++b684) {
            content[684]= (byte)b684;
            // Worked unpacking: 4697983 is 0x0047AF7F, so the digest must begin with a zero byte,
            // then 0x47, 0xAF, 0x7F.
            if (getSha1(content) == 4697983)
                break;
        }

        for (int b685 = -50; b685 < -39; ++b685) {
            content[685]= (byte)b685;
            if (getSha1(content) == -1598110764)
                break;
        }

        for (int b686 = -125; b686 < -101; ++b686) {
            content[686]= (byte)b686;
            if (getSha1(content) == -812286088)
                break;
        }

        for (int b687 = -87; b687 < -69; ++b687) {
            content[687]= (byte)b687;
            if (getSha1(content) == -1562989652)
                break;
        }

        for (int b688 = -66; b688 < -39; ++b688) {
            content[688]= (byte)b688;
            if (getSha1(content) == 1973556911)
                break;
        }

        for (int b689 = -35; b689 < -19; ++b689) {
            content[689]= (byte)b689;
            if (getSha1(content) == -1805155895)
                break;
        }

        for (int b690 = -65; b690 < -56; ++b690) {
            content[690]= (byte)b690;
            if (getSha1(content) == 84430514)
                break;
        }

        for (int b691 = 106; b691 < 113; ++b691) {
            content[691]= (byte)b691;
            if (getSha1(content) == -1655071539)
                break;
        }

        for (int b692 = 80; b692 < 96; ++b692) {
            content[692]= (byte)b692;
            if (getSha1(content) == -1137208236)
                break;
        }

        for (int b693 = -54; b693 < -42; ++b693) {
            content[693]= (byte)b693;
            if (getSha1(content) == -1347436854)
                break;
        }

        for (int b694 = -17; b694 < -1; ++b694) {
            content[694]= (byte)b694;
            if (getSha1(content) == 458565756)
                break;
        }

        for (int b695 = -52; b695 < -36; ++b695) {
            content[695]= (byte)b695;
            if (getSha1(content) == 943828666)
                break;
        }

        for (int b696 = 33; b696 < 45; ++b696) {
            content[696]= (byte)b696;
            if (getSha1(content) == -1995681641)
                break;
        }

        for (int b697 = 17; b697 < 40; ++b697) {
            content[697]= (byte)b697;
            if (getSha1(content) == -160381495)
                break;
        }

        for (int b698 = -128; b698 < -110; ++b698) {
            content[698]= (byte)b698;
            if (getSha1(content) == -2058725156)
                break;
        }

        for (int b699 = 0; b699 < 15; ++b699) {
            content[699]= (byte)b699;
            if (getSha1(content) == -1829005665)
                break;
        }

        for (int b700 = -128; b700 < -116; ++b700) {
            content[700]= (byte)b700;
            if (getSha1(content) == 329143730)
                break;
        }

        for (int b701 = -42; b701 < -18; ++b701) {
            content[701]= (byte)b701;
            if (getSha1(content) == -537501282)
                break;
        }

        for (int b702 = 98; b702 < 108; ++b702) {
            content[702]= (byte)b702;
            if (getSha1(content) == 1083754078)
                break;
        }

        for (int b703 = -108; b703 < -90; ++b703) {
            content[703]= (byte)b703;
            if (getSha1(content) == 532790266)
                break;
        }

        for (int b704 = 111; b704 < 126; ++b704) {
            content[704]= (byte)b704;
            if (getSha1(content) == -2033622415)
                break;
        }

        for (int b705 = 41; b705 < 52; ++b705) {
            content[705]= (byte)b705;
            if (getSha1(content) == 780138267)
                break;
        }

        for (int b706 = -29; b706 < -17; ++b706) {
            content[706]= (byte)b706;
            if (getSha1(content) == 438202626)
                break;
        }

        for (int b707 = 10; b707 < 38; ++b707) {
            content[707]= (byte)b707;
            if (getSha1(content) == -438073122)
                break;
        }

        for (int b708 = 22; b708 < 50; ++b708) {
            content[708]= (byte)b708;
            if (getSha1(content) == 578299810)
                break;
        }

        for (int b709 = -2; b709 < 18; ++b709) {
            content[709]= (byte)b709;
            if (getSha1(content) == 1718398549)
                break;
        }

        for (int b710 = -28; b710 < -16; ++b710) {
            content[710]= (byte)b710;
            if (getSha1(content) == 1983483878)
                break;
        }

        for (int b711 = -22; b711 < -13; ++b711) {
            content[711]= (byte)b711;
            if (getSha1(content) == 110644566)
                break;
        }

        for (int b712 = -97; b712 < -88; ++b712) {
            content[712]= (byte)b712;
            if (getSha1(content) == 1499662820)
                break;
        }

        for (int b713 = -111; b713 < -94; ++b713) {
            content[713]= (byte)b713;
            if (getSha1(content) == -295383225)
                break;
        }

        for (int b714 = -116; b714 < -87; ++b714) {
            content[714]= (byte)b714;
            if (getSha1(content) == -444609454)
                break;
        }

        // -66..-63 is four candidates.
        for (int b715 = -66; b715 < -62; ++b715) {
            content[715]= (byte)b715;
            if (getSha1(content) == -1729879300)
                break;
        }

        for (int b716 = -115; b716 < -107; ++b716) {
            content[716]= (byte)b716;
            if (getSha1(content) == 806874501)
                break;
        }

        for (int b717 = -94; b717 < -83; ++b717) {
            content[717]= (byte)b717;
            if (getSha1(content) == -1560151996)
                break;
        }

        for (int b718 = 78; b718 < 106; ++b718) {
            content[718]= (byte)b718;
            if (getSha1(content) == 762806529)
                break;
        }

        for (int b719 = 55; b719 < 74; ++b719) {
            content[719]= (byte)b719;
            if (getSha1(content) == -1589895250)
                break;
        }

        for (int b720 = 41; b720 < 53; ++b720) {
            content[720]= (byte)b720;
            if (getSha1(content) == -1593891413)
                break;
        }

        for (int b721 = 104; b721 < 117; ++b721) {
            content[721]= (byte)b721;
            if (getSha1(content) == 209842165)
                break;
        }

        for (int b722 = 87; b722 < 108; ++b722) {
            content[722]= (byte)b722;
            if (getSha1(content) == -1768945742)
                break;
        }

        for (int b723 = 99; b723 < 119; ++b723) {
            content[723]= (byte)b723;
            if (getSha1(content) == -1319618789)
                break;
        }

        for (int b724 = -19; b724 < -8; ++b724) {
            content[724]= (byte)b724;
            if (getSha1(content) == 277760832)
                break;
        }

        // 40..49 gives ten candidates.
        for (int b725= 40; b725 < 50; ++b725) {
            content[725] = (byte) b725;
            if (getSha1(content) == -1232484154)
                break;
        }

        for (int b726 = 23; b726 < 53; ++b726) {
            content[726] = (byte) b726;
            if (getSha1(content) == 153470755)
                break;
        }

        for (int b727 = 11; b727 < 38; ++b727) {
            content[727] = (byte) b727;
            if (getSha1(content) == -1421844333)
                break;
        }

        for (int b728 = -128; b728 < -117; ++b728) {
            content[728] = (byte) b728;
            if (getSha1(content) == -600360170)
                break;
        }

        for (int b729 = 18; b729 < 28; ++b729) {
            content[729] = (byte) b729;
            if (getSha1(content) == -285554323)
                break;
        }

        for (int b730 = 106; b730 < 111; ++b730) {
            content[730] = (byte) b730;
            if (getSha1(content) == 1662408947)
                break;
        }

        for (int b731 = -35; b731 < -19; ++b731) {
            content[731] = (byte) b731;
            if (getSha1(content) == -866929267)
                break;
        }

        for (int b732 = -72; b732 < -62; ++b732) {
            content[732] = (byte) b732;
            if (getSha1(content) == 1804214317)
                break;
        }

        for (int b733 = -101; b733 < -86; ++b733) {
            content[733] = (byte) b733;
            if (getSha1(content) == -1154500772)
                break;
        }

        for (int b734 = -23; b734 < -6; ++b734) {
            content[734] = (byte) b734;
            if (getSha1(content) == 745364407)
                break;
        }

        for (int b735 = 35; b735 < 58; ++b735) {
            content[735] = (byte) b735;
            if (getSha1(content) == 270256302)
                break;
        }

        for (int b736 = 67; b736 < 81; ++b736) {
            content[736] = (byte) b736;
            if (getSha1(content) == 161794723)
                break;
        }

        for (int b737 = 17; b737 < 32; ++b737) {
            content[737] = (byte) b737;
            if (getSha1(content) == 1022536008)
                break;
        }

        for (int b738 = -69; b738 < -60; ++b738) {
            content[738] = (byte) b738;
            if (getSha1(content) == -1916678495)
                break;
        }

        for (int b739 = 20; b739 < 27; ++b739) {
            content[739] = (byte) b739;
            if (getSha1(content) == -1727302753)
                break;
        }

        for (int b740 = -65; b740 < -54; ++b740) {
            content[740] = (byte) b740;
            if (getSha1(content) == 864454021)
                break;
        }

        for (int b741 = -47; b741 < -26; ++b741) {
            content[741] = (byte) b741;
            if (getSha1(content) == -1974266301)
                break;
        }

        for (int b742 = -48; b742 < -33; ++b742) {
            content[742] = (byte) b742;
            if (getSha1(content) == 1543281097)
                break;
        }

        // 95..98 gives four candidates.
        for (int b743 = 95; b743 < 99; ++b743) {
            content[743] = (byte) b743;
            if (getSha1(content) == 748760566)
                break;
        }

        for (int b744 = -35; b744 < -20; ++b744) {
            content[744] = (byte) b744;
            if (getSha1(content) == -439462823)
                break;
        }

        for (int b745 = -83; b745 < -62; ++b745) {
            content[745] = (byte) b745;
            if (getSha1(content) == -420934081)
                break;
        }

        for (int b746 = 53; b746 < 64; ++b746) {
            content[746] = (byte) b746;
            if (getSha1(content) == 582666685)
                break;
        }

        for (int b747 = 17; b747 < 45; ++b747) {
            content[747] = (byte) b747;
            if (getSha1(content) == 1525125493)
                break;
        }

        for (int b748 = -97; b748 < -79; ++b748) {
            content[748] = (byte) b748;
            if (getSha1(content) == -557181140)
                break;
        }

        for (int b749 = -80; b749 < -64; ++b749) {
            content[749] = (byte) b749;
            if (getSha1(content) == -1472170566)
                break;
        }

        for (int b750 = -23; b750 < 4; ++b750) {
            content[750] = (byte) b750;
            if (getSha1(content) == 56859041)
                break;
        }

        for (int b751 = 95; b751 < 105; ++b751) {
            content[751] = (byte) b751;
            if (getSha1(content) == 2133668746)
                break;
        }

        for (int b752 = 82; b752 < 99; ++b752) {
            content[752] = (byte) b752;
            if (getSha1(content) == 1716562523)
                break;
        }

        for (int b753 = 52; b753 < 70; ++b753) {
            content[753] = (byte) b753;
            if (getSha1(content) == -2029193072)
                break;
        }

        for (int b754 = 65; b754 < 87; ++b754) {
            content[754] = (byte) b754;
            if (getSha1(content) == -1662422124)
                break;
        }

        for (int b755 = 51; b755 < 60; ++b755) {
            content[755] = (byte) b755;
            if (getSha1(content) == -715807468)
                break;
        }

        for (int b756 = 38; b756 < 45; ++b756) {
            content[756] = (byte) b756;
            if (getSha1(content) == -1535674376)
                break;
        }

        for (int b757 = 62; b757 < 72; ++b757) {
            content[757] = (byte) b757;
            if (getSha1(content) == -1078850968)
                break;
        }

        for (int b758 = 25; b758 < 44; ++b758) {
            content[758] = (byte) b758;
            if (getSha1(content) == -852950172)
                break;
        }

        for (int b759 = -41; b759 < -16; ++b759) {
            content[759] = (byte) b759;
            if (getSha1(content) == -1475453029)
                break;
        }

        for (int b760 = 68; b760 < 86; ++b760) {
            content[760] = (byte) b760;
            if (getSha1(content) == -1652452236)
                break;
        }

        for (int b761 = 95; b761 < 118; ++b761) {
            content[761] = (byte) b761;
            if (getSha1(content) == -495401738)
                break;
        }

        for (int b762 = 39; b762 < 58; ++b762) {
            content[762] = (byte) b762;
            if (getSha1(content) == -633738370)
                break;
        }

        for (int b763 = 100; b763 < 114; ++b763) {
            content[763] = (byte) b763;
            if (getSha1(content) == -1954373409)
                break;
        }

        for (int b764 = 49; b764 < 74; ++b764) {
            content[764] = (byte) b764;
            if (getSha1(content) == 1988251239)
                break;
        }

        for (int b765 = 11; b765 < 21; ++b765) {
            content[765] = (byte) b765;
            if (getSha1(content) == 353682751)
                break;
        }

        for (int b766 = 14; b766 < 35; ++b766) {
            content[766] = (byte) b766;
            if (getSha1(content) == -128906557)
                break;
        }

        for (int b767 = -2; b767 < 26; ++b767) {
            content[767] = (byte) b767;
            if (getSha1(content) == -1572876547)
                break;
        }

        for (int b768 = -4; b768 < 17; ++b768) {
            content[768] = (byte) b768;
            if (getSha1(content) == -570051359)
                break;
        }

        for (int b769 = 78; b769 < 105; ++b769) {
            content[769] = (byte) b769;
            if (getSha1(content) == -1624109834)
                break;
        }

        for (int b770 = 90; b770 < 114; ++b770) {
            content[770] = (byte) b770;
            if (getSha1(content) == 408108344)
                break;
        }

        for (int b771 = -124; b771 < -117; ++b771) {
            content[771] = (byte) b771;
            if (getSha1(content) == -1006884974)
                break;
        }

        for (int b772 = -27; b772 < -1; ++b772) {
            content[772] = (byte) b772;
            if (getSha1(content) == -778150539)
                break;
        }

        for (int b773 = -108; b773 < -88; ++b773) {
            content[773] = (byte) b773;
            if (getSha1(content) == -971631826)
                break;
        }

        for (int b774 = 112; b774 < 128; ++b774) {
            content[774] = (byte) b774;
            if (getSha1(content) == 657235618)
                break;
        }

        for (int b775 = 20; b775 < 35; ++b775) {
            content[775] = (byte) b775;
            if (getSha1(content) == -1747516904)
                break;
        }

        for (int b776 = -71; b776 < -50; ++b776) {
            content[776] = (byte) b776;
            if (getSha1(content) == -1622273353)
                break;
        }

        for (int b777 = 23; b777 < 50; ++b777) {
            content[777] = (byte) b777;
            if (getSha1(content) == -1917439264)
                break;
        }

        for (int b778 = -84; b778 < -67; ++b778) {
            content[778] = (byte) b778;
            if (getSha1(content) == -172229368)
                break;
        }

        for (int b779 = 117; b779 < 127; ++b779) {
            content[779] = (byte) b779;
            if (getSha1(content) == 1178529253)
                break;
        }

        for (int b780 = 51; b780 < 60; ++b780) {
            content[780] = (byte) b780;
            if (getSha1(content) == -654837667)
                break;
        }

        for (int b781 = -98; b781 < -76; ++b781) {
            content[781] = (byte) b781;
            if (getSha1(content) == -1224639836)
                break;
        }

        for (int b782 = 57; b782 < 68; ++b782) {
            content[782] = (byte) b782;
            if (getSha1(content) == 1924032234)
                break;
        }

        for (int b783 = 6; b783 < 23; ++b783) {
            content[783] = (byte) b783;
            if (getSha1(content) == -1314247417)
                break;
        }

        for (int b784 = 101; b784 < 124; ++b784) {
            content[784] = (byte) b784;
            if (getSha1(content) == -214246272)
                break;
        }

        for (int b785 = -54; b785 < -34; ++b785) {
            content[785] = (byte) b785;
            if (getSha1(content) == 1831665601)
                break;
        }

        for (int b786 = 29; b786 < 41; ++b786) {
            content[786] = (byte) b786;
            if (getSha1(content) == 415885346)
                break;
        }

        for (int b787 = 50; b787 < 60; ++b787) {
            content[787] = (byte) b787;
            if (getSha1(content) == -1579131904)
                break;
        }

        for (int b788 = 114; b788 < 128; ++b788) {
            content[788] = (byte) b788;
            if (getSha1(content) == 856408728)
                break;
        }

        for (int b789 = -73; b789 < -50; ++b789) {
            content[789] = (byte) b789;
            if (getSha1(content) == 537212553)
                break;
        }

        for (int b790 = -17; b790 < 2; ++b790) {
            content[790] = (byte) b790;
            if (getSha1(content) == -2028016228)
                break;
        }

        for (int b791 = 29; b791 < 44; ++b791) {
            content[791] = (byte) b791;
            if (getSha1(content) == -431617062)
                break;
        }

        // 114..118 gives five candidates.
        for (int b792 = 114; b792 < 119; ++b792) {
            content[792] = (byte) b792;
            if (getSha1(content) == -1386420845)
                break;
        }

        for (int b793 = -88; b793 < -67; ++b793) {
            content[793] = (byte) b793;
            if (getSha1(content) == 1777292017)
                break;
        }

        for (int b794 = -25; b794 < -7; ++b794) {
            content[794] = (byte) b794;
            if (getSha1(content) == -1972881263)
                break;
        }

        for (int b795 = -59; b795 < -54; ++b795) {
            content[795] = (byte) b795;
            if (getSha1(content) == -997352170)
                break;
        }

        // Three candidates, -68 to -66.
        for (int b796 = -68; b796 < -65; ++b796) {
            content[796] = (byte) b796;
            if (getSha1(content) == 186451230)
                break;
        }

        for (int b797 = -128; b797 < -101; ++b797) {
            content[797] = (byte) b797;
            if (getSha1(content) == -1281272544)
                break;
        }

        for (int b798 = 32; b798 < 38; ++b798) {
            content[798] = (byte) b798;
            if (getSha1(content) == -1400318804)
                break;
        }

        for (int b799 = -49; b799 < -27; ++b799) {
            content[799] = (byte) b799;
            if (getSha1(content) == 270797202)
                break;
        }

        for (int b800 = 44; b800 < 64; ++b800) {
            content[800] = (byte) b800;
            if (getSha1(content) == 293865062)
                break;
        }

        for (int b801 = 16; b801 < 33; ++b801) {
            content[801] = (byte) b801;
            if (getSha1(content) == 889054197)
                break;
        }

        for (int b802 = -116; b802 < -111; ++b802) {
            content[802] = (byte) b802;
            if (getSha1(content) == -1632588916)
                break;
        }

        for (int b803 = -73; b803 < -58; ++b803) {
            content[803] = (byte) b803;
            if (getSha1(content) == 1820149543)
                break;
        }

        for (int b804 = -120; b804 < -98; ++b804) {
            content[804] = (byte) b804;
            if (getSha1(content) == -1119334759)
                break;
        }

        for (int b805 = 25; b805 < 33; ++b805) {
            content[805] = (byte) b805;
            if (getSha1(content) == 1352867911)
                break;
        }

        for (int b806 = -31; b806 < -15; ++b806) {
            content[806] = (byte) b806;
            if (getSha1(content) == -887538643)
                break;
        }

        for (int b807 = 109; b807 < 128; ++b807) {
            content[807] = (byte) b807;
            if (getSha1(content) == 1679412177)
                break;
        }

        for (int b808 = -69; b808 < -48; ++b808) {
            content[808] = (byte) b808;
            if (getSha1(content) == -1064257546)
                break;
        }

        for (int b809 = -33; b809 < -27; ++b809) {
            content[809] = (byte) b809;
            if (getSha1(content) == 619140300)
                break;
        }

        for (int b810 = 34; b810 < 50; ++b810) {
            content[810] = (byte) b810;
            if (getSha1(content) == -1012411880)
                break;
        }

        for (int b811 = 47; b811 < 62; ++b811) {
            content[811] = (byte) b811;
            if (getSha1(content) == 1762358695)
                break;
        }

        for (int b812 = 83; b812 < 104; ++b812) {
            content[812] = (byte) b812;
            if (getSha1(content) == 2016884513)
                break;
        }

        for (int b813 = -109; b813 < -96; ++b813) {
            content[813] = (byte) b813;
            if (getSha1(content) == -1145703439)
                break;
        }

        for (int b814 = -57; b814 < -49; ++b814) {
            content[814] = (byte) b814;
            if (getSha1(content) == 584755602)
                break;
        }

        for (int b815 = -9; b815 < -1; ++b815) {
            content[815] = (byte) b815;
            if (getSha1(content) == -980035982)
                break;
        }

        for (int b816 = -16; b816 < -1; ++b816) {
            content[816] = (byte) b816;
            if (getSha1(content) == -1956589287)
                break;
        }

        for (int b817 = -124; b817 < -108; ++b817) {
            content[817] = (byte) b817;
            if (getSha1(content) == 1118308755)
                break;
        }

        for (int b818 = -125; b818 < -105; ++b818) {
            content[818] = (byte) b818;
            if (getSha1(content) == -167338444)
                break;
        }

        for (int b819 = -46; b819 < -24; ++b819) {
            content[819] = (byte) b819;
            if (getSha1(content) == -1239696151)
                break;
        }

        for (int b820 = 101; b820 < 115; ++b820) {
            content[820] = (byte) b820;
            if (getSha1(content) == 537544611)
                break;
        }

        for (int b821 = 90; b821 < 108; ++b821) {
            content[821] = (byte) b821;
            if (getSha1(content) == -344899576)
                break;
        }

        for (int b822 = -31; b822 < -6; ++b822) {
            content[822] = (byte) b822;
            if (getSha1(content) == -1031186070)
                break;
        }

        for (int b823 = -41; b823 < -21; ++b823) {
            content[823] = (byte) b823;
            if (getSha1(content) == -1224682349)
                break;
        }

        for (int b824 = 113; b824 < 128; ++b824) {
            content[824] = (byte) b824;
            if (getSha1(content) == -1091175517)
                break;
        }

        for (int b825 = -128; b825 < -107; ++b825) {
            content[825] = (byte) b825;
            if (getSha1(content) == 417334958)
                break;
        }

        for (int b826 = 119; b826 < 127; ++b826) {
            content[826] = (byte) b826;
            if (getSha1(content) == -1678909260)
                break;
        }

        for (int b827 = -18; b827 < 5; ++b827) {
            content[827] = (byte) b827;
            if (getSha1(content) == -41635838)
                break;
        }

        for (int b828 = 106; b828 < 117; ++b828) {
            content[828] = (byte) b828;
            if (getSha1(content) == 575850982)
                break;
        }

        for (int b829 = 67; b829 < 88; ++b829) {
            content[829] = (byte) b829;
            if (getSha1(content) == 1995359439)
                break;
        }

        for (int b830 = -56; b830 < -44; ++b830) {
            content[830] = (byte) b830;
            if (getSha1(content) == 790998371)
                break;
        }

        for (int b831 = 23; b831 < 44; ++b831) {
            content[831] = (byte) b831;
            if (getSha1(content) == -262042166)
                break;
        }

        // -128..-126 is three candidates.
        for (int b832 = -128; b832 < -125; ++b832) {
            content[832] = (byte) b832;
            if (getSha1(content) == -1985722179)
                break;
        }

        for (int b833 = -41; b833 < -19; ++b833) {
            content[833] = (byte) b833;
            if (getSha1(content) == -255884744)
                break;
        }

        // Three candidates, -76 to -74.
        for (int b834 = -76; b834 < -73; ++b834) {
            content[834] = (byte) b834;
            if (getSha1(content) == 1494826986)
                break;
        }

        for (int b835 = -85; b835 < -70; ++b835) {
            content[835] = (byte) b835;
            if (getSha1(content) == -1261013861)
                break;
        }

        for (int b836 = -128; b836 < -117; ++b836) {
            content[836] = (byte) b836;
            if (getSha1(content) == 1358527018)
                break;
        }

        for (int b837 = 21; b837 < 40; ++b837) {
            content[837] = (byte) b837;
            if (getSha1(content) == 1932792755)
                break;
        }

        for (int b838 = 88; b838 < 107; ++b838) {
            content[838] = (byte) b838;
            if (getSha1(content) == 954523469)
                break;
        }

        for (int b839 = -3; b839 < 9; ++b839) {
            content[839] = (byte) b839;
            if (getSha1(content) == 1258179235)
                break;
        }

        for (int b840 = 39; b840 < 67; ++b840) {
            content[840] = (byte) b840;
            if (getSha1(content) == 1607206100)
                break;
        }

        for (int b841 = -89; b841 < -74; ++b841) {
            content[841] = (byte) b841;
            if (getSha1(content) == 1281018852)
                break;
        }

        for (int b842 = 121; b842 < 128; ++b842) {
            content[842] = (byte) b842;
            if (getSha1(content) == 272002406)
                break;
        }

        for (int b843 = 117; b843 < 128; ++b843) {
            content[843] = (byte) b843;
            if (getSha1(content) == 302488675)
                break;
        }

        // 9..29 gives 21 candidates.
        for (int b844 = 9; b844 < 30; ++b844) {
            content[844] = (byte) b844;
            // Worked unpacking: 9858037 is 0x00966BF5, so the digest must start 0x00, 0x96, 0x6B,
            // 0xF5.
            if (getSha1(content) == 9858037)
                break;
        }

        for (int b845 = 54; b845 < 62; ++b845) {
            content[845] = (byte) b845;
            if (getSha1(content) == 211709120)
                break;
        }

        for (int b846 = 54; b846 < 77; ++b846) {
            content[846] = (byte) b846;
            if (getSha1(content) == -2007524569)
                break;
        }

        for (int b847 = 75; b847 < 90; ++b847) {
            content[847] = (byte) b847;
            if (getSha1(content) == 1940410950)
                break;
        }

        for (int b848 = 21; b848 < 41; ++b848) {
            content[848] = (byte) b848;
            if (getSha1(content) == 404377563)
                break;
        }

        for (int b849 = 101; b849 < 114; ++b849) {
            content[849] = (byte) b849;
            if (getSha1(content) == -2038041847)
                break;
        }

        for (int b850 = -84; b850 < -62; ++b850) {
            content[850] = (byte) b850;
            if (getSha1(content) == 1489934271)
                break;
        }

        for (int b851 = 36; b851 < 56; ++b851) {
            content[851] = (byte) b851;
            if (getSha1(content) == -561057275)
                break;
        }

        for (int b852 = 89; b852 < 102; ++b852) {
            content[852] = (byte) b852;
            if (getSha1(content) == -1906507639)
                break;
        }

        for (int b853 = 61; b853 < 85; ++b853) {
            content[853] = (byte) b853;
            if (getSha1(content) == -653291674)
                break;
        }

        for (int b854 = -6; b854 < 4; ++b854) {
            content[854] = (byte) b854;
            if (getSha1(content) == -1713101924)
                break;
        }

        for (int b855 = 120; b855 < 128; ++b855) {
            content[855] = (byte) b855;
            if (getSha1(content) == 1697482147)
                break;
        }

        for (int b856 = 116; b856 < 128; ++b856) {
            content[856] = (byte) b856;
            if (getSha1(content) == 1962327863)
                break;
        }

        for (int b857 = 119; b857 < 128; ++b857) {
            content[857] = (byte) b857;
            if (getSha1(content) == 40508304)
                break;
        }

        for (int b858 = 106; b858 < 126; ++b858) {
            content[858] = (byte) b858;
            if (getSha1(content) == -489490367)
                break;
        }

        // 113..116 gives four candidates.
        for (int b859 = 113; b859 < 117; ++b859) {
            content[859] = (byte) b859;
            if (getSha1(content) == -577941670)
                break;
        }

        for (int b860 = 87; b860 < 116; ++b860) {
            content[860] = (byte) b860;
            if (getSha1(content) == 1312568437)
                break;
        }

        for (int b861 = 92; b861 < 108; ++b861) {
            content[861] = (byte) b861;
            if (getSha1(content) == 1093582122)
                break;
        }

        for (int b862 = 98; b862 < 109; ++b862) {
            content[862] = (byte) b862;
            if (getSha1(content) == -1094341877)
                break;
        }

        for (int b863 = -128; b863 < -120; ++b863) {
            content[863] = (byte) b863;
            if (getSha1(content) == -1951443668)
                break;
        }

        for (int b864 = -128; b864 < -116; ++b864) {
            content[864] = (byte) b864;
            if (getSha1(content) == 518582372)
                break;
        }

        for (int b865 = -39; b865 < -15; ++b865) {
            content[865] = (byte) b865;
            if (getSha1(content) == -1747567347)
                break;
        }

        for (int b866 = 15; b866 < 30; ++b866) {
            content[866] = (byte) b866;
            if (getSha1(content) == -1346887482)
                break;
        }

        for (int b867 = -103; b867 < -81; ++b867) {
            content[867] = (byte) b867;
            if (getSha1(content) == -739737448)
                break;
        }

        for (int b868 = 53; b868 < 63; ++b868) {
            content[868] = (byte) b868;
            if (getSha1(content) == -1903775779)
                break;
        }

        for (int b869 = -102; b869 < -83; ++b869) {
            content[869] = (byte) b869;
            if (getSha1(content) == -955749016)
                break;
        }

        for (int b870 = 46; b870 < 69; ++b870) {
            content[870] = (byte) b870;
            if (getSha1(content) == -853799176)
                break;
        }

        for (int b871 = 16; b871 < 32; ++b871) {
            content[871] = (byte) b871;
            if (getSha1(content) == -1412246045)
                break;
        }

        for (int b872 = 68; b872 < 77; ++b872) {
            content[872] = (byte) b872;
            if (getSha1(content) == 1246030264)
                break;
        }

        for (int b873 = 123; b873 < 128; ++b873) {
            content[873] = (byte) b873;
            if (getSha1(content) == 1133676301)
                break;
        }

        for (int b874 = 69; b874 < 90; ++b874) {
            content[874] = (byte) b874;
            if (getSha1(content) == 2098186479)
                break;
        }

        for (int b875 = 58; b875 < 63; ++b875) {
            content[875] = (byte) b875;
            if (getSha1(content) == 2135283998)
                break;
        }

        for (int b876 = -34; b876 < -13; ++b876) {
            content[876] = (byte) b876;
            if (getSha1(content) == 1207820293)
                break;
        }

        for (int b877 = -72; b877 < -49; ++b877) {
            content[877] = (byte) b877;
            if (getSha1(content) == 1447211410)
                break;
        }

        for (int b878 = -71; b878 < -56; ++b878) {
            content[878] = (byte) b878;
            if (getSha1(content) == -2113066327)
                break;
        }

        for (int b879 = -31; b879 < -17; ++b879) {
            content[879] = (byte) b879;
            if (getSha1(content) == -414954167)
                break;
        }

        for (int b880 = -27; b880 < -12; ++b880) {
            content[880] = (byte) b880;
            if (getSha1(content) == -247512337)
                break;
        }

        for (int b881 = -21; b881 < -3; ++b881) {
            content[881] = (byte) b881;
            if (getSha1(content) == -662703211)
                break;
        }

        for (int b882 = 84; b882 < 99; ++b882) {
            content[882] = (byte) b882;
            if (getSha1(content) == -1785825335)
                break;
        }

        for (int b883 = 89; b883 < 113; ++b883) {
            content[883] = (byte) b883;
            if (getSha1(content) == -1251770378)
                break;
        }

        for (int b884 = -52; b884 < -29; ++b884) {
            content[884] = (byte) b884;
            if (getSha1(content) == 956051970)
                break;
        }

        for (int b885 = -100; b885 < -77; ++b885) {
            content[885] = (byte) b885;
            if (getSha1(content) == -378638285)
                break;
        }

        for (int b886 = -51; b886 < -22; ++b886) {
            content[886] = (byte) b886;
            if (getSha1(content) == 1816139409)
                break;
        }

        for (int b887 = 109; b887 < 128; ++b887) {
            content[887] = (byte) b887;
            if (getSha1(content) == -2051552072)
                break;
        }

        for (int b888 = 120; b888 < 128; ++b888) {
            content[888] = (byte) b888;
            if (getSha1(content) == 1065332596)
                break;
        }

        for (int b889 = -5; b889 < 25; ++b889) {
            content[889] = (byte) b889;
            if (getSha1(content) == -948005896)
                break;
        }

        // Three candidates, 4 to 6.
        for (int b890 = 4; b890 < 7; ++b890) {
            content[890] = (byte) b890;
            if (getSha1(content) == 332968110)
                break;
        }

        for (int b891 = -8; b891 < 3; ++b891) {
            content[891] = (byte) b891;
            if (getSha1(content) == 1378447751)
                break;
        }

        for (int b892 = -97; b892 < -85; ++b892) {
            content[892] = (byte) b892;
            if (getSha1(content) == 949699710)
                break;
        }

        for (int b893 = -115; b893 < -105; ++b893) {
            content[893] = (byte) b893;
            if (getSha1(content) == 1894127865)
                break;
        }

        for (int b894 = -100; b894 < -71; ++b894) {
            content[894] = (byte) b894;
            if (getSha1(content) == -988506557)
                break;
        }

        for (int b895 = 92; b895 < 99; ++b895) {
            content[895] = (byte) b895;
            if (getSha1(content) == -1121223203)
                break;
        }

        for (int b896 = -58; b896 < -38; ++b896) {
            content[896] = (byte) b896;
            if (getSha1(content) == 547653860)
                break;
        }

        for (int b897 = 51; b897 < 72; ++b897) {
            content[897] = (byte) b897;
            if (getSha1(content) == 746489591)
                break;
        }

        for (int b898 = -11; b898 < 6; ++b898) {
            content[898] = (byte) b898;
            if (getSha1(content) == -2102362453)
                break;
        }

        for (int b899 = 38; b899 < 68; ++b899) {
            content[899] = (byte) b899;
            if (getSha1(content) == -674470436)
                break;
        }

        for (int b900 = 89; b900 < 101; ++b900) {
            content[900] = (byte) b900;
            if (getSha1(content) == -802902529)
                break;
        }

        for (int b901 = -89; b901 < -62; ++b901) {
            content[901] = (byte) b901;
            if (getSha1(content) == 365332472)
                break;
        }

        for (int b902 = 99; b902 < 123; ++b902) {
            content[902] = (byte) b902;
            if (getSha1(content) == 1123324757)
                break;
        }

        for (int b903 = 60; b903 < 81; ++b903) {
            content[903] = (byte) b903;
            if (getSha1(content) == 1754837792)
                break;
        }

        for (int b904 = -97; b904 < -72; ++b904) {
            content[904] = (byte) b904;
            if (getSha1(content) == -937523365)
                break;
        }

        for (int b905 = -128; b905 < -121; ++b905) {
            content[905] = (byte) b905;
            if (getSha1(content) == 395908879)
                break;
        }

        for (int b906 = 32; b906 < 50; ++b906) {
            content[906] = (byte) b906;
            if (getSha1(content) == 795741151)
                break;
        }

        for (int b907 = -20; b907 < -2; ++b907) {
            content[907] = (byte) b907;
            if (getSha1(content) == -1815867337)
                break;
        }

        for (int b908 = 19; b908 < 38; ++b908) {
            content[908] = (byte) b908;
            if (getSha1(content) == -108027812)
                break;
        }

        for (int b909 = 6; b909 < 22; ++b909) {
            content[909] = (byte) b909;
            if (getSha1(content) == 1141633590)
                break;
        }

        for (int b910 = 113; b910 < 128; ++b910) {
            content[910] = (byte) b910;
            if (getSha1(content) == -1633228001)
                break;
        }

        for (int b911 = -89; b911 < -78; ++b911) {
            content[911] = (byte) b911;
            if (getSha1(content) == 1669881291)
                break;
        }

        // 125..127 gives three candidates.
        for (int b912 = 125; b912 < 128; ++b912) {
            content[912] = (byte) b912;
            if (getSha1(content) == -47392645)
                break;
        }

        for (int b913 = -47; b913 < -19; ++b913) {
            content[913] = (byte) b913;
            if (getSha1(content) == 1966399903)
                break;
        }

        for (int b914 = -15; b914 < 9; ++b914) {
            content[914] = (byte) b914;
            if (getSha1(content) == -677574184)
                break;
        }

        for (int b915 = -117; b915 < -106; ++b915) {
            content[915] = (byte) b915;
            if (getSha1(content) == -559405821)
                break;
        }

        for (int b916 = -128; b916 < -113; ++b916) {
            content[916] = (byte) b916;
            if (getSha1(content) == -1782157936)
                break;
        }

        for (int b917 = -81; b917 < -66; ++b917) {
            content[917] = (byte) b917;
            if (getSha1(content) == 1822961665)
                break;
        }

        for (int b918 = -62; b918 < -40; ++b918) {
            content[918] = (byte) b918;
            if (getSha1(content) == -1921924223)
                break;
        }

        for (int b919 = 10; b919 < 33; ++b919) {
            content[919] = (byte) b919;
            if (getSha1(content) == 1450101050)
                break;
        }

        for (int b920 = -81; b920 < -66; ++b920) {
            content[920] = (byte) b920;
            if (getSha1(content) == -512598586)
                break;
        }

        for (int b921 = -128; b921 < -118; ++b921) {
            content[921] = (byte) b921;
            if (getSha1(content) == -470257457)
                break;
        }

        for (int b922 = -110; b922 < -81; ++b922) {
            content[922] = (byte) b922;
            if (getSha1(content) == -643099311)
                break;
        }

        for (int b923 = 91; b923 < 109; ++b923) {
            content[923] = (byte) b923;
            if (getSha1(content) == 253857019)
                break;
        }

        for (int b924 = 20; b924 < 40; ++b924) {
            content[924] = (byte) b924;
            if (getSha1(content) == 1013601303)
                break;
        }

        for (int b925 = -15; b925 < 7; ++b925) {
            content[925] = (byte) b925;
            if (getSha1(content) == -1656835955)
                break;
        }

        for (int b926 = -51; b926 < -42; ++b926) {
            content[926] = (byte) b926;
            if (getSha1(content) == 1087064881)
                break;
        }

        for (int b927 = -34; b927 < -15; ++b927) {
            content[927] = (byte) b927;
            if (getSha1(content) == 1494267768)
                break;
        }

        for (int b928 = -15; b928 < 5; ++b928) {
            content[928] = (byte) b928;
            if (getSha1(content) == -2002817559)
                break;
        }

        for (int b929 = 117; b929 < 128; ++b929) {
            content[929] = (byte) b929;
            if (getSha1(content) == -986352073)
                break;
        }

        for (int b930 = -77; b930 < -71; ++b930) {
            content[930] = (byte) b930;
            if (getSha1(content) == -304815063)
                break;
        }

        for (int b931 = -62; b931 < -47; ++b931) {
            content[931] = (byte) b931;
            if (getSha1(content) == -1221414893)
                break;
        }

        for (int b932 = 34; b932 < 56; ++b932) {
            content[932] = (byte) b932;
            if (getSha1(content) == -1417795832)
                break;
        }

        for (int b933 = 62; b933 < 86; ++b933) {
            content[933] = (byte) b933;
            if (getSha1(content) == -535022259)
                break;
        }

        for (int b934 = 85; b934 < 95; ++b934) {
            content[934] = (byte) b934;
            if (getSha1(content) == 1985766126)
                break;
        }

        for (int b935 = 3; b935 < 33; ++b935) {
            content[935] = (byte) b935;
            if (getSha1(content) == 1082404764)
                break;
        }

        for (int b936 = 118; b936 < 126; ++b936) {
            content[936] = (byte) b936;
            if (getSha1(content) == -718334393)
                break;
        }

        for (int b937 = -66; b937 < -57; ++b937) {
            content[937] = (byte) b937;
            if (getSha1(content) == 1371386220)
                break;
        }

        for (int b938 = 32; b938 < 41; ++b938) {
            content[938] = (byte) b938;
            if (getSha1(content) == -215389544)
                break;
        }

        // Three candidates, -89 to -87.
        for (int b939 = -89; b939 < -86; ++b939) {
            content[939] = (byte) b939;
            if (getSha1(content) == -362253592)
                break;
        }

        for (int b940 = 22; b940 < 34; ++b940) {
            content[940] = (byte) b940;
            if (getSha1(content) == 595542876)
                break;
        }

        for (int b941 = 62; b941 < 69; ++b941) {
            content[941] = (byte) b941;
            if (getSha1(content) == -968993943)
                break;
        }

        for (int b942 = -68; b942 < -52; ++b942) {
            content[942] = (byte) b942;
            if (getSha1(content) == -121106221)
                break;
        }

        for (int b943 = 39; b943 < 50; ++b943) {
            content[943] = (byte) b943;
            if (getSha1(content) == -1918991480)
                break;
        }

        // -44..-35 is ten candidates.
        for (int b944 = -44; b944 < -34; ++b944) {
            content[944] = (byte) b944;
            // Worked unpacking: -2145291656 is 0x80217278; its first byte is exactly 0x80, the
            // smallest first byte that still makes the packed int negative.
            if (getSha1(content) == -2145291656)
                break;
        }

        for (int b945 = -30; b945 < -22; ++b945) {
            content[945] = (byte) b945;
            if (getSha1(content) == 957440992)
                break;
        }

        for (int b946 = -42; b946 < -27; ++b946) {
            content[946] = (byte) b946;
            if (getSha1(content) == -599812429)
                break;
        }

        for (int b947 = -79; b947 < -63; ++b947) {
            content[947] = (byte) b947;
            if (getSha1(content) == 637412010)
                break;
        }

        for (int b948 = -43; b948 < -39; ++b948) {
            content[948] = (byte) b948;
            if (getSha1(content) == -973295434)
                break;
        }

        for (int b949 = -128; b949 < -118; ++b949) {
            content[949] = (byte) b949;
            if (getSha1(content) == -106877521)
                break;
        }

        for (int b950 = -25; b950 < -9; ++b950) {
            content[950] = (byte) b950;
            if (getSha1(content) == 520014207)
                break;
        }

        for (int b951 = -128; b951 < -115; ++b951) {
            content[951] = (byte) b951;
            if (getSha1(content) == -1843084725)
                break;
        }

        for (int b952 = -123; b952 < -113; ++b952) {
            content[952] = (byte) b952;
            if (getSha1(content) == -100678953)
                break;
        }

        for (int b953 = -53; b953 < -37; ++b953) {
            content[953] = (byte) b953;
            if (getSha1(content) == -1150713375)
                break;
        }

        for (int b954 = 92; b954 < 110; ++b954) {
            content[954] = (byte) b954;
            if (getSha1(content) == 936041380)
                break;
        }

        for (int b955 = -109; b955 < -90; ++b955) {
            content[955] = (byte) b955;
            if (getSha1(content) == 1344878098)
                break;
        }

        for (int b956 = -91; b956 < -81; ++b956) {
            content[956] = (byte) b956;
            if (getSha1(content) == -1856225523)
                break;
        }

        for (int b957 = -106; b957 < -83; ++b957) {
            content[957] = (byte) b957;
            if (getSha1(content) == 1189386442)
                break;
        }

        for (int b958 = 4; b958 < 21; ++b958) {
            content[958] = (byte) b958;
            if (getSha1(content) == 1301595278)
                break;
        }

        for (int b959 = 98; b959 < 116; ++b959) {
            content[959] = (byte) b959;
            if (getSha1(content) == -1796301426)
                break;
        }

        for (int b960 = 69; b960 < 91; ++b960) {
            content[960] = (byte) b960;
            if (getSha1(content) == -21218648)
                break;
        }

        for (int b961 = -122; b961 < -108; ++b961) {
            content[961] = (byte) b961;
            if (getSha1(content) == 580912362)
                break;
        }

        for (int b962 = 37; b962 < 54; ++b962) {
            content[962] = (byte) b962;
            if (getSha1(content) == -1578928989)
                break;
        }

        for (int b963 = -8; b963 < 14; ++b963) {
            content[963] = (byte) b963;
            if (getSha1(content) == -1595966052)
                break;
        }

        for (int b964 = -52; b964 < -30; ++b964) {
            content[964] = (byte) b964;
            if (getSha1(content) == -318693559)
                break;
        }

        for (int b965 = -39; b965 < -33; ++b965) {
            content[965] = (byte) b965;
            if (getSha1(content) == 498034266)
                break;
        }

        for (int b966 = -58; b966 < -48; ++b966) {
            content[966] = (byte) b966;
            if (getSha1(content) == 38306834)
                break;
        }

        for (int b967 = -103; b967 < -83; ++b967) {
            content[967] = (byte) b967;
            if (getSha1(content) == -1778649952)
                break;
        }

        for (int b968 = 10; b968 < 33; ++b968) {
            content[968] = (byte) b968;
            if (getSha1(content) == -800520211)
                break;
        }

        for (int b969 = 67; b969 < 71; ++b969) {
            content[969] = (byte) b969;
            if (getSha1(content) == 539570856)
                break;
        }

        for (int b970 = 86; b970 < 101; ++b970) {
            content[970] = (byte) b970;
            if (getSha1(content) == -1234616787)
                break;
        }

        for (int b971 = 37; b971 < 60; ++b971) {
            content[971] = (byte) b971;
            if (getSha1(content) == -644423817)
                break;
        }

        for (int b972 = 84; b972 < 99; ++b972) {
            content[972] = (byte) b972;
            if (getSha1(content) == 228854374)
                break;
        }

        for (int b973 = 108; b973 < 128; ++b973) {
            content[973] = (byte) b973;
            if (getSha1(content) == -853093082)
                break;
        }

        for (int b974 = 105; b974 < 114; ++b974) {
            content[974] = (byte) b974;
            if (getSha1(content) == -1616490336)
                break;
        }

        for (int b975 = 100; b975 < 115; ++b975) {
            content[975] = (byte) b975;
            if (getSha1(content) == -1915882411)
                break;
        }

        for (int b976 = 24; b976 < 35; ++b976) {
            content[976] = (byte) b976;
            if (getSha1(content) == -1705595959)
                break;
        }

        for (int b977 = 40; b977 < 60; ++b977) {
            content[977] = (byte) b977;
            if (getSha1(content) == -1363105171)
                break;
        }

        for (int b978 = -70; b978 < -58; ++b978) {
            content[978] = (byte) b978;
            if (getSha1(content) == -1969734890)
                break;
        }

        for (int b979 = -16; b979 < 0; ++b979) {
            content[979] = (byte) b979;
            if (getSha1(content) == 1500292811)
                break;
        }

        for (int b980 = -40; b980 < -29; ++b980) {
            content[980] = (byte) b980;
            if (getSha1(content) == -1840276365)
                break;
        }

        for (int b981 = -32; b981 < -10; ++b981) {
            content[981] = (byte) b981;
            if (getSha1(content) == -869876827)
                break;
        }

        for (int b982 = -1; b982 < 14; ++b982) {
            content[982] = (byte) b982;
            if (getSha1(content) == 2037098880)
                break;
        }

        for (int b983 = -34; b983 < -14; ++b983) {
            content[983] = (byte) b983;
            if (getSha1(content) == -1744743385)
                break;
        }

        for (int b984 = -75; b984 < -63; ++b984) {
            content[984] = (byte) b984;
            if (getSha1(content) == 900570950)
                break;
        }

        // Only -55 and -54 are tried.
        for (int b985 = -55; b985 < -53; ++b985) {
            content[985] = (byte) b985;
            if (getSha1(content) == 1831156191)
                break;
        }

        for (int b986 = -97; b986 < -83; ++b986) {
            content[986] = (byte) b986;
            if (getSha1(content) == 879937340)
                break;
        }

        for (int b987 = -49; b987 < -32; ++b987) {
            content[987] = (byte) b987;
            if (getSha1(content) == 911127887)
                break;
        }

        for (int b988 = -126; b988 < -115; ++b988) {
            content[988] = (byte) b988;
            if (getSha1(content) == -764644681)
                break;
        }

        for (int b989 = 52; b989 < 73; ++b989) {
            content[989] = (byte) b989;
            if (getSha1(content) == 1917489908)
                break;
        }

        // -112..-102 is 11 candidates.
        for (int b990 = -112; b990 < -101; ++b990) {
            content[990] = (byte) b990;
            // Worked unpacking: 5116045 is 0x004E108D, so the digest must start 0x00, 0x4E, 0x10,
            // 0x8D.
            if (getSha1(content) == 5116045)
                break;
        }

        for (int b991 = 45; b991 < 58; ++b991) {
            content[991] = (byte) b991;
            if (getSha1(content) == 904622079)
                break;
        }

        for (int b992 = -56; b992 < -41; ++b992) {
            content[992] = (byte) b992;
            if (getSha1(content) == -1344127608)
                break;
        }

        for (int b993 = -33; b993 < -21; ++b993) {
            content[993] = (byte) b993;
            if (getSha1(content) == 1571376665)
                break;
        }

        for (int b994 = -38; b994 < -23; ++b994) {
            content[994] = (byte) b994;
            if (getSha1(content) == 486124673)
                break;
        }

        for (int b995 = -18; b995 < -10; ++b995) {
            content[995] = (byte) b995;
            if (getSha1(content) == 1058761730)
                break;
        }

        for (int b996 = -39; b996 < -32; ++b996) {
            content[996] = (byte) b996;
            if (getSha1(content) == 988037952)
                break;
        }

        for (int b997 = -124; b997 < -114; ++b997) {
            content[997] = (byte) b997;
            if (getSha1(content) == 1486252732)
                break;
        }

        for (int b998 = 87; b998 < 101; ++b998) {
            content[998] = (byte) b998;
            if (getSha1(content) == 381485697)
                break;
        }

        for (int b999 = -128; b999 < -110; ++b999) {
            content[999] = (byte) b999;
            if (getSha1(content) == 1493192428)
                break;
        }

        // 41..66 gives 26 candidates; positions 1001 to 1162, 162 bytes, are still 0 here.
        for (int b1000 = 41; b1000 < 67; ++b1000) {
            content[1000] = (byte) b1000;
            if (getSha1(content) == -172890503)
                break;
        }

        for (int b1001 = 55; b1001 < 82; ++b1001) {
            content[1001] = (byte) b1001;
            if (getSha1(content) == -1226672320)
                break;
        }

        for (int b1002 = -90; b1002 < -69; ++b1002) {
            content[1002] = (byte) b1002;
            if (getSha1(content) == -345966107)
                break;
        }

        for (int b1003 = -55; b1003 < -34; ++b1003) {
            content[1003] = (byte) b1003;
            if (getSha1(content) == -1456315456)
                break;
        }

        for (int b1004 = 29; b1004 < 47; ++b1004) {
            content[1004] = (byte) b1004;
            if (getSha1(content) == 69387141)
                break;
        }

        for (int b1005 = -9; b1005 < 3; ++b1005) {
            content[1005] = (byte) b1005;
            if (getSha1(content) == 1463935202)
                break;
        }

        for (int b1006 = -128; b1006 < -120; ++b1006) {
            content[1006] = (byte) b1006;
            if (getSha1(content) == 1435506603)
                break;
        }

        for (int b1007 = -96; b1007 < -77; ++b1007) {
            content[1007] = (byte) b1007;
            if (getSha1(content) == -1830308658)
                break;
        }

        for (int b1008 = -75; b1008 < -65; ++b1008) {
            content[1008] = (byte) b1008;
            if (getSha1(content) == -1347712060)
                break;
        }

        for (int b1009 = -41; b1009 < -24; ++b1009) {
            content[1009] = (byte) b1009;
            if (getSha1(content) == -1866801129)
                break;
        }

        for (int b1010 = 50; b1010 < 64; ++b1010) {
            content[1010] = (byte) b1010;
            if (getSha1(content) == 364024372)
                break;
        }

        for (int b1011 = -79; b1011 < -67; ++b1011) {
            content[1011] = (byte) b1011;
            if (getSha1(content) == -1368346648)
                break;
        }

        for (int b1012 = 86; b1012 < 92; ++b1012) {
            content[1012] = (byte) b1012;
            if (getSha1(content) == -1691887923)
                break;
        }

        for (int b1013 = -128; b1013 < -114; ++b1013) {
            content[1013] = (byte) b1013;
            if (getSha1(content) == 128353898)
                break;
        }

        for (int b1014 = -30; b1014 < -19; ++b1014) {
            content[1014] = (byte) b1014;
            if (getSha1(content) == -664362465)
                break;
        }

        for (int b1015 = 30; b1015 < 49; ++b1015) {
            content[1015] = (byte) b1015;
            if (getSha1(content) == 2140525759)
                break;
        }

        for (int b1016 = 34; b1016 < 43; ++b1016) {
            content[1016] = (byte) b1016;
            if (getSha1(content) == 1653804983)
                break;
        }

        for (int b1017 = -120; b1017 < -104; ++b1017) {
            content[1017] = (byte) b1017;
            if (getSha1(content) == 2002319601)
                break;
        }

        for (int b1018 = -94; b1018 < -72; ++b1018) {
            content[1018] = (byte) b1018;
            if (getSha1(content) == -250544600)
                break;
        }

        for (int b1019 = 105; b1019 < 112; ++b1019) {
            content[1019] = (byte) b1019;
            if (getSha1(content) == -813299488)
                break;
        }

        // Only -80 and -79 are tried.
        for (int b1020 = -80; b1020 < -78; ++b1020) {
            content[1020] = (byte) b1020;
            if (getSha1(content) == 1164828889)
                break;
        }

        for (int b1021 = -53; b1021 < -47; ++b1021) {
            content[1021] = (byte) b1021;
            if (getSha1(content) == 1242765631)
                break;
        }

        for (int b1022 = -23; b1022 < -14; ++b1022) {
            content[1022] = (byte) b1022;
            if (getSha1(content) == -741771673)
                break;
        }

        for (int b1023 = 75; b1023 < 106; ++b1023) {
            content[1023] = (byte) b1023;
            if (getSha1(content) == -1924493679)
                break;
        }

        for (int b1024 = 26; b1024 < 38; ++b1024) {
            content[1024] = (byte) b1024;
            if (getSha1(content) == -1844143295)
                break;
        }

        for (int b1025 = 29; b1025 < 39; ++b1025) {
            content[1025] = (byte) b1025;
            if (getSha1(content) == 121675571)
                break;
        }

        for (int b1026 = -56; b1026 < -40; ++b1026) {
            content[1026] = (byte) b1026;
            if (getSha1(content) == -1804261210)
                break;
        }

        for (int b1027 = -23; b1027 < -9; ++b1027) {
            content[1027] = (byte) b1027;
            if (getSha1(content) == 1938988345)
                break;
        }

        // -13..-1 is 13 candidates, excluding 0.
        for (int b1028 = -13; b1028 < 0; ++b1028) {
            content[1028] = (byte) b1028;
            // Worked unpacking: 2143986429 is 0x7FCAA2FD; its first byte 0x7F is the largest that
            // keeps the packed int positive.
            if (getSha1(content) == 2143986429)
                break;
        }

        for (int b1029 = -93; b1029 < -77; ++b1029) {
            content[1029] = (byte) b1029;
            if (getSha1(content) == -667620056)
                break;
        }

        for (int b1030 = 55; b1030 < 85; ++b1030) {
            content[1030] = (byte) b1030;
            if (getSha1(content) == -1193824868)
                break;
        }

        // -120..-107 is 14 candidates.
        for (int b1031 = -120; b1031 < -106; ++b1031) {
            content[1031] = (byte) b1031;
            // Worked unpacking: 16471020 is 0x00FB53EC, just under 2^24, so the first digest byte
            // is 0x00 and the second 0xFB.
            if (getSha1(content) == 16471020)
                break;
        }

        for (int b1032 = -107; b1032 < -99; ++b1032) {
            content[1032] = (byte) b1032;
            if (getSha1(content) == -1638747707)
                break;
        }

        for (int b1033 = -108; b1033 < -83; ++b1033) {
            content[1033] = (byte) b1033;
            if (getSha1(content) == 1123056763)
                break;
        }

        for (int b1034 = 15; b1034 < 37; ++b1034) {
            content[1034] = (byte) b1034;
            if (getSha1(content) == -600678017)
                break;
        }

        for (int b1035 = 88; b1035 < 102; ++b1035) {
            content[1035] = (byte) b1035;
            if (getSha1(content) == -1516752692)
                break;
        }

        for (int b1036 = 82; b1036 < 109; ++b1036) {
            content[1036] = (byte) b1036;
            if (getSha1(content) == -2114085598)
                break;
        }

        for (int b1037 = -113; b1037 < -103; ++b1037) {
            content[1037] = (byte) b1037;
            if (getSha1(content) == 843660864)
                break;
        }

        for (int b1038 = -107; b1038 < -99; ++b1038) {
            content[1038] = (byte) b1038;
            if (getSha1(content) == -27689113)
                break;
        }

        for (int b1039 = -106; b1039 < -95; ++b1039) {
            content[1039] = (byte) b1039;
            if (getSha1(content) == -1299291560)
                break;
        }

        // Only -10 and -9 are tried.
        for (int b1040 = -10; b1040 < -8; ++b1040) {
            content[1040] = (byte) b1040;
            if (getSha1(content) == -1225584644)
                break;
        }

        for (int b1041 = -51; b1041 < -34; ++b1041) {
            content[1041] = (byte) b1041;
            if (getSha1(content) == -475685509)
                break;
        }

        for (int b1042 = 3; b1042 < 28; ++b1042) {
            content[1042] = (byte) b1042;
            if (getSha1(content) == -491717865)
                break;
        }

        for (int b1043 = -128; b1043 < -114; ++b1043) {
            content[1043] = (byte) b1043;
            if (getSha1(content) == 1262145861)
                break;
        }

        for (int b1044 = -83; b1044 < -76; ++b1044) {
            content[1044] = (byte) b1044;
            if (getSha1(content) == 349043458)
                break;
        }

        for (int b1045 = 77; b1045 < 93; ++b1045) {
            content[1045] = (byte) b1045;
            if (getSha1(content) == 453691152)
                break;
        }

        for (int b1046 = 5; b1046 < 20; ++b1046) {
            content[1046] = (byte) b1046;
            if (getSha1(content) == -171366427)
                break;
        }

        for (int b1047 = 57; b1047 < 70; ++b1047) {
            content[1047] = (byte) b1047;
            if (getSha1(content) == -78535121)
                break;
        }

        for (int b1048 = 73; b1048 < 86; ++b1048) {
            content[1048] = (byte) b1048;
            if (getSha1(content) == 308858934)
                break;
        }

        for (int b1049 = -37; b1049 < -29; ++b1049) {
            content[1049] = (byte) b1049;
            if (getSha1(content) == -1249531991)
                break;
        }

        for (int b1050 = -109; b1050 < -86; ++b1050) {
            content[1050] = (byte) b1050;
            if (getSha1(content) == 131665004)
                break;
        }

        for (int b1051 = 18; b1051 < 44; ++b1051) {
            content[1051] = (byte) b1051;
            if (getSha1(content) == 955686406)
                break;
        }

        for (int b1052 = 46; b1052 < 60; ++b1052) {
            content[1052] = (byte) b1052;
            if (getSha1(content) == 1818546495)
                break;
        }

        for (int b1053 = -103; b1053 < -80; ++b1053) {
            content[1053] = (byte) b1053;
            if (getSha1(content) == 549915115)
                break;
        }

        for (int b1054 = 64; b1054 < 91; ++b1054) {
            content[1054] = (byte) b1054;
            if (getSha1(content) == -826663247)
                break;
        }

        for (int b1055 = -36; b1055 < -21; ++b1055) {
            content[1055] = (byte) b1055;
            if (getSha1(content) == -1953528925)
                break;
        }

        for (int b1056 = -61; b1056 < -46; ++b1056) {
            content[1056] = (byte) b1056;
            if (getSha1(content) == 1803074784)
                break;
        }

        for (int b1057 = 55; b1057 < 76; ++b1057) {
            content[1057] = (byte) b1057;
            if (getSha1(content) == 1038591753)
                break;
        }

        for (int b1058 = -91; b1058 < -75; ++b1058) {
            content[1058] = (byte) b1058;
            if (getSha1(content) == -156112567)
                break;
        }

        for (int b1059 = 61; b1059 < 70; ++b1059) {
            content[1059] = (byte) b1059;
            if (getSha1(content) == 349307939)
                break;
        }

        for (int b1060 = 8; b1060 < 19; ++b1060) {
            content[1060] = (byte) b1060;
            if (getSha1(content) == 1819331912)
                break;
        }

        for (int b1061 = 48; b1061 < 60; ++b1061) {
            content[1061] = (byte) b1061;
            if (getSha1(content) == 1239508354)
                break;
        }

        for (int b1062 = 54; b1062 < 84; ++b1062) {
            content[1062] = (byte) b1062;
            if (getSha1(content) == 1904597684)
                break;
        }

        for (int b1063 = -54; b1063 < -40; ++b1063) {
            content[1063] = (byte) b1063;
            if (getSha1(content) == 265799857)
                break;
        }

        for (int b1064 = 11; b1064 < 37; ++b1064) {
            content[1064] = (byte) b1064;
            if (getSha1(content) == -1485410565)
                break;
        }

        for (int b1065 = 39; b1065 < 58; ++b1065) {
            content[1065] = (byte) b1065;
            if (getSha1(content) == -702024516)
                break;
        }

        for (int b1066 = 108; b1066 < 122; ++b1066) {
            content[1066] = (byte) b1066;
            if (getSha1(content) == -1492458932)
                break;
        }

        for (int b1067 = 8; b1067 < 17; ++b1067) {
            content[1067] = (byte) b1067;
            if (getSha1(content) == -370136913)
                break;
        }

        for (int b1068 = -45; b1068 < -26; ++b1068) {
            content[1068] = (byte) b1068;
            if (getSha1(content) == 598333314)
                break;
        }

        for (int b1069 = 108; b1069 < 128; ++b1069) {
            content[1069] = (byte) b1069;
            if (getSha1(content) == -403972544)
                break;
        }

        // -100..-85 is 16 candidates.
        for (int b1070 = -100; b1070 < -84; ++b1070) {
            content[1070] = (byte) b1070;
            // Worked unpacking: 9841182 is 0x00962A1E; it shares its first two bytes with another
            // target, so the full 32-bit comparison is what tells them apart.
            if (getSha1(content) == 9841182)
                break;
        }

        for (int b1071 = -119; b1071 < -108; ++b1071) {
            content[1071] = (byte) b1071;
            if (getSha1(content) == -1287454176)
                break;
        }

        for (int b1072 = 100; b1072 < 119; ++b1072) {
            content[1072] = (byte) b1072;
            if (getSha1(content) == 1054294434)
                break;
        }

        // 51..54 gives four candidates.
        for (int b1073 = 51; b1073 < 55; ++b1073) {
            content[1073] = (byte) b1073;
            if (getSha1(content) == 118078886)
                break;
        }

        for (int b1074 = 38; b1074 < 66; ++b1074) {
            content[1074] = (byte) b1074;
            if (getSha1(content) == 1413599807)
                break;
        }

        for (int b1075 = -100; b1075 < -80; ++b1075) {
            content[1075] = (byte) b1075;
            if (getSha1(content) == -336359505)
                break;
        }

        for (int b1076 = 46; b1076 < 54; ++b1076) {
            content[1076] = (byte) b1076;
            if (getSha1(content) == 907811588)
                break;
        }

        for (int b1077 = -68; b1077 < -59; ++b1077) {
            content[1077] = (byte) b1077;
            if (getSha1(content) == 1790279526)
                break;
        }

        for (int b1078 = 39; b1078 < 45; ++b1078) {
            content[1078] = (byte) b1078;
            if (getSha1(content) == -166860871)
                break;
        }

        for (int b1079 = 3; b1079 < 13; ++b1079) {
            content[1079] = (byte) b1079;
            if (getSha1(content) == 874934106)
                break;
        }

        for (int b1080 = 51; b1080 < 60; ++b1080) {
            content[1080] = (byte) b1080;
            if (getSha1(content) == 883885587)
                break;
        }

        for (int b1081 = 110; b1081 < 121; ++b1081) {
            content[1081] = (byte) b1081;
            if (getSha1(content) == -1251558616)
                break;
        }

        for (int b1082 = -23; b1082 < -11; ++b1082) {
            content[1082] = (byte) b1082;
            if (getSha1(content) == 1880061688)
                break;
        }

        for (int b1083 = 39; b1083 < 63; ++b1083) {
            content[1083] = (byte) b1083;
            if (getSha1(content) == -797063236)
                break;
        }

        for (int b1084 = -72; b1084 < -56; ++b1084) {
            content[1084] = (byte) b1084;
            if (getSha1(content) == -786576766)
                break;
        }

        for (int b1085 = -28; b1085 < -7; ++b1085) {
            content[1085] = (byte) b1085;
            if (getSha1(content) == 1795027459)
                break;
        }

        for (int b1086 = -60; b1086 < -48; ++b1086) {
            content[1086] = (byte) b1086;
            if (getSha1(content) == -1230712240)
                break;
        }

        for (int b1087 = -33; b1087 < -13; ++b1087) {
            content[1087] = (byte) b1087;
            if (getSha1(content) == -516631104)
                break;
        }

        for (int b1088 = 107; b1088 < 125; ++b1088) {
            content[1088] = (byte) b1088;
            if (getSha1(content) == -293688382)
                break;
        }

        for (int b1089 = -69; b1089 < -50; ++b1089) {
            content[1089] = (byte) b1089;
            if (getSha1(content) == -1191984083)
                break;
        }

        for (int b1090 = 51; b1090 < 67; ++b1090) {
            content[1090] = (byte) b1090;
            if (getSha1(content) == 947701401)
                break;
        }

        for (int b1091 = 7; b1091 < 15; ++b1091) {
            content[1091] = (byte) b1091;
            if (getSha1(content) == 1204196472)
                break;
        }

        for (int b1092 = 12; b1092 < 23; ++b1092) {
            content[1092] = (byte) b1092;
            if (getSha1(content) == -1724604871)
                break;
        }

        for (int b1093 = 1; b1093 < 17; ++b1093) {
            content[1093] = (byte) b1093;
            if (getSha1(content) == 815793580)
                break;
        }

        for (int b1094 = -28; b1094 < -11; ++b1094) {
            content[1094] = (byte) b1094;
            if (getSha1(content) == -406565984)
                break;
        }

        for (int b1095 = 53; b1095 < 71; ++b1095) {
            content[1095] = (byte) b1095;
            if (getSha1(content) == 774203599)
                break;
        }

        for (int b1096 = -74; b1096 < -56; ++b1096) {
            content[1096] = (byte) b1096;
            if (getSha1(content) == -461346466)
                break;
        }

        for (int b1097 = 56; b1097 < 68; ++b1097) {
            content[1097] = (byte) b1097;
            if (getSha1(content) == 1480092267)
                break;
        }

        for (int b1098 = 83; b1098 < 96; ++b1098) {
            content[1098] = (byte) b1098;
            if (getSha1(content) == -1828323974)
                break;
        }

        for (int b1099 = 119; b1099 < 125; ++b1099) {
            content[1099] = (byte) b1099;
            if (getSha1(content) == -1550992514)
                break;
        }

        for (int b1100 = 70; b1100 < 92; ++b1100) {
            content[1100] = (byte) b1100;
            if (getSha1(content) == 1534770679)
                break;
        }

        for (int b1101 = 89; b1101 < 103; ++b1101) {
            content[1101] = (byte) b1101;
            if (getSha1(content) == 1548161156)
                break;
        }

        for (int b1102 = -82; b1102 < -67; ++b1102) {
            content[1102] = (byte) b1102;
            if (getSha1(content) == 1046380551)
                break;
        }

        for (int b1103 = 78; b1103 < 100; ++b1103) {
            content[1103] = (byte) b1103;
            if (getSha1(content) == -593448468)
                break;
        }

        for (int b1104 = -103; b1104 < -86; ++b1104) {
            content[1104] = (byte) b1104;
            if (getSha1(content) == 417148745)
                break;
        }

        for (int b1105 = 103; b1105 < 128; ++b1105) {
            content[1105] = (byte) b1105;
            if (getSha1(content) == -1013032675)
                break;
        }

        for (int b1106 = -2; b1106 < 18; ++b1106) {
            content[1106] = (byte) b1106;
            if (getSha1(content) == 1955527622)
                break;
        }

        for (int b1107 = -128; b1107 < -114; ++b1107) {
            content[1107] = (byte) b1107;
            if (getSha1(content) == 2093581545)
                break;
        }

        for (int b1108 = -109; b1108 < -98; ++b1108) {
            content[1108] = (byte) b1108;
            if (getSha1(content) == 918334039)
                break;
        }

        for (int b1109 = -96; b1109 < -74; ++b1109) {
            content[1109] = (byte) b1109;
            if (getSha1(content) == 1800084640)
                break;
        }

        for (int b1110 = -82; b1110 < -63; ++b1110) {
            content[1110] = (byte) b1110;
            if (getSha1(content) == -44738750)
                break;
        }

        for (int b1111 = -89; b1111 < -65; ++b1111) {
            content[1111] = (byte) b1111;
            if (getSha1(content) == 1541581551)
                break;
        }

        for (int b1112 = -96; b1112 < -81; ++b1112) {
            content[1112] = (byte) b1112;
            if (getSha1(content) == 1975587371)
                break;
        }

        for (int b1113 = 57; b1113 < 68; ++b1113) {
            content[1113] = (byte) b1113;
            if (getSha1(content) == 452847368)
                break;
        }

        for (int b1114 = 66; b1114 < 73; ++b1114) {
            content[1114] = (byte) b1114;
            if (getSha1(content) == 1941241387)
                break;
        }

        for (int b1115 = -36; b1115 < -18; ++b1115) {
            content[1115] = (byte) b1115;
            if (getSha1(content) == 883919399)
                break;
        }

        for (int b1116 = -31; b1116 < -18; ++b1116) {
            content[1116] = (byte) b1116;
            if (getSha1(content) == -1249716944)
                break;
        }

        for (int b1117 = 79; b1117 < 95; ++b1117) {
            content[1117] = (byte) b1117;
            if (getSha1(content) == -1516853604)
                break;
        }

        for (int b1118 = -73; b1118 < -54; ++b1118) {
            content[1118] = (byte) b1118;
            if (getSha1(content) == 1509433381)
                break;
        }

        for (int b1119 = -70; b1119 < -63; ++b1119) {
            content[1119] = (byte) b1119;
            if (getSha1(content) == -2097039061)
                break;
        }

        for (int b1120 = 20; b1120 < 26; ++b1120) {
            content[1120] = (byte) b1120;
            if (getSha1(content) == -500025817)
                break;
        }

        for (int b1121 = 111; b1121 < 128; ++b1121) {
            content[1121] = (byte) b1121;
            if (getSha1(content) == -1147062084)
                break;
        }

        for (int b1122 = 73; b1122 < 93; ++b1122) {
            content[1122] = (byte) b1122;
            if (getSha1(content) == -842986675)
                break;
        }

        for (int b1123 = 107; b1123 < 128; ++b1123) {
            content[1123] = (byte) b1123;
            if (getSha1(content) == 1584746711)
                break;
        }

        for (int b1124 = -18; b1124 < -4; ++b1124) {
            content[1124] = (byte) b1124;
            if (getSha1(content) == -1494890382)
                break;
        }

        for (int b1125 = -55; b1125 < -38; ++b1125) {
            content[1125] = (byte) b1125;
            if (getSha1(content) == 1929266158)
                break;
        }

        for (int b1126 = -85; b1126 < -60; ++b1126) {
            content[1126] = (byte) b1126;
            if (getSha1(content) == -1855483691)
                break;
        }

        for (int b1127 = -128; b1127 < -112; ++b1127) {
            content[1127] = (byte) b1127;
            if (getSha1(content) == 1601368972)
                break;
        }

        for (int b1128 = -123; b1128 < -115; ++b1128) {
            content[1128] = (byte) b1128;
            if (getSha1(content) == 225889664)
                break;
        }

        for (int b1129 = 85; b1129 < 102; ++b1129) {
            content[1129] = (byte) b1129;
            if (getSha1(content) == 1960873756)
                break;
        }

        for (int b1130 = -106; b1130 < -82; ++b1130) {
            content[1130] = (byte) b1130;
            if (getSha1(content) == -787104902)
                break;
        }

        // 13..16 gives four candidates.
        for (int b1131 = 13; b1131 < 17; ++b1131) {
            content[1131] = (byte) b1131;
            if (getSha1(content) == 2136527053)
                break;
        }

        for (int b1132 = -109; b1132 < -93; ++b1132) {
            content[1132] = (byte) b1132;
            if (getSha1(content) == 1150077433)
                break;
        }

        for (int b1133 = 25; b1133 < 41; ++b1133) {
            content[1133] = (byte) b1133;
            if (getSha1(content) == -996115189)
                break;
        }

        for (int b1134 = -96; b1134 < -87; ++b1134) {
            content[1134] = (byte) b1134;
            if (getSha1(content) == 671285761)
                break;
        }

        for (int b1135 = -85; b1135 < -68; ++b1135) {
            content[1135] = (byte) b1135;
            if (getSha1(content) == 702619912)
                break;
        }

        for (int b1136 = -107; b1136 < -88; ++b1136) {
            content[1136] = (byte) b1136;
            if (getSha1(content) == 2028887399)
                break;
        }

        for (int b1137 = -61; b1137 < -48; ++b1137) {
            content[1137] = (byte) b1137;
            if (getSha1(content) == -189525848)
                break;
        }

        for (int b1138 = 105; b1138 < 123; ++b1138) {
            content[1138] = (byte) b1138;
            if (getSha1(content) == -1607473363)
                break;
        }

        for (int b1139 = 71; b1139 < 96; ++b1139) {
            content[1139] = (byte) b1139;
            if (getSha1(content) == 1164584710)
                break;
        }

        for (int b1140 = -74; b1140 < -66; ++b1140) {
            content[1140] = (byte) b1140;
            if (getSha1(content) == 1010450388)
                break;
        }

        // 95..115 gives 21 candidates; the next loop compares against the same target.
        for (int b1141 = 95; b1141 < 116; ++b1141) {
            content[1141] = (byte) b1141;
            if (getSha1(content) == -1248650658)
                break;
        }

        // Same target as the loop above. If that loop matched, the ninth try here writes 0,
        // restoring the buffer it matched on, so the loop stops at 0 unless one of -8..-1 matches
        // first; if it did not match, content[1141] is 115 and the outcome is left to the digests.
        for (int b1142 = -8; b1142 < 9; ++b1142) {
            content[1142] = (byte) b1142;
            if (getSha1(content) == -1248650658)
                break;
        }

        for (int b1143 = 107; b1143 < 121; ++b1143) {
            content[1143] = (byte) b1143;
            if (getSha1(content) == -1863067864)
                break;
        }

        for (int b1144 = 91; b1144 < 102; ++b1144) {
            content[1144] = (byte) b1144;
            if (getSha1(content) == -1487499855)
                break;
        }

        for (int b1145 = 75; b1145 < 89; ++b1145) {
            content[1145] = (byte) b1145;
            if (getSha1(content) == 661007568)
                break;
        }

        for (int b1146 = -128; b1146 < -118; ++b1146) {
            content[1146] = (byte) b1146;
            if (getSha1(content) == -1653255815)
                break;
        }

        for (int b1147 = -124; b1147 < -105; ++b1147) {
            content[1147] = (byte) b1147;
            if (getSha1(content) == -1308585690)
                break;
        }

        for (int b1148 = 102; b1148 < 123; ++b1148) {
            content[1148] = (byte) b1148;
            if (getSha1(content) == 1873497977)
                break;
        }

        for (int b1149 = -22; b1149 < -10; ++b1149) {
            content[1149] = (byte) b1149;
            if (getSha1(content) == -1652900798)
                break;
        }

        for (int b1150 = 67; b1150 < 84; ++b1150) {
            content[1150] = (byte) b1150;
            if (getSha1(content) == 1687604951)
                break;
        }

        for (int b1151 = 27; b1151 < 50; ++b1151) {
            content[1151] = (byte) b1151;
            if (getSha1(content) == -1272834884)
                break;
        }

        // 68..71 gives four candidates.
        for (int b1152 = 68; b1152 < 72; ++b1152) {
            content[1152] = (byte) b1152;
            if (getSha1(content) == -152317700)
                break;
        }

        for (int b1153 = 6; b1153 < 22; ++b1153) {
            content[1153] = (byte) b1153;
            if (getSha1(content) == 668113099)
                break;
        }

        for (int b1154 = -69; b1154 < -52; ++b1154) {
            content[1154] = (byte) b1154;
            if (getSha1(content) == -416685399)
                break;
        }

        for (int b1155 = -26; b1155 < -6; ++b1155) {
            content[1155] = (byte) b1155;
            if (getSha1(content) == -1143250015)
                break;
        }

        for (int b1156 = 105; b1156 < 123; ++b1156) {
            content[1156] = (byte) b1156;
            if (getSha1(content) == -1418678695)
                break;
        }

        for (int b1157 = 16; b1157 < 35; ++b1157) {
            content[1157] = (byte) b1157;
            if (getSha1(content) == -1803114961)
                break;
        }

        for (int b1158 = 47; b1158 < 65; ++b1158) {
            content[1158] = (byte) b1158;
            if (getSha1(content) == -1460194103)
                break;
        }

        for (int b1159 = -25; b1159 < -1; ++b1159) {
            content[1159] = (byte) b1159;
            if (getSha1(content) == 165642112)
                break;
        }

        for (int b1160 = -104; b1160 < -80; ++b1160) {
            content[1160] = (byte) b1160;
            if (getSha1(content) == -943676582)
                break;
        }

        for (int b1161 = -115; b1161 < -103; ++b1161) {
            content[1161] = (byte) b1161;
            if (getSha1(content) == -766804419)
                break;
        }

        // The last position: 110..127 gives 18 candidates, and with no zeros left after it, this
        // digest covers the array exactly as it will be returned.
        for (int b1162 = 110; b1162 < 128; ++b1162) {
            content[1162] = (byte) b1162;
            if (getSha1(content) == -1390913894)
                break;
        }

        // Returns the working buffer itself, not a copy, so a caller that changes it changes the
        // only instance; each call allocates a new one, so separate calls never share it.
        return content;
    }
}
