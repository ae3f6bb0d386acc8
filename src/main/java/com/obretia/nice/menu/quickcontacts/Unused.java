/*
 * Declares an empty final class with no members.
 */
package com.obretia.nice.menu.quickcontacts;

public final class Unused {}
