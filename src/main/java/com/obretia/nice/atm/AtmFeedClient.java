/*
 * Fetches ATM locations near a coordinate from a remote XML feed. The response is streamed through
 * a SAX reader into AtmLocationXmlHandler, and the method returns that handler's list. Any
 * exception is printed and swallowed, so callers always get a list back, never an exception.
 */
package com.obretia.nice.atm;

import java.net.URL;
import java.util.ArrayList;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;
import org.xml.sax.SAXNotRecognizedException;
import org.xml.sax.XMLReader;

public final class AtmFeedClient {
	
	public static ArrayList fetchLocations(double lat, double longi) {
		
		AtmLocationXmlHandler handler = null;
			
	try 
	{
		SAXParserFactory spf = SAXParserFactory.newInstance();
		// the handler reads localName, which only a namespace-aware parser fills (Android's is by default)
		spf.setNamespaceAware(true);
		// External general and parameter entities are turned off, so the feed cannot make the
		// parser load other resources.
		spf.setFeature("http://xml.org/sax/features/external-general-entities", false);
		spf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		try {
		spf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		} catch (SAXNotRecognizedException e) {
			// Android's factory knows only the SAX features; its parser loads no external DTD anyway.
		}
		SAXParser sp = spf.newSAXParser();
		XMLReader xr = sp.getXMLReader();
		// Coordinates are appended with Double.toString, so a longi of -84.5 becomes long=-84.5.
		java.net.URL sourceUrl = new URL("http://www.co-opfs.org/public/locators/feeds/remotesearch.cfm?key=YOUR_API_KEY&long=" + longi + "&lat=" + lat + "&loctype=A&acceptdeposit=yes");
		handler = new AtmLocationXmlHandler();
		xr.setContentHandler(handler);
			// openStream does network I/O, so callers must stay off the main thread.
			xr.parse(new InputSource(sourceUrl.openStream()));
			
		} 
	catch (Exception e) 
		{
			System.out.println(e);
		}
				
		// a failure before the handler exists gives the empty list, as a failed read does
		return handler == null ? new ArrayList() : handler.getLocations();
	}

}
