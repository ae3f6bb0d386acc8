// Stand-in for Chilkat's RSA component com.chilkatsoft.CkRsa, done with java.security / javax.crypto
// (the native library "chilkatrsa" the caller tries to load is not needed). encryptStringENC
// encrypts with the public key (RSA, PKCS#1 v1.5 padding, UTF-8 text, big-endian output) and takes
// only the text: the real method's second argument, bUsePrivateKey, is always false here.
// UnlockComponent: Chilkat's unlock code only switches the library component on; it is not the
// app's licence, and there is no licence server here, so any non-empty code unlocks it.
// ImportPublicKey takes the key as Chilkat's XML (<RSAKeyValue><Modulus>..</Modulus>
// <Exponent>..</Exponent></RSAKeyValue>, base64 values), as PEM ("PUBLIC KEY" or
// "RSA PUBLIC KEY"), or as bare base64 of the DER (X.509 SubjectPublicKeyInfo or PKCS#1).
package com.chilkatsoft;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.RSAPublicKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;

public class CkRsa {

	private boolean unlocked;
	private boolean lastMethodSuccess;
	private String lastErrorText = "";
	private String encodingMode = "base64";
	private PublicKey publicKey;

	/** UnlockComponent: true for any non-empty unlock code. */
	public boolean UnlockComponent(String unlockCode) {
		if (unlockCode == null || unlockCode.trim().length() == 0) {
			return fail("UnlockComponent: the unlock code is empty.");
		}
		unlocked = true;
		return succeed();
	}

	public boolean get_LastMethodSuccess() {
		return lastMethodSuccess;
	}

	public String lastErrorText() {
		return lastErrorText;
	}

	/** put_EncodingMode: "base64", "base64url" or "hex". */
	public void put_EncodingMode(String mode) {
		// Chilkat accepts many more encoding names; here any other name is stored and only
		// rejected when encryptStringENC encodes its result.
		encodingMode = mode == null ? "" : mode.trim().toLowerCase(Locale.US);
	}

	public boolean ImportPublicKey(String key) {
		if (key == null || key.trim().length() == 0) {
			return fail("ImportPublicKey: the key is empty.");
		}
		try {
			publicKey = parsePublicKey(key.trim());
			return succeed();
		} catch (GeneralSecurityException | IllegalArgumentException e) {
			publicKey = null;
			return fail("ImportPublicKey: not an RSA public key: " + e);
		}
	}

	/** encryptStringENC(text, false), with the public key; null on failure. */
	public String encryptStringENC(String text) {
		if (!unlocked) {
			fail("EncryptStringENC: the component is not unlocked.");
			return null;
		}
		if (publicKey == null) {
			fail("EncryptStringENC: no public key has been imported.");
			return null;
		}
		if (text == null) {
			fail("EncryptStringENC: the text is null.");
			return null;
		}
		byte[] encrypted;
		try {
			// The padding is always PKCS#1 v1.5 here; Chilkat switches to OAEP when its
			// OaepPadding property is set, which this stub lacks.
			Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
			cipher.init(Cipher.ENCRYPT_MODE, publicKey);
			encrypted = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
		} catch (GeneralSecurityException e) {
			// e.g. a text longer than the key size less 11 bytes
			fail("EncryptStringENC: " + e);
			return null;
		}
		String encoded = encode(encrypted);
		if (encoded == null) {
			fail("EncryptStringENC: unknown EncodingMode \"" + encodingMode + "\".");
			return null;
		}
		succeed();
		return encoded;
	}

	private String encode(byte[] bytes) {
		if (encodingMode.equals("base64")) {
			return Base64.getEncoder().encodeToString(bytes);
		}
		if (encodingMode.equals("base64url")) {
			return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
		}
		if (encodingMode.equals("hex")) {
			StringBuilder hex = new StringBuilder(bytes.length * 2);
			for (byte b : bytes) {
				hex.append(String.format("%02X", b & 0xff));
			}
			return hex.toString();
		}
		return null;
	}

	private static PublicKey parsePublicKey(String key) throws GeneralSecurityException {
		KeyFactory factory = KeyFactory.getInstance("RSA");
		if (key.startsWith("<")) {
			BigInteger modulus = new BigInteger(1, base64(xmlElement(key, "Modulus")));
			BigInteger exponent = new BigInteger(1, base64(xmlElement(key, "Exponent")));
			return factory.generatePublic(new RSAPublicKeySpec(modulus, exponent));
		}
		boolean pkcs1 = key.contains("BEGIN RSA PUBLIC KEY");
		byte[] der = base64(key.replaceAll("-----[A-Z ]+-----", ""));
		if (!pkcs1) {
			try {
				return factory.generatePublic(new X509EncodedKeySpec(der));
			} catch (GeneralSecurityException e) {
				// bare base64 may also be PKCS#1; tried below
			}
		}
		return pkcs1PublicKey(factory, der);
	}

	private static String xmlElement(String xml, String name) {
		Matcher m = Pattern.compile("<" + name + ">(.*?)</" + name + ">", Pattern.DOTALL).matcher(xml);
		if (!m.find()) {
			throw new IllegalArgumentException("no <" + name + "> in the key XML");
		}
		return m.group(1);
	}

	private static byte[] base64(String text) {
		return Base64.getMimeDecoder().decode(text.trim());
	}

	/** RSAPublicKey ::= SEQUENCE { modulus INTEGER, publicExponent INTEGER } */
	private static PublicKey pkcs1PublicKey(KeyFactory factory, byte[] der) throws GeneralSecurityException {
		int[] pos = { 0 };
		expectTag(der, pos, 0x30);
		readLength(der, pos);
		BigInteger modulus = readInteger(der, pos);
		BigInteger exponent = readInteger(der, pos);
		return factory.generatePublic(new RSAPublicKeySpec(modulus, exponent));
	}

	private static BigInteger readInteger(byte[] der, int[] pos) {
		expectTag(der, pos, 0x02);
		int length = readLength(der, pos);
		if (pos[0] + length > der.length) {
			throw new IllegalArgumentException("truncated DER");
		}
		byte[] value = new byte[length];
		System.arraycopy(der, pos[0], value, 0, length);
		pos[0] += length;
		return new BigInteger(value);
	}

	private static void expectTag(byte[] der, int[] pos, int tag) {
		if (pos[0] >= der.length || (der[pos[0]] & 0xff) != tag) {
			throw new IllegalArgumentException("unexpected DER tag");
		}
		pos[0]++;
	}

	private static int readLength(byte[] der, int[] pos) {
		if (pos[0] >= der.length) {
			throw new IllegalArgumentException("truncated DER");
		}
		int first = der[pos[0]++] & 0xff;
		if (first < 0x80) {
			return first;
		}
		int count = first & 0x7f;
		if (count == 0 || count > 4 || pos[0] + count > der.length) {
			throw new IllegalArgumentException("bad DER length");
		}
		int length = 0;
		for (int i = 0; i < count; i++) {
			length = (length << 8) | (der[pos[0]++] & 0xff);
		}
		return length;
	}

	private boolean succeed() {
		lastMethodSuccess = true;
		lastErrorText = "";
		return true;
	}

	private boolean fail(String error) {
		lastMethodSuccess = false;
		lastErrorText = error;
		return false;
	}
}
