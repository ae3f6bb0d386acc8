/*
 * Wraps AES256Cipher behind a key step: encrypt and decrypt both pass the account key through
 * deriveKey, so the same account key must be given to both calls.
 */
package com.obretia.nice.core.utils;

/**
 * Encrypts small values (saved credentials) with AES256Cipher under a key made from a short
 * account key such as "<AccountId>.<AppId>". That is too short to use directly, so its MD5 (32 hex
 * characters) is taken and the first 16 characters are used, the key length AES_Decode reads.
 */
public final class Crypto {

	private Crypto() {
	}

	private static String deriveKey(String key) {
		// Utils.md5 yields 32 hex characters; substring(0, 16) keeps the first 16 of them as the
		// cipher key.
		return Utils.md5(key).substring(0, 16);
	}

	/**
	 * Returns Base64 text, or "" when the cipher is not available.
	 */
	public static String encrypt(String key, String plain) {
		try {
			// Any exception from the cipher is logged and turned into "", so callers never see
			// one.
			return AES256Cipher.AES_Encode(plain, deriveKey(key));
		} catch (Exception e) {
			Utils.logMessage(true, "Crypto", "Could not encrypt: " + e);
			return "";
		}
	}

	/**
	 * Returns the plain text, or "" when the text does not decrypt under this key.
	 */
	public static String decrypt(String key, String cipherText) {
		return AES256Cipher.AES_Decode(cipherText, deriveKey(key));
	}
}
