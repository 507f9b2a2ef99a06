/*
 * Paints the skin's background image stretched to the area size in the info, and keeps one scaled
 * copy between calls. Each paint checks whether the skin image (by reference) or the size has
 * changed since the last call. Only a change builds a new scaled instance, and the MediaTracker
 * waits until that copy is fully loaded. Later paints at the same size reuse the copy.
 */
package com.syvefen.component.calendar.renderers.backgroundrenderers;

import com.syvefen.component.calendar.CalendarComponent;
import com.syvefen.component.calendar.data.CalendarBackgroundInfo;
import com.syvefen.component.calendar.skins.CalendarSkin;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;

public class CalendarBackgroundRendererDefault implements CalendarBackgroundRenderer {

    /**
     * Size of the cached scaled copy. It is zeroed whenever the skin image changes.
     */
    Dimension scaledSize = new Dimension();
    Image scaledImage = null;
    Image skinImage = null;

    @Override
    public void paint(Graphics g, CalendarComponent component, CalendarBackgroundInfo info) {

        Image image = component.getCalendarSkin().getImageSkinProperty(CalendarSkin.BACKGROUND_IMAGE);

        // A reference comparison, so a different Image object with the same pixels still forces
        // rescaling. A null skin image leaves nothing cached and paints nothing.
        if (image != skinImage) {
            skinImage = image;
            scaledImage = image;

            // Forces the creation of a scaled instance
            scaledSize.width = 0;
            scaledSize.height = 0;
        }

        if (scaledImage != null) {

            if ((info.getWidth() != scaledSize.width) || (info.getHeight() != scaledSize.height)) {
                scaledSize.width = info.getWidth();
                scaledSize.height = info.getHeight();

                // Creates a scaled instance for the background image
                scaledImage = image.getScaledInstance(scaledSize.width, scaledSize.height, Image.SCALE_SMOOTH);

                MediaTracker mt = new MediaTracker(component);
                mt.addImage(scaledImage, 1);

                try {
                    // Blocks the painting thread until the scaled pixels are ready, so drawImage
                    // with a null observer gets a complete image. An interrupt is printed and the
                    // image is drawn anyway.
                    mt.waitForAll();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            g.drawImage(scaledImage, 0, 0, null);
        }

    }

}
