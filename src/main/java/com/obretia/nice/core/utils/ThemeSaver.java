/*
 * Writes the ids and colors of an AppTheme into SharedPreferences under fixed keys, then closes
 * the progress dialog shown while saving. With a null theme nothing is written and the dialog
 * stays open.
 */
package com.obretia.nice.core.utils;

import com.obretia.nice.core.theme.AppTheme;

import org.holoeverywhere.app.ProgressDialog;
import org.holoeverywhere.preference.SharedPreferences;

final class ThemeSaver implements Runnable
{
    final SharedPreferences preferences;
    final ProgressDialog progressdialog;
    final AppTheme theme;

    ThemeSaver(AppTheme apptheme, SharedPreferences sharedpreferences, ProgressDialog progressdialog1)
    {
        super();
        theme = apptheme;
        preferences = sharedpreferences;
        progressdialog = progressdialog1;
    }

    @Override
    public final void run()
    {
        if (theme != null)
        {    	
            System.out.println((new StringBuilder("THEME :::::::::: "))
                    .append(theme).toString());
            SharedPreferences.Editor editor = preferences.edit();
            // Readers must use these exact keys; navigationTextColor starts in lower case, unlike
            // the others.
            editor.putString("ThemeID", theme.themeId);
            editor.putString("DefaultTheme", theme.defaultTheme);
            editor.putString("TableBackgroundColor", theme.tableBackgroundColor);
            editor.putString("TableOddRowForeColor", theme.tableOddRowForeColor);
            editor.putString("TableEvenRowBackColor", theme.tableEvenRowBackColor);
            editor.putString("TableOddRowBackColor", theme.tableOddRowBackColor);
            editor.putString("TableEvenRowForeColor", theme.tableEvenRowForeColor);
            editor.putString("NavigationBarColor", theme.navigationBarColor);
            editor.putString("navigationTextColor", theme.navigationTextColor);
            // commit finishes writing before it returns, so the dialog closes only after the write
            // attempt.
            editor.commit();
            theme.toString();
            progressdialog.dismiss();
        }
    }
}
