/*
 * An empty final class that declares no fields or methods.
 */
package com.obretia.nice.menu.rates;

public final class RatesPlaceholder {
}
