package com.obretia.nice.menu.form;

/**
 * Empty class with no members.
 */
public final class FormPlaceholder {}
