/*
 * Runs the demo's main entry point, takes the first content component of the showing JFrame as the
 * demo panel, and checks its size against the column, header and row arithmetic. It then paints
 * the panel into an off-screen image and samples pixels for background, grid-coloured gaps and
 * drawn text, then disposes the window.
 */
package com.syvefen.component.try_.demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.syvefen.component.table.layout.DemoColorScheme;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.image.BufferedImage;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class DemoFrameTest {

    @Test
    public void mainShowsThePaintedGrid() throws Exception {
        DemoFrame.main(new String[0]);
        final DemoPanel[] panel = new DemoPanel[1];
        // The lookup runs on the event dispatch thread, which owns Swing components. If several
        // JFrames are showing, the last one found wins.
        SwingUtilities.invokeAndWait(() -> {
            for (Frame f : Frame.getFrames()) {
                if (f.isShowing() && f instanceof JFrame) {
                    panel[0] = (DemoPanel) ((JFrame) f).getContentPane().getComponent(0);
                }
            }
        });
        // 7 columns of 70 with gaps of 5; header 20, border 1, 8 rows of 18 with gaps of 2.
        assertEquals(new Dimension(520, 181), panel[0].getSize());
        // Height 181 is 20 + 1 + 8 × (18 + 2), so it counts a gap below the last row too. Width
        // 520 is 7 × 70 + 6 × 5.
        BufferedImage image = new BufferedImage(520, 181, BufferedImage.TYPE_INT_RGB);
        Graphics g = image.getGraphics();
        panel[0].paint(g);
        g.dispose();
        // Expected colours come from a fresh scheme built with null, so the check assumes the demo
        // paints with these same default colours.
        DemoColorScheme colors = new DemoColorScheme(null);
        assertEquals(colors.getBackground(), new Color(image.getRGB(2, 23)));
        // x 72 sits inside the 70 to 74 gap, y 20 is the border under the header, and y 39 is the
        // first gap pixel below row 0.
        assertEquals("column gap", colors.getGridColor(), new Color(image.getRGB(72, 30)));
        assertEquals("under the header", colors.getGridColor(), new Color(image.getRGB(30, 20)));
        assertEquals("between rows", colors.getGridColor(), new Color(image.getRGB(30, 39)));
        // y 179 falls in the gap below row 7, which shows background rather than grid colour.
        assertEquals("under the last row", colors.getBackground(), new Color(image.getRGB(30, 179)));
        boolean text = false;
        // The whole width of column 0 along y 30 is scanned for any foreground pixel, because the
        // exact text position depends on the font.
        for (int x = 0; x < 70; x++) {
            text |= new Color(image.getRGB(x, 30)).equals(colors.getForeground());
        }
        assertTrue("the cell's number is drawn", text);
        SwingUtilities.invokeAndWait(() -> SwingUtilities.getWindowAncestor(panel[0]).dispose());
    }
}
