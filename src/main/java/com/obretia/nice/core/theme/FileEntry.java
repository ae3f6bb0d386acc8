/*
 * Holds one file row: group, name and version come from the constructor, and source starts empty
 * and is set afterwards.
 */
package com.obretia.nice.core.theme;

/**
 * One file of the summary manifest: its group ("android", "shared", or "" for the failure entry),
 * name and version (the md5). source is "Fail" on the entry Parsing returns when the list could
 * not be read.
 */
public final class FileEntry {

    public String group;
    public String name;
    public String version;
    /**
     * Empty on every normal entry, so only the failure entry holds "Fail".
     */
    public String source = "";

    public FileEntry(String group, String name, String version) {
        this.group = group;
        this.name = name;
        this.version = version;
    }

}
