/*
 * Holds one theme's colours as public strings, many of them aliases of a single manifest value.
 * The constructor fills every alias at once, and setStyle later renames the theme. The fields are
 * plain and mutable, so a screen that changes one alias does not change its siblings.
 */
package com.obretia.nice.core.theme;

import java.io.Serializable;

/**
 * One entry of the manifest's "Themes" list. Every colour is a "#RRGGBB" string for
 * Color.parseColor. Screens read the same colour under different names, so the constructor sets
 * every name from the manifest colour it stands for: the plain pair (background/text), the alternate pair (odd, secondary, highlighted
 * and label rows), the strong text colour (titles and labels), the button colours and the
 * navigation bar colours.
 */
public final class AppTheme implements Serializable {

    /**
     * Fixed, so that instances written before compatible field changes still read back; changing a
     * field's type breaks that.
     */
    private static final long serialVersionUID = 1L;

    public String themeId;
    /**
     * "True" or "False" as given by the manifest; compare it ignoring case.
     */
    public String defaultTheme;
    /**
     * Starts as the theme id; setStyle replaces it with the title of the screen using the theme.
     */
    public String name;

    /**
     * Both names hold the navigation background value.
     */
    public String navigationBackgroundColor, navigationBarColor;
    public String navigationTextColor;

    /**
     * Ten names for the background of plain (even) rows and screens, all set from the
     * backgroundColor parameter.
     */
    public String backgroundColor, evenBackground, evenBackgroundColor, rowBackgroundColor,
            listRowColor, primaryBackground, mainBackground, webBackgroundColor,
            tableBackgroundColor, tableEvenRowBackColor;
    /**
     * Eight names for the plain text colour, all set from the textColor parameter.
     */
    public String textColor, evenText, evenTextColor, rowTextColor, listTextColor, primaryText,
            spinnerTextColor, tableEvenRowForeColor;

    /**
     * Twelve names for the alternate background, all set from the alternateBackgroundColor
     * parameter.
     */
    public String alternateBackgroundColor, oddBackground, oddBackgroundColor,
            alternateRowBackgroundColor, altRowBackgroundColor, listAltRowColor,
            secondaryBackground, highlightColor, frameBackgroundColor, panelBackground,
            labelBackgroundColor, tableOddRowBackColor;
    /**
     * Ten names for the alternate text colour, all set from the alternativeTextColor parameter.
     */
    public String alternateTextColor, oddText, oddTextColor, alternateRowTextColor,
            altRowTextColor, listAltTextColor, secondaryText, highlightTextColor, labelTextColor,
            tableOddRowForeColor;

    public String titleTextColor, headlineTextColor, labelColor;

    public String buttonBackgroundColor, buttonColor, evenButtonColor;
    public String alternateButtonColor, oddButtonColor;
    public String buttonTextColor;

    /**
     * The primary control colour; nothing else copies it.
     */
    public String primaryColor;

    /**
     * Takes the manifest theme keys in the order Parsing reads them. HoverColor, LinkColor and
     * AlternativeControlColor are accepted but no screen uses them.
     */
    public AppTheme(String themeId, String defaultTheme, String alternativeTextColor,
                    String navigationBackgroundColor, String navigationTextColor,
                    String backgroundColor, String alternateBackgroundColor,
                    String strongTextColor, String buttonBackgroundColor,
                    String alternativeButtonBackgroundColor, String buttonTextColor,
                    String primaryControlColor, String alternativeControlColor,
                    String hoverColor, String linkColor, String textColor) {
        this.themeId = themeId;
        this.defaultTheme = defaultTheme;
        // name starts out equal to the id, so toString has a value before setStyle runs.
        this.name = themeId;

        // The parameters shadow fields of the same name, so a bare name on the right-hand side is
        // the parameter and the field needs this.; navigationBarColor has no parameter and is the
        // field.
        this.navigationBackgroundColor = navigationBarColor = navigationBackgroundColor;
        this.navigationTextColor = navigationTextColor;

        // A chained assignment runs right to left, so every alias gets the same String reference;
        // the last name in the chain is the backgroundColor parameter.
        this.backgroundColor = evenBackground = evenBackgroundColor = rowBackgroundColor
                = listRowColor = primaryBackground = mainBackground = webBackgroundColor
                = tableBackgroundColor = tableEvenRowBackColor = backgroundColor;
        this.textColor = evenText = evenTextColor = rowTextColor = listTextColor
                = primaryText = spinnerTextColor = tableEvenRowForeColor = textColor;

        this.alternateBackgroundColor = oddBackground = oddBackgroundColor
                = alternateRowBackgroundColor = altRowBackgroundColor = listAltRowColor
                = secondaryBackground = highlightColor = frameBackgroundColor = panelBackground
                = labelBackgroundColor = tableOddRowBackColor = alternateBackgroundColor;
        // The source here is alternativeTextColor, spelled differently from the alternateTextColor
        // field, so no this. is needed.
        alternateTextColor = oddText = oddTextColor = alternateRowTextColor = altRowTextColor
                = listAltTextColor = secondaryText = highlightTextColor = labelTextColor
                = tableOddRowForeColor = alternativeTextColor;

        titleTextColor = headlineTextColor = labelColor = strongTextColor;

        // buttonColor and evenButtonColor copy the button background, while the alternate pair on
        // the next line takes the alternative button colour.
        this.buttonBackgroundColor = buttonColor = evenButtonColor = buttonBackgroundColor;
        alternateButtonColor = oddButtonColor = alternativeButtonBackgroundColor;
        this.buttonTextColor = buttonTextColor;

        primaryColor = primaryControlColor;
    }

    /**
     * Records the screen the theme is applied to (Parsing passes the menu item's long title).
     */
    public void setStyle(String style) {
        this.name = style;
    }

    /**
     * Shows only the id, name, default flag and the plain pair, which is enough to tell themes
     * apart.
     */
    @Override
    public final String toString() {
        return "ThemeID: " + themeId + " Name: " + name + " DefaultTheme: " + defaultTheme
                + " Background: " + backgroundColor + " Text: " + textColor;
    }

}
