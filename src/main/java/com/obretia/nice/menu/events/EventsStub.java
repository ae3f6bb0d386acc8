/*
 * Declares an empty final public class that holds no state or behavior.
 */
package com.obretia.nice.menu.events;

public final class EventsStub {}
