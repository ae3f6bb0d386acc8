/*
 * Treats the digits of an input string as a count of cents and formats that amount as currency in
 * the default locale; for example "$12.5" keeps 125 and formats 1.25.
 */
package com.obretia.nice.rdc.util;

import java.math.BigDecimal;
import java.text.NumberFormat;

public final class CurrencyFormatter {
	public CurrencyFormatter() {
		super();
	}

	public static String formatCurrency(String amount) {
		String strAmount = amount.toString();
		String replacement = strAmount.replaceAll("[^\\d]", "");
		// An input with no digits becomes zero.
		BigDecimal parsed = new BigDecimal(replacement.isEmpty() ? "0" : replacement);
		BigDecimal formatted = parsed.setScale(2, BigDecimal.ROUND_FLOOR).divide(new BigDecimal(100), BigDecimal.ROUND_FLOOR);
        return NumberFormat.getCurrencyInstance().format(formatted);
	}
}
