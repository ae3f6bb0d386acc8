/*
 * Immutable holder of four strings, set once in the constructor and read only through getters.
 */
package com.obretia.nice.viewer;

/**
 * Settings of one white-label build of the viewer. DownloadProgress reads them from its static
 * constants field: a "Publish" build stores them in the preferences BUILD_TYPE, app_id, BASE_URL
 * and DECRYPT_KEY, where FileSyncer and Parsing pick them up; any other build type goes through
 * the PIN login instead.
 */
public class BuildConstants {

	private final String		buildType;
	private final String		baseUrl;
	private final String		decryptKey;
	private final String		appId;

	/**
	 * A build's settings: "Publish", or e.g. "Draft" for the PIN-protected preview.
	 */
	public BuildConstants(String buildType, String baseUrl, String decryptKey, String appId) {
		// No check is made, so null or empty values are stored as given.
		this.buildType = buildType;
		this.baseUrl = baseUrl;
		this.decryptKey = decryptKey;
		this.appId = appId;
	}

	/**
	 * "Publish" or "Draft".
	 */
	public String getBuildType() {
		return buildType;
	}

	/**
	 * Content root of the file server, without a trailing slash.
	 */
	public String getBaseUrl() {
		return baseUrl;
	}

	/**
	 * Key the downloaded manifest is decrypted with; dashes allowed.
	 */
	public String getDecryptKey() {
		return decryptKey;
	}

	/**
	 * Per the class comment, a "Publish" build stores this in the app_id preference.
	 */
	public String getAppId() {
		return appId;
	}
}
