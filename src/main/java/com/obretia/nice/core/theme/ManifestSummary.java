/*
 * Holds the summary manifest's values. The constructor takes only the version strings, and status
 * stays 0 until it is set, a value none of the listed codes uses.
 */
package com.obretia.nice.core.theme;

/**
 * The summary manifest (cachedSummaryManifest.json): publish status and the version of each part.
 * Parsing fills status and the versions field by field after construction.
 */
public final class ManifestSummary {

    /**
     * -1 not published, 2 published, 3 not licensed.
     */
    public int status;
    public String version;
    /**
     * "0" asks the user before updating, "1" updates at once.
     */
    public String updateType;
    public String locationsVersion;
    public String ratesVersion;
    /**
     * An int as text.
     */
    public String menuVersion;
    public String hoursOfOperationVersion;

    /**
     * Versions are kept as text. menuVersion needs Integer.parseInt before a numeric comparison,
     * because as text "10" sorts before "9".
     */
    public ManifestSummary(String version, String updateType, String locationsVersion,
                           String ratesVersion, String menuVersion, String hoursOfOperationVersion) {
        this.version = version;
        this.updateType = updateType;
        this.locationsVersion = locationsVersion;
        this.ratesVersion = ratesVersion;
        this.menuVersion = menuVersion;
        this.hoursOfOperationVersion = hoursOfOperationVersion;
    }

}
