/*
 * Decrypts Base64 text with AES in CBC mode with PKCS5 padding and returns the plaintext as a
 * UTF-8 string, turning each checked cryptographic or encoding exception into an empty string.
 */
package com.obretia.nice.rdc.util;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AesCrypto {
	/**
	 * Sixteen bytes, the AES block size that CBC requires for its IV; this one array is shared by
	 * every call.
	 */
	private static final byte[] iv = { 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0 };

	public static String decrypt(String cipherText, String encryptionKey) {
		// Flag 0 is Base64.DEFAULT; malformed input raises IllegalArgumentException, which none of
		// the catches below handles.
		byte[] cipherData = Base64.decode(cipherText, 0);
		IvParameterSpec ivSpec = new IvParameterSpec(iv);
		SecretKeySpec skeySpec;
		String stringResult;
		byte[] decryptedByteArray;
		
		try {
			// The key's UTF-8 byte count must be 16, 24 or 32; a 10-character ASCII key gives 10
			// bytes, so init throws InvalidKeyException and the method returns an empty string.
			skeySpec = new SecretKeySpec(encryptionKey.getBytes("UTF-8"), "AES");
			Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
	        cipher.init(Cipher.DECRYPT_MODE, skeySpec, ivSpec);
	        decryptedByteArray = cipher.doFinal(cipherData);
	        stringResult = new String(decryptedByteArray, "UTF-8");  
        } catch (UnsupportedEncodingException e) {
        	stringResult = "";
	        e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
        	stringResult = "";
	        e.printStackTrace();
        } catch (NoSuchPaddingException e) {
        	stringResult = "";
	        e.printStackTrace();
        } catch (InvalidKeyException e) {
        	stringResult = "";
	        e.printStackTrace();
        } catch (InvalidAlgorithmParameterException e) {
        	stringResult = "";
	        e.printStackTrace();
        } catch (IllegalBlockSizeException e) {
        	stringResult = "";
	        e.printStackTrace();
        } catch (BadPaddingException e) {
        	stringResult = "";
	        e.printStackTrace();
        }
		
		return stringResult;
	}
}
