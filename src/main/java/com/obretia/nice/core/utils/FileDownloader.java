/*
 * Fetches a url as text with HttpRequest.sendGet and saves the body as fileName inside directory,
 * logging each step under the "Parsing" tag. It is meant to run on a worker thread, and every
 * failure is caught and logged, so callers get no result or exception back.
 */
package com.obretia.nice.core.utils;

import android.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.net.URL;

final class FileDownloader implements Runnable
{
    final String directory;
    final String fileName;
    final String url;

    FileDownloader(String url, String directory, String fileName)
    {
        super();
        this.url=url;
        this.directory = directory;
        this.fileName = fileName;
    }

    @Override
    public final void run() {
    	try
    	{
    		Utils.logMessage(false, "Parsing", (new StringBuilder()).append("makeNewFile File Url: ").append(url).toString());
        
    		String response = "";
    		// One request; an empty response is logged and nothing is written
        	{
        		// Parsing the url first makes a malformed address fail into the generic catch
        		// below before any request is sent; url2 itself only feeds the log.
        		URL url2 = new URL(url);
                Utils.logMessage(false, "Parsing", (new StringBuilder()).append("String Url: ").append(url2).toString());
                HttpRequest httprequest = new HttpRequest();
                response = httprequest.sendGet(url);
        	} 
        	// A blank or whitespace-only body leaves any file already at that path untouched.
        	if (response.trim().length() <= 0) {
        		Utils.logMessage(true, "Parsing", "Empty response, file not written");
        		return;
        	}
        		File file = new File(directory,fileName);
            	file.createNewFile();            
            	// Overwrites the whole file in the platform default charset.
            	org.apache.commons.io.FileUtils.writeStringToFile(file,response);
    	
    	}
        catch (FileNotFoundException fileexception) {
        	Utils.logMessage(true, "Parsing", "App not upgrade to v2");
        	fileexception.printStackTrace();
    	}
        catch (Exception exception) {
        	Utils.logMessage(true, "Parsing", Log.getStackTraceString(exception));
        	Utils.logMessage(true, "Parsing", exception.toString());
    		new Exception().printStackTrace();
        }
        }
    }
