/*
 * Mutable holder for an app's design mode, account and app ids, and CDN base and alternate
 * locations, all set by the constructor and public after that.
 */
package com.obretia.nice.core.theme;

public final class AppConfig {

    public String cdnBaseUrl = null;
    public String cdnAltUrl = null;
    public String cdnAltPath = null;
    public int designMode;
    public int accountId;
    public int appId;

    public AppConfig(int designMode, int accountId, int appId,
                     String cdnBaseUrl, String cdnAltUrl, String cdnAltPath) {
        this.designMode = designMode;
        this.accountId = accountId;
        this.appId = appId;
        this.cdnBaseUrl = cdnBaseUrl;
        this.cdnAltUrl = cdnAltUrl;
        this.cdnAltPath = cdnAltPath;
    }

    @Override
    public final String toString() {
        // Includes only the three ints and the base URL; cdnAltUrl and cdnAltPath are left out.
        return "DesignMode: " + designMode + " AccountID: " + accountId + " AppID: " + appId + "CDNBaseURL: " + cdnBaseUrl;
    }

}
