/*
 * Values are kept in a map keyed by property and are stored only after the property is found among
 * the supported ones and the value passes that property's own type check. A read takes the stored
 * value and, when there is none, asks the current style's adapter for one. Each successful write
 * sends a property event through the dispatcher before the component is revalidated and repainted,
 * so listeners already read the new value. Choosing a style sends a style event only after the
 * style has applied itself.
 */
package com.syvefen.component.calendar.skins;

import com.syvefen.component.calendar.CalendarComponent;
import com.syvefen.component.calendar.data.CalendarProperty;
import com.syvefen.component.calendar.data.CalendarPropertyException;
import com.syvefen.component.calendar.popup.CalendarEventDispatcher;
import com.syvefen.component.calendar.skins.styles.CalendarSkinStyle;

import java.awt.Color;
import java.awt.Font;
import java.awt.Image;
import java.util.HashMap;

/**
 * The colours, fonts and background image a calendar is painted with. A style fills it; each value
 * can then be changed on its own. A font left null is derived from the component's font through
 * the style's font wrappers.
 */
public class CalendarSkin
{
	/**
	 * Each property pairs its name with the class its values must have; setSkinProperty checks a
	 * value against that class before storing it.
	 */
	public static final CalendarProperty CELL_TEXT_COLOR = new CalendarProperty("CELL_TEXT_COLOR", Color.class);
	public static final CalendarProperty CELL_FILL_COLOR = new CalendarProperty("CELL_FILL_COLOR", Color.class);
	public static final CalendarProperty WEEKEND_CELL_TEXT_COLOR = new CalendarProperty("WEEKEND_CELL_TEXT_COLOR", Color.class);
	public static final CalendarProperty EXTRA_MONTH_CELL_TEXT_COLOR = new CalendarProperty("EXTRA_MONTH_CELL_TEXT_COLOR", Color.class);
	public static final CalendarProperty TODAY_COLOR = new CalendarProperty("TODAY_COLOR", Color.class);
	public static final CalendarProperty DISABLED_COLOR = new CalendarProperty("DISABLED_COLOR", Color.class);
	public static final CalendarProperty GRID_COLOR = new CalendarProperty("GRID_COLOR", Color.class);
	public static final CalendarProperty SELECTED_CELL_FILL_COLOR = new CalendarProperty("SELECTED_CELL_FILL_COLOR", Color.class);
	public static final CalendarProperty SELECTED_CELL_TEXT_COLOR = new CalendarProperty("SELECTED_CELL_TEXT_COLOR", Color.class);
	public static final CalendarProperty HOVERED_CELL_FILL_COLOR = new CalendarProperty("HOVERED_CELL_FILL_COLOR", Color.class);
	public static final CalendarProperty HOVERED_CELL_TEXT_COLOR = new CalendarProperty("HOVERED_CELL_TEXT_COLOR", Color.class);
	public static final CalendarProperty HEADER_CELL_TEXT_COLOR = new CalendarProperty("HEADER_CELL_TEXT_COLOR", Color.class);
	public static final CalendarProperty HEADER_CELL_FILL_COLOR = new CalendarProperty("HEADER_CELL_FILL_COLOR", Color.class);
	public static final CalendarProperty WEEK_CELL_TEXT_COLOR = new CalendarProperty("WEEK_CELL_TEXT_COLOR", Color.class);
	public static final CalendarProperty WEEK_CELL_FILL_COLOR = new CalendarProperty("WEEK_CELL_FILL_COLOR", Color.class);
	public static final CalendarProperty STATUS_PANEL_TEXT_COLOR = new CalendarProperty("STATUS_PANEL_TEXT_COLOR", Color.class);
	public static final CalendarProperty STATUS_PANEL_HOVERED_TEXT_COLOR = new CalendarProperty("STATUS_PANEL_HOVERED_TEXT_COLOR", Color.class);
	public static final CalendarProperty STATUS_PANEL_FILL_COLOR = new CalendarProperty("STATUS_PANEL_FILL_COLOR", Color.class);

	public static final CalendarProperty CELL_FONT = new CalendarProperty("CELL_FONT", Font.class);
	public static final CalendarProperty WEEKEND_CELL_FONT = new CalendarProperty("WEEKEND_CELL_FONT", Font.class);
	public static final CalendarProperty EXTRA_MONTH_CELL_FONT = new CalendarProperty("EXTRA_MONTH_CELL_FONT", Font.class);
	public static final CalendarProperty HEADER_CELL_FONT = new CalendarProperty("HEADER_CELL_FONT", Font.class);
	public static final CalendarProperty WEEK_CELL_FONT = new CalendarProperty("WEEK_CELL_FONT", Font.class);
	public static final CalendarProperty STATUS_PANEL_FONT = new CalendarProperty("STATUS_PANEL_FONT", Font.class);

	public static final CalendarProperty BACKGROUND_IMAGE = new CalendarProperty("BACKGROUND_IMAGE", Image.class);

	/**
	 * The 25 properties setSkinProperty accepts: 18 colours, 6 fonts and one image. A property not
	 * listed here is refused with a CalendarPropertyException.
	 */
	private static final CalendarProperty[] SUPPORTED_PROPERTIES = {
		CELL_TEXT_COLOR, CELL_FILL_COLOR, WEEKEND_CELL_TEXT_COLOR, EXTRA_MONTH_CELL_TEXT_COLOR,
		TODAY_COLOR, DISABLED_COLOR, GRID_COLOR, SELECTED_CELL_FILL_COLOR, SELECTED_CELL_TEXT_COLOR,
		HOVERED_CELL_FILL_COLOR, HOVERED_CELL_TEXT_COLOR, HEADER_CELL_TEXT_COLOR, HEADER_CELL_FILL_COLOR,
		WEEK_CELL_TEXT_COLOR, WEEK_CELL_FILL_COLOR, STATUS_PANEL_TEXT_COLOR,
		STATUS_PANEL_HOVERED_TEXT_COLOR, STATUS_PANEL_FILL_COLOR,
		CELL_FONT, WEEKEND_CELL_FONT, EXTRA_MONTH_CELL_FONT, HEADER_CELL_FONT, WEEK_CELL_FONT,
		STATUS_PANEL_FONT, BACKGROUND_IMAGE
	};

	private CalendarComponent calendarComponent;
	private CalendarEventDispatcher dispatcher;
	/**
	 * Null until setCalendarSkinStyle runs; while it is null, reads return only stored values and
	 * nothing counts as obtained dynamically.
	 */
	private CalendarSkinStyle calendarSkinStyle = null;
	/**
	 * Holds only values that passed both checks in setSkinProperty; a property with no entry here
	 * falls back to the style's adapter.
	 */
	private HashMap values = new HashMap();

	/**
	 * @param dispatcher the component's dispatcher, through which the skin events are sent
	 */
	public CalendarSkin (CalendarComponent calendarComponent, CalendarEventDispatcher dispatcher)
	{
		this.calendarComponent = calendarComponent;
		this.dispatcher = dispatcher;
	}

	public CalendarComponent getCalendarComponent ()
	{
		return this.calendarComponent;
	}

	public CalendarSkinStyle getCalendarSkinStyle ()
	{
		return this.calendarSkinStyle;
	}

	/**
	 * Makes the style the skin's own and lets it set the skin's values.
	 */
	public void setCalendarSkinStyle (CalendarSkinStyle style) throws CalendarPropertyException
	{
		// The field is set before applyStyle runs, so any reads the style makes on this skin while
		// applying already fall back to its own adapter. Values stored under an earlier style are
		// not cleared here, and they stay unless the new style overwrites them.
		this.calendarSkinStyle = style;
		style.applyStyle(this);
		this.dispatcher.fireSkinStyleChanged(this.calendarComponent, style);
		this.calendarComponent.repaint();
	}

	/**
	 * The name of the style the skin was filled from.
	 */
	public String getName ()
	{
		return (this.calendarSkinStyle == null) ? "" : this.calendarSkinStyle.getName();
	}

	public CalendarProperty[] getSupportedCalendarSkinProperties ()
	{
		// A copy, so a caller that replaces entries cannot change which properties isSupported
		// accepts; the property objects themselves are shared.
		return SUPPORTED_PROPERTIES.clone();
	}

	public void setSkinProperty (CalendarProperty property, Object value) throws CalendarPropertyException
	{
		// A null property is not equal to any listed one, so it is refused here too.
		if (!this.isSupported(property))
			throw new CalendarPropertyException("\"" + property + "\" is not a calendar skin property");
		if (!property.validateCalendarPropertyValue(value))
			throw new CalendarPropertyException("The skin property \"" + property + "\" only accepts objects of type \""
				+ property.getType().getName() + "\", not \"" + value.getClass().getName() + "\"");
		this.values.put(property, value);
		this.dispatcher.fireSkinPropertyChanged(this.calendarComponent, property, value);
		// Revalidate before repaint, so a changed font, whose size may differ, is laid out again
		// before painting.
		this.calendarComponent.revalidate();
		this.calendarComponent.repaint();
	}

	public Object getSkinProperty (CalendarProperty property)
	{
		// A stored value wins; only an absent entry falls back to the style, and without a style
		// the result is null.
		Object value = this.values.get(property);
		if ((value == null) && (this.calendarSkinStyle != null))
			value = this.calendarSkinStyle.getCalendarSkinStyleAdapter().getDynamicalCalendarSkinProperty(this, property);
		return value;
	}

	public Color getColorSkinProperty (CalendarProperty property)
	{
		// The cast throws ClassCastException when the property holds another type, for example
		// when CELL_FONT is read here.
		return (Color)this.getSkinProperty(property);
	}

	public Font getFontSkinProperty (CalendarProperty property)
	{
		return (Font)this.getSkinProperty(property);
	}

	public Image getImageSkinProperty (CalendarProperty property)
	{
		return (Image)this.getSkinProperty(property);
	}

	/**
	 * True when the property holds no value of its own and is derived from the component's font.
	 */
	public boolean isSkinPropertyObtainedDynamically (CalendarProperty property)
	{
		// It asks only whether the adapter has a font wrapper for the property, not whether
		// getDynamicalCalendarSkinProperty would return a value. A property with neither a stored
		// value nor a wrapper answers false.
		return (this.values.get(property) == null) && (this.calendarSkinStyle != null)
			&& (this.calendarSkinStyle.getCalendarSkinStyleAdapter().getFontWrapperForSkinFontProperty(property) != null);
	}

	private boolean isSupported (CalendarProperty property)
	{
		// Matches by equals, so any CalendarProperty equal to a listed one is accepted.
		for (int i = 0; i < SUPPORTED_PROPERTIES.length; i++)
			if (SUPPORTED_PROPERTIES[i].equals(property)) return true;
		return false;
	}
}
