package com.obretia.nice.rdc.auth;

import java.util.ArrayList;

/**
 * Stores the RDC session data
 * 
 * 
 */
public final class RDCSessionData {
    /**
     * Holds the configuration values for RDC.
     */
    public static RdcConfig config;

    /**
     * Holds list of accounts.
     */
    public static ArrayList accounts = new ArrayList();

    /**
     * Stores back image byte data.
     */
    public static byte[] backImage;
    /**
     * Stores front image byte data.
     */
    public static byte[] frontImage;

    /**
     * Holds user name.
     */
    public static String userName = null;

    /**
     * Holds password.
     */
    public static String password = null;

    /**
     * Holds account id.
     */
    public static String accountId = null;

    /**
     * Holds app id.
     */
    public static String applicationId = null;
}
