package com.bravonia.bharadschools;

import java.security.SignatureException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class Signature {

    private static final String HMAC_SHA256_ALGORITHM = "HmacSHA256";

    /**
     * Returns the HMAC-SHA256 of data under key as 64 lowercase hex characters, because the digest
     * is 32 bytes. Both strings are encoded with the platform default charset. Any failure is
     * rethrown as SignatureException carrying only the cause's message.
     */
    public static String calculateRFC2104HMAC(String data, String key)
            throws SignatureException {
        String result;
        try {

            // get an hmac_sha256
            SecretKeySpec signingKey = new SecretKeySpec(key.getBytes(), HMAC_SHA256_ALGORITHM);

            Mac mac = Mac.getInstance(HMAC_SHA256_ALGORITHM);
            mac.init(signingKey);
            result =bytesToHex(mac.doFinal(data.getBytes()));
        } catch (Exception e) {
            throw new SignatureException("Failed to generate HMAC : " + e.getMessage());
        }
        // bytesToHex produces uppercase, so the result is lowered here.
        return result.toLowerCase();
    }

    private static final char[] HEX_ARRAY = "0123456789ABCDEF".toCharArray();

    /**
     * Bytes to Hexadecimal conversion
     * @param bytes
     * 		It accepts as parameter a byte array that should be converted to hexadecimal format.
     * @return This method will return a String (of the hexadecimal format).
     */
    public static String bytesToHex(byte[] bytes) {
        char[] hexChars = new char[bytes.length * 2];
        for ( int j = 0; j < bytes.length; j++ ) {
            // Masking makes the byte unsigned: (byte) -1 becomes 255, giving "FF" and never a
            // negative index.
            int v = bytes[j] & 0xFF;
            // The high nibble comes first, so 0x3C yields '3' then 'C'.
            hexChars[j * 2] = HEX_ARRAY[v >>> 4];
            hexChars[j * 2 + 1] = HEX_ARRAY[v & 0x0F];
        }
        return new String(hexChars);
    }

}
