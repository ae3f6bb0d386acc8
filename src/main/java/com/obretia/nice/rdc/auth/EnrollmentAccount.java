/*
 * Holds one account type offered for enrollment: a display name, a transaction code, a remote key
 * and a default flag, each a plain mutable field set through its own setter. Every string starts
 * empty rather than null, so an unset value reads and prints as an empty string unless a setter is
 * handed null.
 */
package com.obretia.nice.rdc.auth;

/**
 * 
 * Entity class for AvailableAccounts
 * 
 */
public final class EnrollmentAccount {
    /**
     * Starts empty; the setter stores whatever it is given, null included, with no trimming or
     * checks.
     */
    private String accountTypeName = "";
    private String accountTransCode = "";
    private String remoteKeyId = "";
    private boolean isDefault = false;

    /**
     * 
     * Method to get accountTypeName.<br>
     * 
     * @return Returns the accountTypeName
     */
    public String getAccountTypeName() {
        return accountTypeName;
    }

    /**
     * 
     * Method to set accountTypeName.<br>
     * 
     * @param accountTypeName
     *            The accountTypeName to set
     */
    public void setAccountTypeName(String accountTypeName) {
        this.accountTypeName = accountTypeName;
    }

    /**
     * 
     * Method to get remoteKeyId.<br>
     * 
     * @return Returns the remoteKeyId
     */
    public String getRemoteKeyId() {
        return remoteKeyId;
    }

    /**
     * 
     * Method to set accountTransCode.<br>
     * 
     * @param accountTransCode
     *            The accountTransCode to set
     */
    public void setAccountTransCode(String accountTransCode) {
        this.accountTransCode = accountTransCode;
    }

    /**
     * 
     * Method to set remoteKeyId.<br>
     * 
     * @param remoteKeyId
     *            The remoteKeyId to set
     */
    public void setRemoteKeyId(String remoteKeyId) {
        this.remoteKeyId = remoteKeyId;
    }

    @Override
    public String toString() {
        // Lists all four fields under the label RDCAvailableEnrollmentAccountsModel rather than
        // the class name, so log searches must use that label; the remote key prints as
        // RemoteKeyID.
        return "RDCAvailableEnrollmentAccountsModel [accountTypeName=" + accountTypeName
                + ", accountTransCode=" + accountTransCode + ", RemoteKeyID=" + remoteKeyId
                + ", isDefault=" + isDefault + "]";
    }

}
