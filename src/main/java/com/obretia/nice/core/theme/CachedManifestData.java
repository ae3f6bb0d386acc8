/*
 * Holds six strings from the cached manifest; the constructor sets them in parameter order, and
 * they are read directly through the public fields.
 */
package com.obretia.nice.core.theme;

/**
 * The cached manifest's "userdata" settings and its quick-dial top images.
 */
public final class CachedManifestData {

    public String option;
    public String postbackUrl;
    public String backgroundImage;
    public String quickImage;
    public String quickTabletPortrait;
    public String quickTabletLandscape;

    /**
     * Every parameter is a String, so swapping two of them, such as the tablet portrait and
     * landscape images, still compiles; match callers by position.
     */
    public CachedManifestData(String option, String postbackUrl, String backgroundImage,
                              String quickImage, String quickTabletPortrait,
                              String quickTabletLandscape) {
        this.option = option;
        this.postbackUrl = postbackUrl;
        this.backgroundImage = backgroundImage;
        this.quickImage = quickImage;
        this.quickTabletPortrait = quickTabletPortrait;
        this.quickTabletLandscape = quickTabletLandscape;
    }

}
