/*
 * Keeps a map from calendar properties to style values, and from construction on holds one
 * FontWrapper for each of six skin font properties, each under its own wrapper key. Callers read
 * or replace entries with getProperty and setProperty, and look up wrappers either by wrapper key
 * or by the skin font property a wrapper wraps. applyStyle pushes stored values into a skin.
 * getDynamicalCalendarSkinProperty joins these: it finds the wrapper for a skin font property and
 * turns it into a Font based on the calendar component's own font.
 */
package com.syvefen.component.calendar.skins.wrapper;

import com.syvefen.component.calendar.data.CalendarProperty;
import com.syvefen.component.calendar.data.CalendarPropertyException;
import com.syvefen.component.calendar.skins.CalendarSkin;

import java.util.HashMap;

/**
 * Holds style property values, including font wrappers, and applies those
 * that a given skin supports.
 *
 */
public class CalendarSkinStyleAdapter {

    /**
     * Raw map shared by every method; keys are CalendarProperty objects and values may be of any
     * type, which is why readers cast.
     */
    private HashMap skinPropertyValues = new HashMap();
    //Font attribute FontWrapper properties
    public final static CalendarProperty CELL_FONT_WRAPPER = new CalendarProperty("CELL_FONT_WRAPPER", FontWrapper.class);
    public final static CalendarProperty WEEKEND_CELL_FONT_WRAPPER = new CalendarProperty("WEEKEND_CELL_FONT_WRAPPER", FontWrapper.class);
    public final static CalendarProperty EXTRA_MONTH_CELL_FONT_WRAPPER = new CalendarProperty("EXTRA_MONTH_CELL_FONT_WRAPPER", FontWrapper.class);
    public final static CalendarProperty HEADER_FONT_WRAPPER = new CalendarProperty("HEADER_FONT_WRAPPER", FontWrapper.class);
    public final static CalendarProperty WEEK_FONT_WRAPPER = new CalendarProperty("WEEK_FONT_WRAPPER", FontWrapper.class);
    public final static CalendarProperty STATUS_PANEL_FONT_WRAPPER = new CalendarProperty("STATUS_PANEL_FONT_WRAPPER", FontWrapper.class);
    /**
     * Search order for the two reverse lookups below; a wrapper key not in this array is never
     * found by them.
     */
    private final static CalendarProperty[] wrapperProperties = {
        CELL_FONT_WRAPPER,
        WEEKEND_CELL_FONT_WRAPPER,
        EXTRA_MONTH_CELL_FONT_WRAPPER,
        HEADER_FONT_WRAPPER,
        WEEK_FONT_WRAPPER,
        STATUS_PANEL_FONT_WRAPPER
    };
    private String adapterName = "Skin Style Adapter";

    /** Creates a new instance of CalendarSkinStyleAdapter */
    public CalendarSkinStyleAdapter() {

        // Each wrapper is told which skin font property it stands for, which is what the reverse
        // lookups match on.
        skinPropertyValues.put(CELL_FONT_WRAPPER, new FontWrapper(CalendarSkin.CELL_FONT));
        skinPropertyValues.put(WEEKEND_CELL_FONT_WRAPPER, new FontWrapper(CalendarSkin.WEEKEND_CELL_FONT));
        skinPropertyValues.put(EXTRA_MONTH_CELL_FONT_WRAPPER, new FontWrapper(CalendarSkin.EXTRA_MONTH_CELL_FONT));
        skinPropertyValues.put(HEADER_FONT_WRAPPER, new FontWrapper(CalendarSkin.HEADER_CELL_FONT));
        skinPropertyValues.put(WEEK_FONT_WRAPPER, new FontWrapper(CalendarSkin.WEEK_CELL_FONT));
        skinPropertyValues.put(STATUS_PANEL_FONT_WRAPPER, new FontWrapper(CalendarSkin.STATUS_PANEL_FONT));

    }

    public Object getProperty(CalendarProperty prop) {
        return skinPropertyValues.get(prop);
    }

    /**
     * Casts whatever is stored, so a non-FontWrapper value put under the key through setProperty
     * throws ClassCastException here, and a key with no entry gives null.
     */
    public FontWrapper getFontWrapperProperty(CalendarProperty prop) {
        return (FontWrapper) getProperty(prop);
    }

    /**
     * Scans the six wrapper keys in array order and returns the first wrapper whose wrapped
     * property equals the argument, or null if none does; every wrapper key must still map to a
     * FontWrapper, because a null value would throw a NullPointerException at the equals call.
     */
    public FontWrapper getFontWrapperForSkinFontProperty(CalendarProperty aCalendarSkinProperty) {
        FontWrapper tempWrapper = null;
        FontWrapper candidateWrapper;

        // The null check in the loop condition ends the scan at the first match.
        for (int i = 0; tempWrapper == null && i < wrapperProperties.length; i++) {
            candidateWrapper = (FontWrapper) skinPropertyValues.get(wrapperProperties[i]);

            if (candidateWrapper.getWrappedCalendarProperty().equals(aCalendarSkinProperty)) {
                tempWrapper = candidateWrapper;
            }

        }

        return tempWrapper;
    }

    /**
     * Same scan as above, but it returns the wrapper key instead of the wrapper; for example,
     * CalendarSkin.HEADER_CELL_FONT gives HEADER_FONT_WRAPPER.
     */
    public CalendarProperty getFontWrapperPropertyForSkinFontProperty(CalendarProperty aCalendarSkinProperty) {
        CalendarProperty tempWrapperProp = null;
        FontWrapper candidateWrapper;

        for (int i = 0; tempWrapperProp == null && i < wrapperProperties.length; i++) {
            candidateWrapper = (FontWrapper) skinPropertyValues.get(wrapperProperties[i]);

            if (candidateWrapper.getWrappedCalendarProperty().equals(aCalendarSkinProperty)) {
                tempWrapperProp = wrapperProperties[i];
            }

        }

        return tempWrapperProp;



    }

    /**
     * Stores or replaces any value under any key, including the wrapper keys.
     */
    public void setProperty(CalendarProperty prop, Object value) {
        skinPropertyValues.put(prop, value);
    }

    /**
     * Pushes only properties the skin reports as supported and that this map holds; other skin
     * properties keep their current values, and wrapper keys reach the skin only if it lists them
     * as supported.
     */
    public void applyStyle(CalendarSkin skin) throws CalendarPropertyException {
        CalendarProperty[] props = skin.getSupportedCalendarSkinProperties();

        for (int i = 0; i < props.length; i++) {
            // containsKey rather than a null check means a key stored with a null value is still
            // applied, as null.
            if (skinPropertyValues.containsKey(props[i])) {
                skin.setSkinProperty(props[i], skinPropertyValues.get(props[i]));
            }

        }


    }

    /**
     * Returns null when the property has no wrapper. Otherwise it returns the wrapper's Font: for
     * example, CalendarSkin.WEEKEND_CELL_FONT after the Light style gives the component font
     * derived with style 3, while that wrapper is in default family-and-size mode.
     */
    public Object getDynamicalCalendarSkinProperty(CalendarSkin skin, CalendarProperty property) {
        FontWrapper r = getFontWrapperForSkinFontProperty(property);

        if (r != null) {

            // The component font is passed as the base on every call; the wrapper rebuilds its
            // cached font only when this reference or its style changes.
            return r.getFont(skin.getCalendarComponent().getFont());
        }
        return null;
    }


    public String getName() {
        return adapterName;
    }

    public void setName(String name) {
        this.adapterName = name;
    }
}
