/*
 * Plain holder filled once by its constructor; its fields are public and read directly.
 */
package com.obretia.nice.core.theme;

/**
 * One entry of the cached manifest's "adverts" list. AdRotator picks the "Top" images when the
 * screen is in portrait (orientation 1) and the "Bottom" images in landscape (orientation 2).
 */
public final class Advert {

    /**
     * How many seconds the ad is displayed, taken from displaySeconds.
     */
    public int durationSeconds;
    /**
     * The ad's action: an http(s) address, or the name of a tab to open.
     */
    public String url;
    public String phoneTopImage;
    public String phoneBottomImage;
    public String tabletTopImage;
    public String tabletBottomImage;
    public String adId;

    /**
     * Landscape images come before portrait ones: mobileLandscape fills phoneBottomImage and
     * mobilePortrait fills phoneTopImage, and the tablet pair follows the same rule, so swapping
     * two arguments swaps the orientations.
     */
    public Advert(int displaySeconds, String action, String mobileLandscape, String mobilePortrait,
                  String tabletLandscape, String tabletPortrait, String id) {
        this.durationSeconds = displaySeconds;
        this.url = action;
        this.phoneBottomImage = mobileLandscape;
        this.phoneTopImage = mobilePortrait;
        this.tabletBottomImage = tabletLandscape;
        this.tabletTopImage = tabletPortrait;
        this.adId = id;
    }

}
