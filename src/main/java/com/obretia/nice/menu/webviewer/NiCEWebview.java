/*
 * Fragment that shows remote or local HTML in a WebView and picks the source from its arguments.
 * onCreateView inflates the layout and calls showContent. It then applies JavaScript and zoom
 * settings and installs LinkWebViewClient, which shares this fragment's progressDialog and
 * webView. showContent resolves a url from the Url/IsAbout arguments, the parsed HomeScreen data
 * or the parsed WebView data. For zero-margin local files it reads the file and wraps it in
 * margin-free HTML. loadContent shows the dialog and loads that HTML or the url, adding a scheme
 * where needed.
 */
package com.obretia.nice.menu.webviewer;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.obretia.nice.core.BaseFragment;
import com.obretia.nice.core.theme.SelectedMainObj;
import com.obretia.nice.core.utils.Constants;
import com.obretia.nice.core.utils.Parsing;
import com.obretia.nice.res.LayoutIds;
import com.obretia.nice.res.ViewIds;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;

import org.holoeverywhere.LayoutInflater;

public class NiCEWebview extends BaseFragment {

    private View rootView;
    /**
     * Package-visible so LinkWebViewClient can load its fallback notice into it.
     */
    WebView webView;
    /**
     * Never reassigned in this class, so JavaScript and zoom are turned on for every page.
     */
    private boolean javaScriptEnabled = true;
    private SharedPreferences prefs;
    private SelectedMainObj selectedMenu;
    private HashMap homeScreenData;
    private HashMap webData;
    private String url;
    private Boolean isLocalFile = false;
    /**
     * Created in loadContent and shared with LinkWebViewClient, which shows and dismisses it as
     * links are followed.
     */
    ProgressDialog progressDialog;
    /**
     * Messages whose what is 0 rerun showContent through WebviewMessageHandler.
     */
    private Handler handler = new Handler(new WebviewMessageHandler(
            this));

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // metaData is optional. Without selectedMainObj (a tab), showContent loads the tab's Url.
        screenName = "webpagedisplay";
        // getArguments() is dereferenced here and again in showContent, so the fragment must be
        // created with an arguments bundle.
        if (getArguments().containsKey("metaData")) {
            metadata = getArguments().getString("metaData");
        }
        selectedMenu = (SelectedMainObj) getArguments().getSerializable(
                "selectedMainObj");

        prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());

        rootView = inflater.inflate(LayoutIds.webviewdisplay1,
                container, false);

        webView = (WebView) rootView.findViewById(ViewIds.wvdisplay);

        // theme.backgroundColor must be a string Color.parseColor accepts, or it throws
        // IllegalArgumentException.
        rootView.setBackgroundColor(Color.parseColor(theme.backgroundColor));

        // Starts the load first; the WebSettings and LinkWebViewClient below are applied
        // afterwards in the same call.
        showContent();
        if (javaScriptEnabled) {
            WebSettings webSettings = webView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webSettings.setBuiltInZoomControls(true);
            webSettings.setSupportZoom(true);
        } else {
            WebSettings webSettings = webView.getSettings();
            webSettings.setJavaScriptEnabled(false);
            webSettings.setBuiltInZoomControls(false);
            webSettings.setSupportZoom(false);
        }

        webView.setWebViewClient(new LinkWebViewClient(this));

        return rootView;

    }


    private void loadContent(String html) {

        progressDialog = ProgressDialog.show(getActivity(), null,
                "Loading...");

        if (html == null) {
            if (url == null) {
                // No url and no html means nothing to load, so the dialog just shown is closed at
                // once.
                progressDialog.dismiss();
            } else {
                if (!isLocalFile) {
                    if (!(url.toLowerCase().startsWith("http://") || url
                            .toLowerCase().startsWith("https://"))) {
                        url = "http://" + url;
                    }
                } else {
                    url = "file:///" + url;
                }
                webView.loadUrl(url);
            }

        } else {
            webView.loadDataWithBaseURL("file:///" + url, html, "text/html",
                    "utf-8", null);

        }

    }


    /**
     * Always returns false.
     */
    @Override
    public final boolean handleBackPress() {
        return false;
    }


    /**
     * Package-visible so WebviewMessageHandler can rerun it. It reads prefs and rootView, so
     * onCreateView must have set both first.
     */
    final void showContent() {
        System.out.println("bg::" + prefs.getString("TableBackgroundColor", ""));
        // The TableBackgroundColor preference must hold a color string Color.parseColor accepts.
        rootView.findViewById(ViewIds.llLinkWebviewMain).setBackgroundColor(Color.parseColor(prefs.getString("TableBackgroundColor", "")));

        // A tab (TabFragmentFactory) hands on its Url; the About tab's page is saved under the content path.
        if (selectedMenu == null) {
            isLocalFile = getArguments().getBoolean("IsAbout");
            url = (isLocalFile ? prefs.getString("path", "") + "/" : "") + getArguments().getString("Url");
            loadContent(null);
            return;
        }

        // Example: actionHandler "WebView" and id 7 give the key "WebView_7" for Parsing.
        String key = selectedMenu.actionHandler + "_" + selectedMenu.id;

        String actionHandler = selectedMenu.actionHandler;
        System.out.println("NiCEWebView: selectedMenu.ActionHandler: " + selectedMenu.actionHandler);
        // The handler name matches case-insensitively. Any other name falls through to
        // loadContent(null); on a first run url is still null, so this only closes the dialog.
        if (actionHandler.equalsIgnoreCase("HomeScreen")) {

            homeScreenData = Parsing.parseHomeScreen(key, getActivity());
            // content URL

            Constants.MEDIA_URL = getActivity().getApplicationContext().getFilesDir().getAbsolutePath()
                    + File.separator + "NiCEViewer/Media/";

            // Overwrites the shared static Constants.MEDIA_URL with this app's files directory
            // plus NiCEViewer/Media/, then appends the content file name.
            url = Constants.MEDIA_URL
                    + (String) homeScreenData.get("HomeScreen_MobileContentFile");
            System.out.println("NiCEWebView: displayView:" + url);
            isLocalFile = true;

            // Unlike the WebView branch, this value is dereferenced directly, so the parsed data
            // must contain MobileContent_ZeroMargin. Without zero margin, the file is loaded by
            // url through loadContent(null).
            if (((String) homeScreenData.get("MobileContent_ZeroMargin"))
                    .equalsIgnoreCase("true")) {
                webView.setPadding(0, 0, 0, 0);
                webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
                webView.setScrollbarFadingEnabled(true);

                File file = new File(url);
                int character;
                String htmlBuffer = "";
                BufferedReader bufferedReader = null;
                try {
                    bufferedReader = new BufferedReader(new InputStreamReader(
                            new FileInputStream(file)));
                    // Reads one char at a time with the default charset and drops U+FEFF, so a
                    // byte order mark does not show up in the page.
                    while ((character = bufferedReader.read()) != -1) {
                        // skip the byte order mark
                        if ((char) character != '\ufeff') {
                            htmlBuffer += (char) character;
                        }
                    }

                    htmlBuffer = "<html><head><style>html, body, img, div { padding:0; margin:0; } img { padding:0; margin:0; }"
                            + "</style></head><body>" + htmlBuffer + "</body></html>";
                    loadContent(htmlBuffer);
                    return;
                } catch (IOException e) {
                    // On a read failure nothing is loaded and no progress dialog is created.
                    return;
                }

            }

        } else if (actionHandler.equalsIgnoreCase("WebView")) {
            System.out.println("true");
            webData = Parsing.parseWebData(key, getActivity());
            url = (String) webData.get("Url");
            // A missing isFile gives parseBoolean(null), which is false.
            isLocalFile = Boolean.parseBoolean((String) webData.get("isFile"));

            // A missing MobileAttemptScaleToFit or WebContent_ZeroMargin counts as "false".
            if ("true".equalsIgnoreCase((String) webData.get("MobileAttemptScaleToFit"))) {
                // Wide viewport plus overview mode lets the page start zoomed out to the screen
                // width.
                webView.getSettings().setUseWideViewPort(true);
                webView.getSettings().setLoadWithOverviewMode(true);
            }

            if ("true".equalsIgnoreCase((String) webData.get(Constants.TAG_WEBCONTENT_ZEROMARGIN))) {
                webView.setPadding(0, 0, 0, 0);
                webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
                webView.setScrollbarFadingEnabled(true);

                // Only local files are read and inlined. Remote zero-margin pages get the padding
                // change and load by url below.
                if (isLocalFile) {

                    File file = new File(url);
                    String line;
                    String htmlBuffer = "";
                    BufferedReader bufferedReader = null;
                    try {
                        bufferedReader = new BufferedReader(
                                new InputStreamReader(new FileInputStream(file)));
                        // readLine strips line terminators, so the lines are joined with no
                        // separator between them.
                        while ((line = bufferedReader.readLine()) != null) {
                            htmlBuffer += line;
                        }

                        htmlBuffer = "<html style='padding:0; margin:0; width:100%; height:100%;'><head><style>html, body, img, div { padding:0; margin:0; } img { padding:0; margin:0; } "
                                + "</style></head><body style='padding: 0; margin:0; width:100%; height:100%;'>"
                                + htmlBuffer + "</body><html>";
                        loadContent(htmlBuffer);
                        return;
                    } catch (IOException e) {
                        return;
                    }

                }

            }
        }

        // Reached when no branch returned early: content without zero margin, remote WebView
        // pages, or an unrecognised handler.
        loadContent(null);
    }



}
