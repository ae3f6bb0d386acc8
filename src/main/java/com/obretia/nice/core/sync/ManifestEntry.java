/*
 * One file from the manifest, holding its name, section, hash and size as text; DownloadTask
 * parses size with Long.parseLong, and toString joins the fields with semicolons.
 */
package com.obretia.nice.core.sync;

public final class ManifestEntry
{
	public String fileName = null;
	public String hash = null;
	public String sectionName = null;
	public String size = null;

	public ManifestEntry(String fileName, String sectionName, String hash, String size)
	{
		super();
		this.fileName = fileName;
		this.sectionName = sectionName;
		this.hash = hash;
		this.size = size;
	}

	@Override
	public final String toString()
	{
		return (this.fileName + ";" + this.sectionName + ";" + this.hash + ";" + this.size);
	}
}
