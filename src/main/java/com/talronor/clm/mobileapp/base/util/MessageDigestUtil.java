/*
 * Computes MD5 and SHA-1 digests of byte arrays or strings and returns them raw or as lowercase
 * hex. Each call obtains a new MessageDigest, so no digest state is shared between calls. Strings
 * are encoded with the platform default charset, and an unavailable algorithm surfaces as an
 * unchecked RuntimeException.
 */
package com.talronor.clm.mobileapp.base.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class MessageDigestUtil {

    private static MessageDigest getDigest(final String algorithm) {
        try {
            return MessageDigest.getInstance(algorithm);
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException("Unexpected error", e);
        }
    }

    private static MessageDigest getMD5Digest() {
        return getDigest("MD5");
    }

    private static MessageDigest getSHA1Digest() {
        return getDigest("SHA1");
    }

    public static byte[] md5(final byte[] source) {
        return getMD5Digest().digest(source);
    }

    public static byte[] md5(final String source) {
        return md5(source.getBytes());
    }

    public static String md5hex(final byte[] source) {
        return toHexString(md5(source));
    }

    public static String md5hex(final String source) {
        return toHexString(md5(source));
    }

    public static byte[] sha1(final byte[] source) {
        return getSHA1Digest().digest(source);
    }

    public static byte[] sha1(final String source) {
        return sha1(source.getBytes());
    }

    public static String sha1hex(final byte[] source) {
        return toHexString(sha1(source));
    }

    public static String sha1hex(final String source) {
        return toHexString(sha1(source));
    }

    /**
     * Writes each byte as two hex digits, high nibble first, giving 32 characters for MD5 and 40
     * for SHA-1. Masking before the shift avoids sign extension, so byte -1 (0xFF) becomes "ff".
     */
    private static String toHexString(final byte[] bytes) {
        StringBuilder hexString = new StringBuilder(bytes.length * 2);
        for (int i = 0; i < bytes.length; i++) {
            hexString.append(Integer.toHexString((bytes[i] & 0xF0) >> 4));
            hexString.append(Integer.toHexString(bytes[i] & 0x0F));
        }
        return hexString.toString();
    }

}
