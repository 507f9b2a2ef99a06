/*
 * Describes a font by style, family and size, and produces a matching Font on request in one of
 * two modes chosen by defaultFamilyAndSize. In the default mode the style is applied to a base
 * font the caller supplies; otherwise a Font is built from family, style and size. Each mode
 * caches its result and rebuilds it only after a setter that affects it marks it stale.
 */
package com.syvefen.component.calendar.skins.wrapper;

import com.syvefen.component.calendar.data.CalendarProperty;

import java.awt.Font;

/**
 * Implements a container of font render relevant information, including style,
 * size and family. It's also able to provide the corresponding Font object.
 *
 */
public class FontWrapper {

    private int style;
    private String family;
    private int size;
    private boolean defaultFamilyAndSize = true;
    /**
     * Stale flags start true so that the first getFont in each mode builds its font.
     */
    private boolean explicitFontStale = true;
    private Font explicitFont = null;
    private boolean derivedFontStale = true;
    /* Acts as a wrapped reference for cases where the Font has to be auto
     * generated
     */
    private Font baseFont = null;
    private Font derivedFont = null;
    /* The CalendarProperty this wrapper is the container for
     */
    private CalendarProperty wrappedCalendarProperty;

    /**
     * New wrappers start in default mode with PLAIN style, family Arial and size 10; family and
     * size matter only in explicit mode or for the fallback in getFont.
     */
    public FontWrapper(CalendarProperty aWrappedProp) {
        this.wrappedCalendarProperty = aWrappedProp;
        this.style = Font.PLAIN;
        this.family = "Arial";
        this.size = 10;

    }

    public boolean isDefaultFamilyAndSize() {
        return defaultFamilyAndSize;
    }

    public void setDefaultFamilyAndSize(boolean b) {
        this.defaultFamilyAndSize = b;

    }

    public String getFamily() {
        return family;
    }

    /**
     * Family and size feed only the explicit font, so only that cache is marked stale.
     */
    public void setFamily(String aFamily) {
        this.explicitFontStale = true;
        this.family = aFamily;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int aSize) {
        this.explicitFontStale = true;
        this.size = aSize;
    }

    public int getStyle() {
        return style;
    }

    /**
     * Style is used by both modes, so both caches are marked stale.
     */
    public void setStyle(int aStyle) {
        this.explicitFontStale = true;
        this.derivedFontStale = true;
        this.style = aStyle;
    }

    public CalendarProperty getWrappedCalendarProperty() {
        return wrappedCalendarProperty;
    }

    /**
     * Example: in default mode, getFont(null) before any base font was seen finds no derived font
     * and returns a new Arial PLAIN 10 font; a later getFont(f) stores f, derives it with the
     * current style and reuses that result until f's reference or the style changes.
     */
    public Font getFont(Font aBaseFont) {
        Font aFont = null;

        // A change of base font is detected by reference identity, and a null argument keeps the
        // last base font.
        if (aBaseFont != null && (aBaseFont != baseFont)) {
            baseFont = aBaseFont;
            derivedFontStale = true;
        }

        if (isDefaultFamilyAndSize()) {
            if (derivedFontStale && (baseFont != null)) {
                derivedFont = baseFont.deriveFont(style);
                derivedFontStale = false;
            }
            aFont = derivedFont;
        } else {
            if (explicitFontStale) {
                explicitFont = new Font(family, style, size);
                explicitFontStale = false;
            }
            aFont = explicitFont;
        }

        // This fallback is not cached, so a new Font is built on each such call until a base font
        // arrives.
        if (aFont == null) {
            aFont = new Font(family, style, size);
        }

        return aFont;
    }
}
