/*
 * Turns a reply stream into a JSONObject and never returns null or throws; on failure it logs the
 * text that was read.
 */
package com.obretia.nice.core;

import com.obretia.nice.core.utils.Utils;

import java.io.InputStream;

import org.json.JSONObject;

/**
 * Reads a whole server reply as UTF-8 and parses it as one JSON object. Callers use the result
 * without a null check and without catching anything, so a missing stream, a read failure or text
 * that is not a JSON object all give an empty object.
 */
public final class JsonResponseParser {

	public final JSONObject parse(InputStream is) {
		// Declared outside the try so the catch can log whatever text was read before parsing
		// failed.
		String body = "";
		try {
			// also closes the stream; null gives ""
			body = Utils.convertStreamToString(is);
			return new JSONObject(body);
		} catch (Exception e) {
			Utils.logMessage(true, "JsonResponseParser", "Reply is not a JSON object: " + body);
			return new JSONObject();
		}
	}
}
