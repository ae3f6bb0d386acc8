/*
 * Collects ATM locations from a SAX parse into a list. startElement flags that element text may
 * follow and opens a fresh AtmLocation at each Location element. characters gathers that text into
 * currentText, and endElement hands it to a setter of the open location, chosen by element name.
 * The location is added to the list when its Location element closes, so read getLocations once
 * the parse has finished.
 */
package com.obretia.nice.atm;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

public final class AtmLocationXmlHandler extends DefaultHandler
{
  /**
   * Null until the first Location starts, so a field element before it throws
   * NullPointerException; a field element after a Location closes writes into the location already
   * added.
   */
  private AtmLocation currentLocation;
  /**
   * Never cleared, and getLocations returns this same list, so a handler reused for a second parse
   * appends to the first parse's results.
   */
  private ArrayList locations=new ArrayList();
  String currentText=null;
  Boolean readingText=Boolean.valueOf(false);
  private boolean appendingText=false;

  public final ArrayList getLocations()
  {
    return this.locations;
  }

  /**
   * The first characters() call after a start tag replaces currentText, and later calls before
   * the end tag append to it. An element with no text leaves
   * currentText at the previous element's value.
   */
  @Override
  public final void characters(char[] ch, int start, int length)
  {
    if (this.readingText.booleanValue())
    {
      this.currentText = new String(ch, start, length);
      this.readingText = Boolean.valueOf(false);
      this.appendingText = true;
    }
    else if (this.appendingText)
      this.currentText = this.currentText + new String(ch, start, length);
  }

  @Override
  public final void endElement(String uri, String localName, String qName)
  {
    // Clearing both flags makes characters ignore whitespace between this end tag and the next
    // start tag, so it cannot leak into the next value.
    this.readingText = Boolean.valueOf(false);
    this.appendingText = false;
    // Only Location is matched case-sensitively; Double.parseDouble throws NumberFormatException
    // if Distance, Latitude or Longitude text is not a number.
    if (localName.equals("Location")){
      // every feed ATM comes with its distance and position, so both are shown
      this.currentLocation.hasDistance = this.currentLocation.featured = true;
      this.locations.add(this.currentLocation);
    }
    else if (localName.equalsIgnoreCase("City"))
      this.currentLocation.setCity(this.currentText);
    else if (localName.equalsIgnoreCase("Distance"))
      this.currentLocation.setDistance(Double.parseDouble(this.currentText));
    else if (localName.equalsIgnoreCase("Name"))
      this.currentLocation.setName(this.currentText);
    else if (localName.equalsIgnoreCase("Address"))
      this.currentLocation.setAddress(this.currentText);
    else if (localName.equalsIgnoreCase("State"))
      this.currentLocation.setState(this.currentText);
    else if (localName.equalsIgnoreCase("PostalCode"))
      this.currentLocation.setZip(this.currentText);
    else if (localName.equalsIgnoreCase("Hours"))
      this.currentLocation.setType(this.currentText);
    else if (localName.equalsIgnoreCase("Zip4"))
      this.currentLocation.setPhone(this.currentText);
    else if (localName.equalsIgnoreCase("Country"))
      this.currentLocation.setWebsite(this.currentText);
    else if (localName.equalsIgnoreCase("Phone"))
      this.currentLocation.setHours(this.currentText);
    else if (localName.equalsIgnoreCase("Fax"))
      this.currentLocation.setServices(this.currentText);
    else if (localName.equalsIgnoreCase("Latitude"))
      this.currentLocation.setLatitude(Double.parseDouble(this.currentText));
    else if (localName.equalsIgnoreCase("Longitude"))
      this.currentLocation.setLongitude(Double.parseDouble(this.currentText));
   
  }

  @Override
  public final void startElement(String uri, String localName, String qName, Attributes attributes)
  {
    this.readingText = Boolean.valueOf(true);
    if (localName.equals("Location"))
      this.currentLocation = new AtmLocation();
    else
	localName.equals("Resultinfo");
  }
}
