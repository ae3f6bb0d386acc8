/*
 * Declares ResourceIds as a final class with no fields or methods.
 */
package com.obretia.nice.res;

public final class ResourceIds {

}
