/*
 * Declares an empty public class with no fields or methods.
 */
package com.obretia.nice.menu.news;

public final class NewsPlaceholder {
}
