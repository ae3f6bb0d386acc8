/*
 * An empty final class that declares no fields, methods or constructors.
 */
package com.obretia.nice.viewer;

public final class ResourceStub {
}
