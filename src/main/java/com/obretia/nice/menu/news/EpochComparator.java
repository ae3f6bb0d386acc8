/*
 * Orders notification rows by the integer parsed from each row's DateTimeStartEPOCH entry,
 * earliest first; a missing or non-numeric value makes parseInt throw.
 */
package com.obretia.nice.menu.news;

import java.util.Comparator;
import java.util.HashMap;

final class EpochComparator implements Comparator {

	@Override
	public final int compare(Object a, Object b) {

		HashMap<String, String> hmA = (HashMap<String, String>) a;
		HashMap<String, String> hmB = (HashMap<String, String>) b;

		return Integer.valueOf(Integer.parseInt(hmA.get("DateTimeStartEPOCH"))).compareTo(Integer.parseInt(hmB.get("DateTimeStartEPOCH")));
	}
}
