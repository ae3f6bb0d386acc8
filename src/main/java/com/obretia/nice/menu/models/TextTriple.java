/*
 * Holds three strings, each empty until assigned; only the implicit no-argument constructor
 * exists.
 */
package com.obretia.nice.menu.models;

import java.io.Serializable;

public final class TextTriple implements Serializable {
    public String first = "";
    public String second = "";
    public String third = "";
}
