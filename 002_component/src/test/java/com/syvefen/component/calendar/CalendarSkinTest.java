/*
 * Checks skins and renderer providers by what they produce. One way is painting a calendar into an
 * image and counting pixels of one exact colour; the other is saving a skin to a file and loading
 * it back. calendar() sets the selected and the normal cell fill to pure green and pure blue, so
 * counts of those colours measure how the fills are painted.
 */
package com.syvefen.component.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.syvefen.component.calendar.data.CalendarProperty;
import com.syvefen.component.calendar.data.CalendarPropertyException;
import com.syvefen.component.calendar.renderers.CalendarRendererProvider;
import com.syvefen.component.calendar.renderers.CalendarRendererProviderOval;
import com.syvefen.component.calendar.renderers.CalendarRendererProviderTransparent;
import com.syvefen.component.calendar.skins.CalendarSkin;
import com.syvefen.component.calendar.skins.external.CalendarSkinStyleExternalFile;
import com.syvefen.component.calendar.skins.external.CalendarSkinStyleExternalURL;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Calendar;

import org.junit.Test;

/** Skins and renderer providers, seen in what the calendar paints. */
public class CalendarSkinTest {

    static final Color SELECTED = new Color(0, 255, 0);
    static final Color FILL = new Color(0, 0, 255);

    static CalendarComponent calendar() {
        CalendarComponent calendar = new CalendarComponent(CalendarComponentTest.day(2001, Calendar.MAY, 16));
        calendar.getCalendarSkin().setSkinProperty(CalendarSkin.SELECTED_CELL_FILL_COLOR, SELECTED);
        calendar.getCalendarSkin().setSkinProperty(CalendarSkin.CELL_FILL_COLOR, FILL);
        return calendar;
    }

    /**
     * A null provider keeps the calendar's current one. The calendar is laid out, painted whole
     * into an image of its size, and pixels equal to the colour's RGB are counted.
     */
    static int pixels(CalendarComponent calendar, CalendarRendererProvider provider, Color color) {
        if (provider != null) calendar.setCalendarRendererProvider(provider);
        CalendarComponentTest.layOut(calendar);
        // getRGB on a TYPE_INT_RGB image reports full alpha, which matches Color.getRGB for these
        // opaque colours.
        BufferedImage image = new BufferedImage(calendar.getWidth(), calendar.getHeight(), BufferedImage.TYPE_INT_RGB);
        Graphics g = image.getGraphics();
        calendar.paint(g);
        g.dispose();
        int n = 0;
        for (int x = 0; x < image.getWidth(); x++)
            for (int y = 0; y < image.getHeight(); y++)
                if (image.getRGB(x, y) == color.getRGB()) n++;
        return n;
    }

    @Test
    public void providersChangeHowTheSkinColoursArePainted() {
        // The default provider paints more selected-colour pixels than the oval one, which still
        // paints some. The transparent provider paints no cell-fill pixels at all.
        int rect = pixels(calendar(), null, SELECTED);
        int oval = pixels(calendar(), new CalendarRendererProviderOval(), SELECTED);
        assertTrue(rect > oval);
        assertTrue(oval > 0);
        assertTrue(pixels(calendar(), null, FILL) > 0);
        assertEquals(0, pixels(calendar(), new CalendarRendererProviderTransparent(), FILL));
    }

    @Test
    public void aSavedSkinLoadsBackWithTheSameColours() throws Exception {
        CalendarComponent calendar = calendar();
        File file = File.createTempFile("skin", ".zip");
        file.deleteOnExit();
        // The skin is written to a temporary zip and read back through its file URL; the loaded
        // skin must have the same name and the same value for every Color-typed property.
        CalendarSkinStyleExternalFile.exportSkin(calendar.getCalendarSkin(), file);
        CalendarComponent other = new CalendarComponent();
        other.getCalendarSkin().setCalendarSkinStyle(new CalendarSkinStyleExternalURL(file.toURI().toURL()));
        assertEquals("Light", other.getCalendarSkin().getName());
        for (CalendarProperty p : calendar.getCalendarSkin().getSupportedCalendarSkinProperties())
            if (p.getType() == Color.class)
                assertEquals(p.getName(), calendar.getCalendarSkin().getColorSkinProperty(p), other.getCalendarSkin().getColorSkinProperty(p));
    }

    @Test
    public void skinPropertiesRefuseValuesOfAnotherType() {
        try {
            // A String given for a Color property must throw CalendarPropertyException; fail runs
            // only if it was accepted.
            new CalendarComponent().getCalendarSkin().setSkinProperty(CalendarSkin.GRID_COLOR, "red");
            fail();
        } catch (CalendarPropertyException expected) {
        }
    }
}
