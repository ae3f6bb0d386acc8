/*
 * Bundles an RDC URL with flags for saving account information, masking account numbers and
 * enabling, plus secondary and tertiary settings. A single constructor sets all seven, but they
 * remain public and mutable afterwards.
 */
package com.obretia.nice.rdc.auth;

/**
 * Holds the RDC URL and its related settings
 * 
 * 
 */
public final class RDCUrlConfig {
    public String url = null;
    public boolean allowSaveAccountInfo = false;
    public boolean maskAccountNumber = false;
    public boolean enabledFlag = false;
    public String secondaryValue = null;
    public boolean secondaryFlag = false;
    public String tertiaryValue = null;

    /**
     * Arguments map to the fields in declaration order; the two String settings may be null, which
     * is also their initial value.
     */
    public RDCUrlConfig(String url, boolean allowSaveAccountInfo, boolean maskAccountNumber,
            boolean enabledFlag, String secondaryValue, boolean secondaryFlag, String tertiaryValue) {
        this.url = url;
        this.allowSaveAccountInfo = allowSaveAccountInfo;
        this.maskAccountNumber = maskAccountNumber;
        this.enabledFlag = enabledFlag;
        this.secondaryValue = secondaryValue;
        this.secondaryFlag = secondaryFlag;
        this.tertiaryValue = tertiaryValue;
    }

    @Override
    public String toString() {
        // Prints only the URL and the two account flags, so the remaining settings never appear in
        // this text.
        return "RDC_Url: " + this.url + " AllowSaveAccountInfo: " + this.allowSaveAccountInfo
                + " MaskAccountNumber: " + this.maskAccountNumber;
    }

}
