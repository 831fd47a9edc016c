/*
 * Builds a signature string by joining three inputs with semicolons, hashing the UTF-8 bytes with
 * SHA-256 and writing the 32-byte digest as 64 uppercase hex characters.
 */
package security.hash;

import java.security.MessageDigest;

public class Sha256Hasher {

    private String HEX_CHARS="0123456789ABCDEF";

    private String toHex(byte [] bytes){
        StringBuilder result=new StringBuilder(bytes.length * 2);
        for (int i=0; i< bytes.length; i++){
            // The high nibble comes first: the byte 0x3A masks and shifts to 3 and then A, giving
            // "3A".
            result.append(HEX_CHARS.charAt((bytes[i] & 0x0F0) >> 4));
            result.append(HEX_CHARS.charAt((bytes[i] & 0x00F) >> 0));
        }
        return result.toString();
    }

    private String hashToHex(String text, String algorithm){
        try{
            MessageDigest digest= MessageDigest.getInstance(algorithm);
            byte [] bytes=digest.digest(text.getBytes("UTF-8"));
            return toHex(bytes);
        }catch (Exception ex){
            System.out.println("Exception");
        }
        return "";
    }

    public String buildSignature(String callId, String deviceId, String password){
        // Device id comes first, then call id, whatever the parameter order.
        String prehash=deviceId+";"+callId+";"+password;
        return  hashToHex(prehash,"SHA-256");
    }
}
