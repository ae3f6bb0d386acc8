/*
 * Holds five push values set once by the constructor; pushNotificationType is kept as an int, and
 * the other four are strings read directly.
 */
package com.obretia.nice.core.theme;

/**
 * Push settings from the main manifest.
 */
public final class PushNotificationData {

    public String accountId;
    public String appId;
    public String gcmSenderId;
    public int pushNotificationType;
    public String nitroPushClientApiKey;

    public PushNotificationData(String accountId, String appId, String gcmSenderId,
                                int pushNotificationType, String nitroPushClientApiKey) {
        this.accountId = accountId;
        this.appId = appId;
        this.gcmSenderId = gcmSenderId;
        this.pushNotificationType = pushNotificationType;
        this.nitroPushClientApiKey = nitroPushClientApiKey;
    }

}
