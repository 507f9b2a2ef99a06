package com.syvefen.component.calendar.skins.external;

import java.net.URL;

/**
 * Wrapper creates a calendar skin style for an external calendar skin defined
 * in a JAR file.
 * 
 * 
 */
public class CalendarSkinStyleExternalURL extends CalendarSkinStyleExternal {

  /**
   * Contructs a new wrapper for the skin values pointed by the given <code>url</code>.
   * 
   * @param url
   */
  public CalendarSkinStyleExternalURL(URL url) throws Exception {
    // The connection's stream is read as a zip archive and closed by the superclass constructor.
    super(url.openConnection().getInputStream());
  }
}
