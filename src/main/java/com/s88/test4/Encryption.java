/*
 * Reversible character and byte transforms, each encrypt paired with a decrypt that undoes it
 * under the same key. The byte pair derives A = key/256 and B = key%256 per byte and then advances
 * the key by the buffer size, so both sides must use the same key and size. The string pair shifts
 * only bytes in 33..125, stepping by key byte × value length × key length until the result lands
 * back in that range.
 */
package com.s88.test4;

public class Encryption {

    static int MIN_DISPLAYABLE_CHARACTER = 33;
    static int MAX_DISPLAYABLE_CHARACTER = 125;


    /**
     * Undoes Encrypt_Byte: XOR with B, then subtract A+B. With iKey 300 (A=1, B=44), 27 XOR 44 =
     * 55 and 55 − 45 = 10.
     */
    public static byte[] Decrypt_Byte(int iKey, byte[] iData, int iSize) {
        byte[] Data = new byte[iSize];

        for (int i = 0; i < iSize; i++) {
            byte A, B, C, D;

            A = (byte) (iKey / 256);
            B = (byte) (iKey % 256);

            C = (byte) (iData[i] ^ B);
            D = (byte) (C - (A + B));

            iKey += iSize;

            Data[i] = D;
        }

        return Data;
    }

    /**
     * Adds A+B, then XORs with B. With iKey 300, A=1 and B=44, so the byte 10 becomes 55, then 55
     * XOR 44 = 27.
     */
    public static byte[] Encrypt_Byte(int iKey, byte[] iData, int iSize) {
        byte[] Data = new byte[iSize];

        for (int i = 0; i < iSize; i++) {
            byte A, B, C, D;

            A = (byte) (iKey / 256);
            B = (byte) (iKey % 256);

            C = (byte) (iData[i] + A + B);
            D = (byte) (C ^ B);

            iKey += iSize;

            Data[i] = D;
        }

        return Data;
    }

    /**
     * Subtracts the same steps that Encrypt_String added: 'F' with key "A" goes 70 → 5 → −60 →
     * −125 → 66 as a byte wrap, giving 'B'.
     */
    public static String Decrypt_String(String iValue, String iKey) {

        byte[] Retval = new byte[iValue.length()];
        byte[] Value = iValue.getBytes();
        byte[] Key = iKey.getBytes();

        int KLen = iKey.length();
        int VLen = iValue.length();

        byte Val;

        int k = 0;

        // An empty key or value returns the input bytes unchanged.
        if (KLen > 0 && VLen > 0) {
            for (int v = 0; v < VLen; v++) {
                Val = Value[v];

                if (Val < MIN_DISPLAYABLE_CHARACTER || Val > MAX_DISPLAYABLE_CHARACTER) {
                    // characters outside the displayable range are copied unchanged
                } else {
                    do {
                        Val -= (Key[k] * VLen * KLen);
                    }
                    while (Val < MIN_DISPLAYABLE_CHARACTER || Val > MAX_DISPLAYABLE_CHARACTER);

                    Retval[v] = Val;

                    if (++k >= KLen)
                        k = 0;
                }

                Retval[v] = Val;
            }
        } else
            Retval = iValue.getBytes();

        return new String(Retval);
    }

    /**
     * A do-while applies at least one step: 'B' (66) with key "A" (65) goes 131 (wraps to −125) →
     * −60 → 5 → 70, giving 'F'.
     */
    public static String Encrypt_String(String iValue, String iKey) {

        byte[] Retval = new byte[iValue.length()];
        byte[] Value = iValue.getBytes();
        byte[] Key = iKey.getBytes();

        int KLen = iKey.length();
        int VLen = iValue.length();

        byte Val;

        int k = 0;

        if (KLen > 0 && VLen > 0) {
            for (int v = 0; v < VLen; v++) {
                Val = Value[v];

                if (Val < MIN_DISPLAYABLE_CHARACTER || Val > MAX_DISPLAYABLE_CHARACTER) {
                    // characters outside the displayable range are copied unchanged
                } else {
                    do {
                        Val += Key[k] * VLen * KLen;
                    }
                    while (Val < MIN_DISPLAYABLE_CHARACTER || Val > MAX_DISPLAYABLE_CHARACTER);

                    Retval[v] = Val;

                    // The key index advances only on shifted characters, so skipped ones do not
                    // consume key bytes.
                    if (++k >= KLen)
                        k = 0;
                }

                Retval[v] = Val;
            }
        } else
            Retval = iValue.getBytes();

        return new String(Retval);
    }

}
