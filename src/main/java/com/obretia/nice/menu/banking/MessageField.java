/*
 * Names the JSON fields of a banking message. toString returns the exact key string, so the
 * constants serve as map and JSON keys; for example, MESSAGEID gives "MessageID".
 */
package com.obretia.nice.menu.banking;

public enum MessageField {
    DATETIME_EPOC("DateTime_EPOC"),
    MESSAGEID("MessageID"),
    PRIORITY("Priority"),
    READ("Read"),
    SUBJECT("Subject"),
    MESSAGE("Message"),
    REPLYADDRESS("ReplyAddress"),
    ACCOUNTS("Accounts"),
    ACCOUNTORDER("AccountOrder"),
    MEMEBERNUMBER("MemberNumber");
    
    private final String label;

    MessageField(String label2) {
        this.label = label2;
    }

    @Override
    public final String toString() {
        return this.label;
    }
}
