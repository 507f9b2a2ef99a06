package com.syvefen.component.calendar;

import com.syvefen.component.calendar.data.CalendarProperty;
import com.syvefen.component.calendar.data.CalendarPropertyException;
import com.syvefen.component.calendar.data.CalendarView;
import com.syvefen.component.calendar.events.CalendarEvent;
import com.syvefen.component.calendar.metrics.CalendarMetricsProvider;
import com.syvefen.component.calendar.renderers.CalendarRendererProvider;
import com.syvefen.component.calendar.selection.CalendarSelectionModel;
import com.syvefen.component.calendar.skins.CalendarSkin;
import com.syvefen.component.calendar.internal.core.delegate.CalendarComponentDelegate;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import javax.swing.JComponent;

/**
 * A calendar component from which the user selects a date.
 * <br>
 * The work is done by a delegate; renderers, metrics, selection model and skin
 * can be configured through this class.
 */
public class CalendarComponent extends JComponent
{
	/**
	 * The field initializer runs after super() and before the constructor body, so the property
	 * calls in the constructor already have a delegate to forward to.
	 */
	private CalendarComponentDelegate delegate = new CalendarComponentDelegate(this);

	/**
	 * An integer, saying which is the first week day.
	 */
	public static final CalendarProperty FIRST_DAY_OF_WEEK = new CalendarProperty("FIRST_DAY_OF_WEEK", Integer.class);
	
	/**
	 * A boolean.
	 */
	public static final CalendarProperty SHOW_GRID = new CalendarProperty("SHOW_GRID", Boolean.class);
	
	/**
	 * A boolean. If true the week is displayed.
	 */
	public static final CalendarProperty SHOW_WEEK = new CalendarProperty("SHOW_WEEK", Boolean.class);
	
	/**
	 * A boolean. If true the component is sensitive to the mouse hovering over the calendar days.
	 */
	public static final CalendarProperty SHOW_HOVER = new CalendarProperty("SHOW_HOVER", Boolean.class);
	
	/**
	 * A boolean. If true the component displays a status panel.
	 */
	public static final CalendarProperty SHOW_STATUS_PANEL = new CalendarProperty("SHOW_STATUS_PANEL", Boolean.class);
	
	/**
	 * A String. It represents the text that is displayed in the status panel for today's date.
	 */
	public static final CalendarProperty STATUS_PANEL_TODAY_LABEL = new CalendarProperty("STATUS_PANEL_TODAY_LABEL", String.class);

	/**
	 * A String. It represents the Text of the button "none".
	 */
	public static final CalendarProperty STATUS_PANEL_NONE_LABEL = new CalendarProperty("STATUS_PANEL_NONE_LABEL", String.class);
	
	/**
	 * A boolean. If true the in the calendar days from previous and the next month are displayed.
	 */
	public static final CalendarProperty SHOW_EXTRA_MONTH_DAYS = new CalendarProperty("SHOW_EXTRA_MONTH_DAYS", Boolean.class);
	
	/**
	 * An integer. The maximum length of the week days names.
	 */
	public static final CalendarProperty MAX_WEEK_DAYS_NAMES_LENGTH = new CalendarProperty("MAX_WEEK_DAYS_NAMES_LENGTH", Integer.class);

	/**
	 * An integer. The maximum length of the month names.
	 */
	public static final CalendarProperty MAX_MONTHS_NAMES_LENGTH = new CalendarProperty("MAX_MONTHS_NAMES_LENGTH", Integer.class);
	
	/**
	 * An integer. The free space between table columns.
	 */
	public static final CalendarProperty INTER_COLUMNS_SPACING = new CalendarProperty("INTER_COLUMNS_SPACING", Integer.class);
	
	/**
	 * An integer. The free space between table rows.
	 */
	public static final CalendarProperty INTER_ROWS_SPACING = new CalendarProperty("INTER_ROWS_SPACING", Integer.class);
	
	/**
	 * A locale.
	 */
	public static final CalendarProperty LOCALE = new CalendarProperty("LOCALE", Locale.class);

	/**
	 * An integer
	 */
	public static final CalendarProperty MAX_ADVANCE_OVER_NON_SELECTABLE_DATES = new CalendarProperty("MAX_ADVANCE_OVER_NON_SELECTABLE_DATES", Integer.class);
		
	/**
	 * A boolean 
	 */
	public static final CalendarProperty CHANGE_CURRENT_DATE_WHEN_YEAR_OR_MONTH_CHANGES = new CalendarProperty("CHANGE_CURRENT_DATE_WHEN_YEAR_OR_MONTH_CHANGES", Boolean.class);
	
	/**
	 * Constructor into which you can specify a date for the selected one.
	 */
	public CalendarComponent (Date date)
	{
		// This applies every default and runs delegate.initialize() first, so the given date is
		// set last and the defaults do not overwrite it.
		this();
		this.setDate(date);
	}
	
    /**
	 * Constructor.
	 */
	public CalendarComponent ()
	{
		super();
		
		// The constructor declares no exception, so CalendarPropertyException is unchecked, and
		// any default the delegate rejects aborts construction. Each value's class matches the
		// class given in that property's declaration.
		this.setCalendarProperty(CalendarComponent.CHANGE_CURRENT_DATE_WHEN_YEAR_OR_MONTH_CHANGES, new Boolean(false));
		this.setCalendarProperty(CalendarComponent.LOCALE, Locale.ENGLISH);
		this.setCalendarProperty(CalendarComponent.FIRST_DAY_OF_WEEK, new Integer(Calendar.SUNDAY));
		// 100 is far longer than any month name, so month names are not shortened in practice.
		this.setCalendarProperty(CalendarComponent.MAX_MONTHS_NAMES_LENGTH, new Integer(100));
		// A maximum of 1 shortens week day names to one character, e.g. "Monday" to "M".
		this.setCalendarProperty(CalendarComponent.MAX_WEEK_DAYS_NAMES_LENGTH, new Integer(1));
		this.setCalendarProperty(CalendarComponent.SHOW_GRID, new Boolean(false));

		this.setCalendarProperty(CalendarComponent.SHOW_STATUS_PANEL, new Boolean(false));
		this.setCalendarProperty(CalendarComponent.STATUS_PANEL_TODAY_LABEL, "Today: {MM.dd.yyyy}" );
		this.setCalendarProperty(CalendarComponent.STATUS_PANEL_NONE_LABEL, "None" );
		
		this.setCalendarProperty(CalendarComponent.SHOW_HOVER, new Boolean(true));
		this.setCalendarProperty(CalendarComponent.SHOW_WEEK, new Boolean(false));
		this.setCalendarProperty(CalendarComponent.SHOW_EXTRA_MONTH_DAYS, new Boolean(true));

		this.setCalendarProperty(CalendarComponent.MAX_ADVANCE_OVER_NON_SELECTABLE_DATES, new Integer(30));

		this.setCalendarProperty(CalendarComponent.INTER_ROWS_SPACING, new Integer(1));
		this.setCalendarProperty(CalendarComponent.INTER_COLUMNS_SPACING, new Integer(1));
	
		// Runs only after every default is stored. New defaults belong above this call so they are
		// in place before initialize() runs.
		this.delegate.initialize();
	}
	
	/**
	 * Returns the value of the specified calendar property.
	 * 
	 * @return the value for the specified property.
	 */
	public Object getCalendarProperty (CalendarProperty property)
	{
		return this.delegate.getPropertyValue(property);
	}

	/**
	 * Returns the value of the specified calendar property as a Locale.
	 * 
	 * @return the value for the specified property.
	 */
	public Locale getLocaleCalendarProperty (CalendarProperty property)
	{
		// Meant for properties declared with Locale.class, such as LOCALE.
		return this.delegate.getLocalePropertyValue(property);
	}

	/**
	 * Returns the value of the specified calendar property as an Integer.
	 * 
	 * @return the value for the specified property.
	 */
	public Integer getIntegerCalendarProperty (CalendarProperty property)
	{
		// Meant for properties declared with Integer.class, such as FIRST_DAY_OF_WEEK or the
		// spacing properties.
		return this.delegate.getIntegerPropertyValue(property);
	}

	/**
	 * Returns the value of the specified calendar property as a Boolean.
	 * 
	 * @return the value for the specified property.
	 */
	public Boolean getBooleanCalendarProperty (CalendarProperty property)
	{
		// Meant for properties declared with Boolean.class, such as SHOW_GRID or SHOW_HOVER.
		return this.delegate.getBooleanPropertyValue(property);
	}
	
	/**
	 * Sets a calendar property
	 */
	public void setCalendarProperty (CalendarProperty property, Object value) throws CalendarPropertyException
	{
		// The constructor calls this for every default before initialize() has run, so it must
		// work on a delegate that is not yet initialized.
		this.delegate.setPropertyValue(property, value);
	}
	
	/**
	 * Returns the supported calendar properties.
	 * 
	 * @return an array of CalendarProperty
	 */
	public CalendarProperty[] getSupportedCalendarProperties ()
	{
		return this.delegate.getSupportedProperties();
	}
	
	/**
	 * @return the date the user selected.
	 */
	public Date getDate ()
	{
		return this.delegate.getDate();
	}
	
	/**
	 * Sets the date for this component.
	 * 
	 * @param date the java.util.Date for this component
	 */
	public void setDate (Date date)
	{
		this.delegate.setDate(date);
	}
	
	/**
	 * Adds a DateListener.
	 * 
	 * @param listener the DateListener.
	 */
	public void addDateListener (DateListener listener)
	{
		this.delegate.addDateListener(listener);
	}
	
	/**
	 * Removes a DateListener.
	 * 
	 * @param listener the DateListener.
	 */
	public boolean removeDateListener (DateListener listener)
	{
		return this.delegate.removeDateListener(listener);
	}
	
	/**
	 * Adds a calendar component listener to the calendar component.
	 */
	public void addCalendarComponentListener (CalendarComponentListener listener)
	{
		this.delegate.addCalendarComponentListener(listener);
	}

	/**
	 * Removes a calendar component listener from the calendar component.
	 */
	public boolean removeCalendarComponentListener (CalendarComponentListener listener)
	{
		return this.delegate.removeCalendarComponentListener(listener);
	}

	/**
	 * Fires a calendar component event.
	 */
	public void processCalendarEvent (CalendarEvent event)
	{
		// Public so code outside the component can feed an event in. All handling happens in the
		// delegate.
		this.delegate.processCalendarEvent(event);
	}

	/**
	 * Sets a CalendarRendererProvider that provides the renderer.
	 * 
	 * @param rendererProvider a CalendarRendererProvider that provides a renderer for this calendar
	 */
	public void setCalendarRendererProvider (CalendarRendererProvider rendererProvider)
	{
		this.delegate.setRendererProvider (rendererProvider);
	}
	
	/**
	 * @return the renderer provider set for this calendar component
	 */
	public CalendarRendererProvider getCalendarRendererProvider ()
	{
		return this.delegate.getRendererProvider();
	}
	
	/**
	 * Sets a CalendarMetricsProvider that provides the renderer metrics.
	 * 
	 * @param metricsProvider a CalendarMetricsProvider that provides a renderer metrics for this calendar
	 */
	public void setCalendarMetricsProvider (CalendarMetricsProvider metricsProvider)
	{
		this.delegate.setMetricsProvider(metricsProvider);
	}
	
	/**
	 * @return the metrics provider set for this calendar component
	 */
	public CalendarMetricsProvider getCalendarMetricsProvider ()
	{
		return this.delegate.getMetricsProvider();
	}
	
	/**
	 * Sets a CalendarSelectionModel that provides the selection mechanism for this model.
	 */
	public void setCalendarSelectionModel (CalendarSelectionModel model)
	{
		this.delegate.setSelectionModel(model);
	}
	
	/**
	 * @return the CalendarSelectionModel set for this calendar component
	 */
	public CalendarSelectionModel getCalendarSelectionModel ()
	{
		return this.delegate.getSelectionModel();
	}
	
	/**
	 * Returns a CalendarSkin instance through which skin parts can be modified programatically.
	 * 
	 * @return a CalendarSkin
	 */
	public CalendarSkin getCalendarSkin ()
	{
		return this.delegate.getSkin();
	}
	
	/**
	 * Returns a CalendarView instance through which render generated data can be accessed.
	 * 
	 * @return a CalendarView
	 */
	public CalendarView getCalendarView ()
	{
		return this.delegate.getView();
	}
}
