package com.syvefen.component.calendar.skins.external;

import com.syvefen.component.calendar.skins.CalendarSkin;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

/**
 * Wrapper creates a calendar skin style for an external calendar skin defined
 * in a JAR file.
 * 
 * 
 */
public class CalendarSkinStyleExternalFile extends CalendarSkinStyleExternal {

  /**
   * Contructs a new wrapper for the skin values pointed by the given <code>file</code>.
   * 
   * @param file
   */
  public CalendarSkinStyleExternalFile(File file) throws Exception {
    // The superclass constructor closes this stream once all entries are read.
    super(new FileInputStream(file));
  }

  public static void exportSkin(CalendarSkin skin, File file) throws Exception {
    // saveSkin closes the file stream when it finishes writing.
    CalendarSkinStyleExternal.saveSkin(skin, new FileOutputStream(file));
  }
}
