/*
 * An empty final class with no fields or methods, only Java's implicit public constructor.
 */
package com.obretia.nice.resources;

public final class Placeholder {

}
