/*
 * Declares an empty final class with no state or behavior.
 */
package com.obretia.nice.menu.banking;

public final class BankingHelper {
}
