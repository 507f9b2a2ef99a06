/*
 * Loads and saves calendar skin styles stored as a ZIP archive that holds an XML property file and
 * an optional PNG background. The constructor walks the archive entries and turns each child
 * element of the XML root into a color or font property on the inherited style adapter. It also
 * decodes the background image. saveSkin does the reverse: it writes the supported color and font
 * properties of a live skin to XML, encodes the background as PNG, and stores both as deflated
 * entries. Colors travel as #rrggbb strings and fonts as Font("family", "STYLE", "size") strings,
 * written by colorToString and fontToString and read back by parseColor and parseFontWrapper.
 */
package com.syvefen.component.calendar.skins.external;

import com.syvefen.component.calendar.data.CalendarProperty;
import com.syvefen.component.calendar.data.CalendarPropertyException;
import com.syvefen.component.calendar.skins.CalendarSkin;
import com.syvefen.component.calendar.skins.styles.CalendarSkinStyle;
import com.syvefen.component.calendar.skins.wrapper.CalendarSkinStyleAdapter;
import com.syvefen.component.calendar.skins.wrapper.FontWrapper;
import com.syvefen.util.finally_.LibraryConstants;

import java.awt.Color;
import java.awt.Font;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.StringReader;
import java.util.Iterator;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.ImageWriter;
import javax.imageio.stream.ImageInputStream;
import javax.imageio.stream.MemoryCacheImageInputStream;
import javax.imageio.stream.MemoryCacheImageOutputStream;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.crimson.tree.XmlDocument;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Wrapper creates a calendar skin style for a calendar skin which is
 * consists of an XML file packaged in a JAR.
 * 
 * 
 */
public class CalendarSkinStyleExternal extends CalendarSkinStyle {
  /**
   * The root element's name attribute replaces this value when the archive contains the skin XML
   * entry; otherwise getName returns this default.
   */
  private String skinName = "External";
  /**
   * The constructor matches these entry names exactly and saveSkin writes the same names, so a
   * saved archive loads back; any other entries are skipped.
   */
  private static final String SKIN_ENTRY_NAME = "CALENDAR_SKIN.xml";
  private static final String BACKGROUND_ENTRY_NAME = "CALENDAR_BACKGROUND.png";

  /**
   * Contructs a new wrapper for the skin values pointed by the given <code>inputStream</code>.
   * 
   * @param inputStream
   */
  public CalendarSkinStyleExternal(InputStream inputStream) throws Exception {
    ZipEntry zipEntry;
    ZipInputStream zipInputStream = new ZipInputStream(new BufferedInputStream(inputStream));
    // Records whether the archive held a background entry, so that after the loop the background
    // property can be cleared for archives without one.
    boolean bkgImageDefined = false;
    try {
    zipEntry = zipInputStream.getNextEntry();

    // For each entry in the JAR.
    while (zipEntry != null) {

      // If entry is the skin's XML definition.
      if (zipEntry.getName().equals(SKIN_ENTRY_NAME)) {
        // Read in skin parameters XML definition.
        byte xml[] = readEntry(zipInputStream);

        // Parse the XML.
        Document document = null;
        try {
          DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
          DocumentBuilder builder;
          builder = factory.newDocumentBuilder();
          // Never resolve external entities or DTDs referenced by the skin file.
          builder.setEntityResolver(new EntityResolver() {
            public InputSource resolveEntity(String publicId, String systemId) {
              return new InputSource(new StringReader(""));
            }
          });

          InputStream is = new ByteArrayInputStream(xml);
          document = builder.parse(new InputSource(is));
        } catch (SAXException se) {
          throw se;
        } catch (Throwable be) {
          throw new Exception("Loading skins requires an xml parser library implementing the DOM model.");
        }

        // For each skin property definition in the XML file.
        Element root = document.getDocumentElement();
        // Only element children are loaded; text and comment nodes between them, such as
        // whitespace, are skipped.
        Node node = root.getFirstChild();
        while (node != null) {
          if (node instanceof Element) {
            // Load the skin property.
            loadProperty((Element) node);
          }
          node = node.getNextSibling();
        }
        // Read after the properties; if the root has no name attribute, the DOM returns an empty
        // string, which then replaces the default name.
        skinName = root.getAttribute("name");


        // If entry is the skin background image.
      } else if (zipEntry.getName().equals(BACKGROUND_ENTRY_NAME)) {
        // Read in background image binary definition.
        bkgImageDefined = true;
        // Only the first registered PNG reader is used; if none is available, the image property
        // is left unset even though the flag above is already true.
        byte png[] = readEntry(zipInputStream);

        Iterator readers = ImageIO.getImageReadersByFormatName("png");
        if (readers.hasNext()) {
          // Read in the image from the binary definition.
          ImageInputStream istream = new MemoryCacheImageInputStream(new ByteArrayInputStream(png));
          ImageReader reader = (ImageReader) readers.next();
          // Seek-forward-only input lets the reader discard data it has passed, which is enough
          // for reading image index 0.
          reader.setInput(istream, true);

          // Create the image.
          BufferedImage bkgImage = reader.read(0);
          reader.dispose();
          istream.close();

          getCalendarSkinStyleAdapter().setProperty(CalendarSkin.BACKGROUND_IMAGE, bkgImage);
        }
      }

      zipEntry = zipInputStream.getNextEntry();
    }
    } finally {
      // Closing the zip stream also closes the caller's stream, so the constructor consumes the
      // stream it is given.
      zipInputStream.close();
    }

    if (!bkgImageDefined) {
      getCalendarSkinStyleAdapter().setProperty(CalendarSkin.BACKGROUND_IMAGE, null);
    }
  }

  /**
   * Copies the current entry in 1000-byte chunks until read returns -1 at the end of the entry,
   * then closes the entry so the next getNextEntry starts cleanly; an empty entry yields an empty
   * array.
   */
  private static byte[] readEntry(ZipInputStream zis) throws IOException {
    ByteArrayOutputStream entry = new ByteArrayOutputStream();
    int len;
    byte buff[] = new byte[1000];
    while ((len = zis.read(buff)) > -1) {
      entry.write(buff, 0, len);
    }
    zis.closeEntry();
    entry.flush();
    entry.close();
    return entry.toByteArray();
  }

  /**
   * Builds the XML from the skin's supported properties, encodes the background image, and writes
   * both into a zip on outputStream, which is closed when the zip stream closes.
   */
  public static void saveSkin(CalendarSkin skin, OutputStream outputStream) throws Exception {
    Document document;


    DocumentBuilder builder;
    DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
    builder = factory.newDocumentBuilder();
    // Parsing a one-element literal yields an empty CALENDAR_SKIN root, to which property elements
    // are then appended.
    document = builder.parse(new InputSource(new StringReader("<CALENDAR_SKIN></CALENDAR_SKIN>")));
    Element elementRoot = document.getDocumentElement();
    elementRoot.setAttribute("version", LibraryConstants.get("version"));
    elementRoot.setAttribute("name", skin.getName());

    Image backgroundImage = null;



    java.awt.Font awtFont = skin.getCalendarComponent().getFont();

    CalendarProperty supportedCalendarSkinProperties[] = skin.getSupportedCalendarSkinProperties();
    for (int i = 0; i < supportedCalendarSkinProperties.length; i++) {
      CalendarProperty calendarProperty = supportedCalendarSkinProperties[i];
      // A property whose type is assignable from neither Color nor Font is skipped, because added
      // stays false and its element is never appended.
      boolean added = false;
      Element elementProperty = document.createElement(calendarProperty.getName());
      elementProperty.setAttribute("type", calendarProperty.getType().getName());
      if (calendarProperty.getType().isAssignableFrom(Color.class)) {
        elementProperty.appendChild(document.createTextNode(colorToString(skin.getColorSkinProperty(calendarProperty))));
        added = true;
      } else if (calendarProperty.getType().isAssignableFrom(Font.class)) {
        FontWrapper fontWrapper = skin.getCalendarSkinStyle().getCalendarSkinStyleAdapter().getFontWrapperForSkinFontProperty(calendarProperty);
        String family = "";
        int style = 0;
        int size = 10;
        boolean defaultFamilyAndSize = true;
        java.awt.Font font = skin.getFontSkinProperty(calendarProperty);
        // Dynamically obtained fonts are saved from their wrapper and keep its default-family
        // flag; fixed fonts are saved from the actual font with the flag off, so the full family
        // and size are written.
        if (skin.isSkinPropertyObtainedDynamically(calendarProperty)) {
          family = fontWrapper.getFamily();
          style = fontWrapper.getStyle();
          size = fontWrapper.getSize();
          defaultFamilyAndSize = fontWrapper.isDefaultFamilyAndSize();
        } else {
          family = font.getFamily();
          style = font.getStyle();
          size = font.getSize();
          defaultFamilyAndSize = false;
        }
        elementProperty.appendChild(document.createTextNode(fontToString(family, style, size, defaultFamilyAndSize)));
        added = true;
      }
      if (added) {
        elementRoot.appendChild(elementProperty);
      }
    }

    // Extract the skin info (skin config xml + background image)
    ByteArrayOutputStream os = new ByteArrayOutputStream();
    // Serialization relies on casting to the crimson document class; any failure, including that
    // cast, is reported as a missing library.
    try {
      ((XmlDocument) document).write(os);
    } catch (Throwable t) {
      throw new Exception("Saving skins requires the crimson.jar library.");
    }
    os.flush();
    os.close();
    byte xmlSkinEntry[] = os.toByteArray();

    byte backgroundImageEntry[] = null;
    backgroundImage = skin.getImageSkinProperty(CalendarSkin.BACKGROUND_IMAGE);
    if (backgroundImage != null) {

      BufferedImage bufferedImage;
      // Redrawing onto an opaque RGB image turns any Image into a BufferedImage that the writer
      // accepts; transparency is not kept.
      bufferedImage = new BufferedImage(backgroundImage.getWidth(null), backgroundImage.getHeight(null), BufferedImage.TYPE_INT_RGB);
      bufferedImage.getGraphics().drawImage(backgroundImage, 0, 0, null);



      ByteArrayOutputStream baos = new ByteArrayOutputStream();
      MemoryCacheImageOutputStream mos = new MemoryCacheImageOutputStream(baos);

      Iterator writers = ImageIO.getImageWritersByFormatName("png");
      // Without a registered PNG writer, the background entry is omitted, so loading the archive
      // later clears the background.
      if (writers.hasNext()) {
        ImageWriter writer = (ImageWriter) writers.next();
        writer.setOutput(mos);
        writer.write(bufferedImage);
        mos.flush();
        mos.close();
        baos.close();
        backgroundImageEntry = baos.toByteArray();
      }
    }

    // Create JAR and put the skin.xml file and the background.png file in it.
    ZipOutputStream zipOutputStream = new ZipOutputStream(outputStream);
    // Deflated entries are written in a fixed order: the XML first, then the optional background.
    zipOutputStream.setMethod(ZipOutputStream.DEFLATED);
    writeEntry(zipOutputStream, SKIN_ENTRY_NAME, xmlSkinEntry);
    if (backgroundImageEntry != null) {
      writeEntry(zipOutputStream, BACKGROUND_ENTRY_NAME, backgroundImageEntry);
    }
    zipOutputStream.flush();
    zipOutputStream.close();
  }

  /**
   * Sets the size and CRC before writing; ZipOutputStream checks them against the bytes written
   * when the entry closes and throws if they differ.
   */
  private static void writeEntry(ZipOutputStream zos, String name, byte[] content) throws IOException {
    ZipEntry zipEntry;
    zipEntry = new ZipEntry(name);
    zipEntry.setSize(content.length);
    zipEntry.setTime(System.currentTimeMillis());
    CRC32 crc = new CRC32();
    crc.update(content);
    zipEntry.setCrc(crc.getValue());
    zos.putNextEntry(zipEntry);
    zos.write(content);
    zos.closeEntry();
  }

  public void applyStyle(CalendarSkin calendarSkin) throws CalendarPropertyException {
    getCalendarSkinStyleAdapter().applyStyle(calendarSkin);
  }

  public String getName() {
    return skinName;
  }

  /**
   * Formats the color as #rrggbb with two lowercase hex digits per channel and drops alpha; for
   * example, red 255, green 8 and blue 0 give "#ff0800".
   */
  private static String colorToString(java.awt.Color color) {
    StringBuffer sb = new StringBuffer();
    sb.append("#");

    sb.append(padHex(Integer.toString(color.getRed(), 16)));
    sb.append(padHex(Integer.toString(color.getGreen(), 16)));
    sb.append(padHex(Integer.toString(color.getBlue(), 16)));

    return sb.toString();
  }

  private static String padHex(String hex) {
    String result = hex;
    int len = hex.length();
    // Left-pads to two characters, so "8" becomes "08", while a two-digit string passes through
    // unchanged.
    for (int i = 0; i < 2 - len; i++) {
      result = "0" + result;
    }
    return result;
  }

  /**
   * The element name becomes the property name and the type attribute is read as a class name;
   * only Color and Font types are applied, and other types are ignored.
   */
  private void loadProperty(Element element) {
    Class type = Object.class;
    String name = "";

    // Get property parameters.
    name = element.getNodeName();
    // If the class cannot be loaded, type stays Object; since Object is assignable from Color,
    // such an element is then parsed as a color.
    try {
      type = Class.forName(element.getAttribute("type"));
    } catch (Exception e) {
    }

    // Get property value.
    CalendarProperty calendarProperty = new CalendarProperty(name, type);
    CalendarSkinStyleAdapter wrapperHelper = getCalendarSkinStyleAdapter();
    if (element.hasChildNodes()) {
      // Only the first child's value is used, so the value must be a single text node.
      String propertyValue = element.getFirstChild().getNodeValue();
      if (type.isAssignableFrom(Color.class)) {
        Color color = parseColor(propertyValue);
        wrapperHelper.setProperty(calendarProperty, color);
      } else if (type.isAssignableFrom(Font.class)) {
        FontWrapper fontWrapper = parseFontWrapper(calendarProperty, propertyValue);
        // A blank family means defaults: the font property is set to null and the wrapper is
        // stored under its companion property, so the wrapper, not a concrete font, carries the
        // style and size.
        if (fontWrapper.isDefaultFamilyAndSize()) {
          // Use default values by letting the font for this attribute be null.
          wrapperHelper.setProperty(calendarProperty, null);
          wrapperHelper.setProperty(wrapperHelper.getFontWrapperPropertyForSkinFontProperty(calendarProperty), fontWrapper);
        } else {
          // Use custom defined values by creating a font to set for the attribute.
          java.awt.Font font = fontWrapper.getFont(null);
          wrapperHelper.setProperty(calendarProperty, font);
        }
      }
    }
  }

  /**
   * Reads up to three two-digit hex pairs after an optional '#'; a pair that runs past the end of
   * the string leaves that channel at 0, so "#ff0800" gives 255, 8, 0 and "#ff08" gives 255, 8, 0
   * as well.
   */
  private Color parseColor(String value) {
    Color color = null;

    int startPos = 0;
    int r = 0;
    int g = 0;
    int b = 0;

    if (value.charAt(startPos) == '#') {
      startPos++;
    }
    if (startPos + 2 <= value.length()) {
      String colorStr = value.substring(startPos, startPos + 2);
      r = Integer.parseInt(colorStr, 16);
    }

    startPos += 2;
    if (startPos + 2 <= value.length()) {
      String colorStr = value.substring(startPos, startPos + 2);
      g = Integer.parseInt(colorStr, 16);
    }

    startPos += 2;
    if (startPos + 2 <= value.length()) {
      String colorStr = value.substring(startPos, startPos + 2);
      b = Integer.parseInt(colorStr, 16);
    }

    startPos += 2;
    color = new Color(r, g, b);

    return color;
  }

  /**
   * Takes the text inside the first, second and third quoted strings as family, style and size;
   * for example, Font("Arial", "ITALIC|BOLD", "12") gives family Arial, style ITALIC|BOLD (3) and
   * size 12, and an unparsable size keeps 10.
   */
  private FontWrapper parseFontWrapper(CalendarProperty property, String value) {
    String family = "";
    int style = 0;
    int size = 10;

    int startPos = 0;
    if (value.startsWith("Font(")) {
      startPos += "Font(".length();
    }
    int start = value.indexOf("\"", startPos) + "\"".length();
    int end = value.indexOf("\"", start);
    family = value.substring(start, end);

    start = value.indexOf("\"", end + "\"".length()) + "\"".length();
    end = value.indexOf("\"", start);
    String styleStr = value.substring(start, end);
    // Style words are found by substring search, so PLAIN or any other text yields 0, and the
    // order of the words does not matter.
    if (styleStr.indexOf("ITALIC") != -1) {
      style |= java.awt.Font.ITALIC;
    }
    if (styleStr.indexOf("BOLD") != -1) {
      style |= java.awt.Font.BOLD;
    }


    start = value.indexOf("\"", end + "\"".length()) + "\"".length();
    end = value.indexOf("\"", start);
    try {
      String sizeStr = value.substring(start, end);
      size = Integer.parseInt(sizeStr);
    } catch (Exception e) {
    }

    FontWrapper fontWrapper = new FontWrapper(property);
    fontWrapper.setFamily(family);
    fontWrapper.setStyle(style);
    fontWrapper.setSize(size);
    // An empty or whitespace-only family marks the wrapper as using the default family and size;
    // fontToString writes such a family as empty.
    if (family.trim().length() == 0) {
      fontWrapper.setDefaultFamilyAndSize(true);
    } else {
      fontWrapper.setDefaultFamilyAndSize(false);
    }
    return fontWrapper;
  }

  /**
   * Produces the format that parseFontWrapper reads; with defaultFamilyAndSize the family is
   * blanked, so reloading sets the default flag again.
   */
  private static String fontToString(String family, int style, int size, boolean defaultFamilyAndSize) {
    if (defaultFamilyAndSize) {
      family = "";
    }
    StringBuffer sb = new StringBuffer();
    sb.append("Font(\"" + family + "\", ");

    switch (style) {
      case java.awt.Font.PLAIN:
        sb.append("\"PLAIN\"");
        break;
      case java.awt.Font.ITALIC:
        sb.append("\"ITALIC\"");
        break;
      case java.awt.Font.BOLD:
        sb.append("\"BOLD\"");
        break;
      // BOLD is 1 and ITALIC is 2, so this case matches both styles combined, a style value of 3.
      case java.awt.Font.BOLD + java.awt.Font.ITALIC:
        sb.append("\"ITALIC|BOLD\"");
        break;
    }

    sb.append(", " + "\"" + size + "\")");

    return sb.toString();
  }
}
