/*
 * Empty final class that declares no fields or methods.
 */
package com.obretia.nice.atm;

public final class AtmPlaceholder {

}
