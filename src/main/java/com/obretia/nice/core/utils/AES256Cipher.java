package com.obretia.nice.core.utils;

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

/**
 * <p>This class is used to Encode and Decode data using the AES algorithm. This class contains the helper functions necessary for the AES/CBC/PKCS7Padding method of AES encryption.</p>
 * 
 *
 */
public class AES256Cipher {

    // AES Initialization Vector
    private static final byte[] ivBytes = new byte[] { 0x00, 0x00, 0x00, 0x00, 0x00,
	    0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00 };

    /**
     * This function can be used to decode the the string that is encoded in AES
     * standard.
     * 
     * @param encodedData
     *            <p>
     *            Pass the data which is already encoded using
     *            AES/CBC/PKCS7Padding method
     *            </p>
     * @param clientId
     *            <p>
     *            Required key string for completing the decoding method
     *            </p>
     * @return <p>
     *         Returns the text string that is decoded using AES/CBC/PKCS7Padding
     *         method. Else returns empty string if any error occured when
     *         decoding process.
     *         </p>
     */
    public static String AES_Decode(String encodedData, String clientId) {

	String result = "";

	byte[] rawData = Base64.decode(encodedData, 0); // Base64 to byte[]

	final String strKey = clientId.substring(0, 16);

	IvParameterSpec ivSpec = new IvParameterSpec(ivBytes);

	try {

	    byte[] decryptedBytes = null;
	    SecretKeySpec key = new SecretKeySpec(strKey.getBytes("UTF-8"), "AES");
	    Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
	    cipher.init(Cipher.DECRYPT_MODE, key, ivSpec);

	    decryptedBytes = cipher.doFinal(rawData);

	    result = new String(decryptedBytes, "UTF-8"); // decrypted bytes to UTF-8 String

	} catch (UnsupportedEncodingException e) {
	    e.printStackTrace();
	    result = "";
	} catch (NoSuchAlgorithmException e) {
	    e.printStackTrace();
	    result = "";
	} catch (NoSuchPaddingException e) {
	    e.printStackTrace();
	    result = "";
	} catch (InvalidKeyException e) {
	    e.printStackTrace();
	    result = "";
	} catch (InvalidAlgorithmParameterException e) {
	    e.printStackTrace();
	    result = "";
	} catch (IllegalBlockSizeException e) {
	    e.printStackTrace();
	    result = "";
	} catch (BadPaddingException e) {
	    e.printStackTrace();
	    result = "";
	}

	return result;
    }

    /**
     * This function can be used to encode the the string that is provided in
     * AES/CBC/PKCS7Padding method.
     * 
     * @param textToEncode
     *            <p>
     *            Pass the data which should be encoded using AES/CBC/PKCS7Padding
     *            method
     *            </p>
     * @param clientID
     *            <p>
     *            Required key string for completing the encoding method
     *            </p>
     * @return <p>Returns encoded string</p>
     * @throws UnsupportedEncodingException  Signals that the Character Encoding is not supported
     * @throws InvalidAlgorithmParameterException  The exception that is thrown when an invalid or inappropriate algorithm parameter has been encountered while encrypting.
     * @throws InvalidKeyException  This can be thrown when the key is invalid.
     * @throws NoSuchAlgorithmException  Signals that the requested encryption algorithm is not available.
     * @throws BadPaddingException  The exception that is thrown when a particular padding mechanism is expected for the input data but the data is not padded properly.
     * @throws IllegalBlockSizeException  This can be thrown when the length of the input data does not match the block size of the cipher.
     * @throws NoSuchPaddingException  The exception that is thrown when a particular padding mechanism is requested but is not available in the environment.
     */
    public static String AES_Encode(String textToEncode, String clientID)
	    throws UnsupportedEncodingException,
	    InvalidAlgorithmParameterException, InvalidKeyException,
	    NoSuchAlgorithmException, BadPaddingException,
	    IllegalBlockSizeException, NoSuchPaddingException {

	byte[] textBytes = textToEncode.getBytes("UTF-8");

	IvParameterSpec ivSpec = new IvParameterSpec(ivBytes);

	SecretKeySpec newKey = new SecretKeySpec(clientID.substring(0, 16).getBytes("UTF-8"),
		"AES");
	Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");

	cipher.init(Cipher.ENCRYPT_MODE, newKey, ivSpec);

	return Base64.encodeToString(cipher.doFinal(textBytes), 0);
    }

}
