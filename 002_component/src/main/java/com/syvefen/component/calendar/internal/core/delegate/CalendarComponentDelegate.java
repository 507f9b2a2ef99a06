/*
 * Backs a CalendarComponent: it keeps the property values in a map, the renderer and metrics
 * providers, the selection model and the skin, and builds the Swing parts. Property, provider,
 * skin and month changes all lead to refresh(), which rebuilds the header and 6x7 grid models of
 * the ComponentView for the shown month, measures them through the metrics provider, and updates
 * the month label and status panel. refresh() does nothing until initialize() has run, so the
 * setters called by the constructor only attach and announce. Table input goes to the selection
 * model first; what it does not consume moves or sets the date, and selection changes come back
 * through selectionChanged.
 */
package com.syvefen.component.calendar.internal.core.delegate;

import com.syvefen.component.calendar.CalendarComponent;
import com.syvefen.component.calendar.CalendarComponentListener;
import com.syvefen.component.calendar.DateListener;
import com.syvefen.component.calendar.data.CalendarBackgroundInfo;
import com.syvefen.component.calendar.data.CalendarMonthType;
import com.syvefen.component.calendar.data.CalendarProperty;
import com.syvefen.component.calendar.data.CalendarPropertyException;
import com.syvefen.component.calendar.data.CalendarStatusPanelInfo;
import com.syvefen.component.calendar.data.CalendarView;
import com.syvefen.component.calendar.events.CalendarEvent;
import com.syvefen.component.calendar.events.CalendarEventDateSelectedByKey;
import com.syvefen.component.calendar.events.CalendarEventDateSelectedByMouse;
import com.syvefen.component.calendar.events.CalendarEventHeaderCellSelectedByMouse;
import com.syvefen.component.calendar.events.CalendarEventKeyAction;
import com.syvefen.component.calendar.events.CalendarEventMouseAction;
import com.syvefen.component.calendar.events.CalendarEventMouseMotionAction;
import com.syvefen.component.calendar.events.CalendarEventSkinPropertyChanged;
import com.syvefen.component.calendar.events.CalendarEventSkinStyleChanged;
import com.syvefen.component.calendar.events.CalendarEventWeekCellSelectedByMouse;
import com.syvefen.component.calendar.metrics.CalendarMetricsProvider;
import com.syvefen.component.calendar.metrics.CalendarMetricsProviderDefault;
import com.syvefen.component.calendar.popup.CalendarEventDispatcher;
import com.syvefen.component.calendar.renderers.CalendarRendererProvider;
import com.syvefen.component.calendar.renderers.CalendarRendererProviderDefault;
import com.syvefen.component.calendar.renderers.backgroundrenderers.CalendarBackgroundRenderer;
import com.syvefen.component.calendar.renderers.statuspanelrenderers.CalendarStatusPanelRenderer;
import com.syvefen.component.calendar.renderers2.CalendarTableRenderer;
import com.syvefen.component.calendar.selection.CalendarSelectionListener;
import com.syvefen.component.calendar.selection.CalendarSelectionModel;
import com.syvefen.component.calendar.selection.CalendarSelectionModelSingle;
import com.syvefen.component.calendar.skins.CalendarSkin;
import com.syvefen.component.calendar.skins.styles.CalendarSkinStyleLight;
import com.syvefen.component.calendar.ui.table.grid.cells.HeaderCell;
import com.syvefen.component.calendar.ui.table.grid.cells.HeaderCellFill;
import com.syvefen.component.calendar.ui.table.grid.cells.TableCellItem;
import com.syvefen.component.calendar.ui.table.grid.cells.WeekCellItem;
import com.syvefen.component.table.ComponentView;
import com.syvefen.component.table.LayoutState;
import com.syvefen.component.table.model.CellModel;
import com.syvefen.component.table.model.Grid;
import com.syvefen.component.table.model.GridRow;
import com.syvefen.component.table.model.HeaderModel;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.HierarchyEvent;
import java.awt.event.HierarchyListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * The work of a CalendarComponent. It holds the properties, the providers, the selection model and
 * the skin, and puts together the shown month: a bar to change month and year, the table of days
 * (painted by renderers2 through a ComponentView) and the status panel.
 */
public class CalendarComponentDelegate implements CalendarSelectionListener
{
	/**
	 * Only these keys pass setPropertyValue. fireChanged maps all but the last two to a dispatcher
	 * event, so MAX_ADVANCE_OVER_NON_SELECTABLE_DATES and
	 * CHANGE_CURRENT_DATE_WHEN_YEAR_OR_MONTH_CHANGES are stored and refreshed without an event.
	 */
	private static final CalendarProperty[] SUPPORTED_PROPERTIES = {
		CalendarComponent.FIRST_DAY_OF_WEEK, CalendarComponent.SHOW_GRID, CalendarComponent.SHOW_WEEK,
		CalendarComponent.SHOW_HOVER, CalendarComponent.SHOW_STATUS_PANEL, CalendarComponent.STATUS_PANEL_TODAY_LABEL,
		CalendarComponent.STATUS_PANEL_NONE_LABEL, CalendarComponent.SHOW_EXTRA_MONTH_DAYS,
		CalendarComponent.MAX_WEEK_DAYS_NAMES_LENGTH, CalendarComponent.MAX_MONTHS_NAMES_LENGTH,
		CalendarComponent.INTER_COLUMNS_SPACING, CalendarComponent.INTER_ROWS_SPACING, CalendarComponent.LOCALE,
		CalendarComponent.MAX_ADVANCE_OVER_NON_SELECTABLE_DATES,
		CalendarComponent.CHANGE_CURRENT_DATE_WHEN_YEAR_OR_MONTH_CHANGES
	};

	/**
	 * Six rows cover any month: a 31-day month whose 1st falls in the last column fills 1 cell of
	 * the first row and needs 30 more cells, which is 5 further rows.
	 */
	private static final int ROWS = 6;
	private static final int DAYS = 7;

	private CalendarComponent component;
	/**
	 * Raw map from CalendarProperty to value, filled only by setPropertyValue, so the typed
	 * getters' casts hold for validated properties.
	 */
	private HashMap values = new HashMap();
	private CalendarEventDispatcher dispatcher = new CalendarEventDispatcher();
	/**
	 * Kept in registration order. addDateListener refuses duplicates, and selectionChanged
	 * iterates over a copy, so a listener can remove itself during its call.
	 */
	private Vector dateListeners = new Vector();
	private CalendarSkin skin;
	private CalendarRendererProvider rendererProvider = null;
	private CalendarMetricsProvider metricsProvider = null;
	/**
	 * Not null once the constructor has run; setSelectionModel is the only place that replaces it,
	 * and it moves this delegate's listener to the new model.
	 */
	private CalendarSelectionModel selectionModel = null;
	/**
	 * Set at the end of initialize(). While it is false, refresh() returns at once and both panels
	 * report a zero preferred size, because the view and the parts they use are not built yet.
	 */
	private boolean initialized = false;

	/** The first day of the shown month. */
	private Calendar shownMonth = Calendar.getInstance();
	/**
	 * The day cells of the current grid, rebuilt by refresh(), kept here so they can be reached by
	 * [row][day] without the week column offset.
	 */
	private TableCellItem[][] cells = new TableCellItem[ROWS][DAYS];
	/**
	 * Preferred widths per header column: 7, or 8 when the week column sits at index 0. Its length
	 * is how layoutTable tells whether the week column is present.
	 */
	private int[] columnWidths = new int[0];
	private int[] rowHeights = new int[ROWS];
	/**
	 * Tallest preferred header cell, recomputed by computePreferredSizes.
	 */
	private int headerHeight = 0;

	/**
	 * Created at construction so getView() can return it before initialize().
	 */
	private TablePanel table = new TablePanel();
	private ComponentView view = null;
	private JPanel navigation = null;
	private JLabel monthLabel = new JLabel("", SwingConstants.CENTER);
	private StatusPanel statusPanel = new StatusPanel();

	public CalendarComponentDelegate (CalendarComponent component)
	{
		this.component = component;
		this.skin = new CalendarSkin(component, this.dispatcher);
		this.setRendererProvider(new CalendarRendererProviderDefault());
		this.setMetricsProvider(new CalendarMetricsProviderDefault());
		this.setSelectionModel(new CalendarSelectionModelSingle());
		// Any skin property or style change lays the calendar out again and repaints it; before
		// initialize() this does nothing.
		this.dispatcher.addListener(new CalendarComponentListener() {
			public Class[] getEventsListened ()
			{
				return new Class[] { CalendarEventSkinPropertyChanged.class, CalendarEventSkinStyleChanged.class };
			}

			public void processCalendarEvent (CalendarEvent event)
			{
				refresh();
			}
		});
	}

	/**
	 * Builds the parts, applies the Light style and selects today. Runs once every default
	 * property is stored.
	 */
	public void initialize ()
	{
		this.view = new ComponentView(this.table);
		this.view.setTablePainter(new CalendarTableRenderer(this.component));
		// The key listener sits on the table, so the table must be able to take focus.
		this.table.setFocusable(true);
		TableInput input = new TableInput();
		this.table.addMouseListener(input);
		this.table.addMouseMotionListener(input);
		this.table.addKeyListener(input);
		// Lays out again whenever the component gets a new parent or loses one.
		this.component.addHierarchyListener(new HierarchyListener() {
			public void hierarchyChanged (HierarchyEvent e)
			{
				if ((e.getChangeFlags() & HierarchyEvent.PARENT_CHANGED) != 0) refresh();
			}
		});
		// Focus that reaches the component is passed on to the table, where the key listener is.
		this.component.addFocusListener(new FocusAdapter() {
			public void focusGained (FocusEvent e)
			{
				table.requestFocusInWindow();
			}
		});

		// Paints its own background in the skin's header fill colour, read at each paint. The two
		// button panels are made non-opaque below so that this fill shows behind them.
		this.navigation = new JPanel(new BorderLayout()) {
			protected void paintComponent (Graphics g)
			{
				g.setColor(skin.getColorSkinProperty(CalendarSkin.HEADER_CELL_FILL_COLOR));
				g.fillRect(0, 0, getWidth(), getHeight());
			}
		};
		JPanel previous = new JPanel(new BorderLayout());
		JPanel next = new JPanel(new BorderLayout());
		previous.setOpaque(false);
		next.setOpaque(false);
		// The outer buttons move a year (12 months) and the inner ones a month; all go through
		// moveMonths.
		previous.add(this.createMonthButton("<<", -12), BorderLayout.WEST);
		previous.add(this.createMonthButton("<", -1), BorderLayout.EAST);
		next.add(this.createMonthButton(">", 1), BorderLayout.WEST);
		next.add(this.createMonthButton(">>", 12), BorderLayout.EAST);
		this.navigation.add(previous, BorderLayout.WEST);
		this.navigation.add(this.monthLabel, BorderLayout.CENTER);
		this.navigation.add(next, BorderLayout.EAST);

		this.component.setLayout(new BorderLayout());
		this.component.add(this.navigation, BorderLayout.NORTH);
		this.component.add(this.table, BorderLayout.CENTER);
		this.component.add(this.statusPanel, BorderLayout.SOUTH);

		// Applied while initialized is still false, so any skin event it raises reaches refresh()
		// only as a no-op; the refresh() below covers the style.
		this.skin.setCalendarSkinStyle(new CalendarSkinStyleLight());
		this.initialized = true;
		// With initialized now true, the selection change can move shownMonth to today's month
		// before the final refresh() builds the grid.
		this.setDate(new Date());
		this.refresh();
	}

	private JButton createMonthButton (String text, final int months)
	{
		JButton button = new JButton(text);
		button.setMargin(new Insets(0, 2, 0, 2));
		// Not focusable, so clicking a button leaves keyboard focus on the table.
		button.setFocusable(false);
		button.addActionListener(new ActionListener() {
			public void actionPerformed (ActionEvent e)
			{
				moveMonths(months);
			}
		});
		return button;
	}

	// ----------------------------------------------------------------------------- properties

	public Object getPropertyValue (CalendarProperty property)
	{
		return this.values.get(property);
	}

	public Boolean getBooleanPropertyValue (CalendarProperty property)
	{
		return (Boolean)this.values.get(property);
	}

	public Integer getIntegerPropertyValue (CalendarProperty property)
	{
		return (Integer)this.values.get(property);
	}

	public Locale getLocalePropertyValue (CalendarProperty property)
	{
		return (Locale)this.values.get(property);
	}

	public CalendarProperty[] getSupportedProperties ()
	{
		// Returns a copy, so callers cannot alter the shared array.
		return SUPPORTED_PROPERTIES.clone();
	}

	/**
	 * Stores the value once it is known to be of the property's type (and, for FIRST_DAY_OF_WEEK, a
	 * week day; for the other integers, not negative), then tells the listeners when it changed.
	 */
	public void setPropertyValue (CalendarProperty property, Object value) throws CalendarPropertyException
	{
		// Properties are matched by equals in a linear scan of the fifteen supported keys.
		boolean supported = false;
		for (int i = 0; i < SUPPORTED_PROPERTIES.length; i++)
			if (SUPPORTED_PROPERTIES[i].equals(property)) supported = true;
		if (!supported)
			throw new CalendarPropertyException("\"" + property + "\" is not a calendar component property");
		// Null is rejected before validation, so a stored value is never null and the later
		// value.equals(old) cannot fail.
		if ((value == null) || !property.validateCalendarPropertyValue(value))
			throw new CalendarPropertyException("The calendar property \"" + property + "\" only accepts objects of type \""
				+ property.getType().getName() + "\", not " + ((value == null) ? "null" : "\"" + value.getClass().getName() + "\""));
		// FIRST_DAY_OF_WEEK must lie from Calendar.SUNDAY to Calendar.SATURDAY (1 to 7), so 0 or 8
		// is refused; every other Integer property only has to be at least 0, so -1 is refused.
		if (value instanceof Integer)
		{
			int n = ((Integer)value).intValue();
			if (property.equals(CalendarComponent.FIRST_DAY_OF_WEEK) ? ((n < Calendar.SUNDAY) || (n > Calendar.SATURDAY)) : (n < 0))
				throw new CalendarPropertyException("The value " + n + " is out of range for the calendar property \"" + property + "\"");
		}

		// The value is stored first, even when it equals the old one. An equal value then returns
		// without an event or a refresh, so setting the same value twice announces it once.
		Object old = this.values.put(property, value);
		if (value.equals(old)) return;
		this.fireChanged(property, value);
		this.refresh();
	}

	/**
	 * The casts rely on setPropertyValue having checked the type. A property without a branch here
	 * fires nothing.
	 */
	private void fireChanged (CalendarProperty p, Object value)
	{
		CalendarComponent c = this.component;
		if (p.equals(CalendarComponent.FIRST_DAY_OF_WEEK)) this.dispatcher.fireFirstDayOfWeekChanged(c, ((Integer)value).intValue());
		else if (p.equals(CalendarComponent.SHOW_GRID)) this.dispatcher.fireGridVisibleStatusChanged(c, ((Boolean)value).booleanValue());
		else if (p.equals(CalendarComponent.SHOW_WEEK)) this.dispatcher.fireWeekVisibleStatusChanged(c, ((Boolean)value).booleanValue());
		else if (p.equals(CalendarComponent.SHOW_HOVER)) this.dispatcher.fireHoverEffectStatusChanged(c, ((Boolean)value).booleanValue());
		else if (p.equals(CalendarComponent.SHOW_STATUS_PANEL)) this.dispatcher.fireStatusPanelVisibleValueChanged(c, ((Boolean)value).booleanValue());
		else if (p.equals(CalendarComponent.STATUS_PANEL_TODAY_LABEL)) this.dispatcher.fireStatusPanelTodayLabelChanged(c, (String)value);
		else if (p.equals(CalendarComponent.STATUS_PANEL_NONE_LABEL)) this.dispatcher.fireStatusPanelNoneLabelChanged(c, (String)value);
		else if (p.equals(CalendarComponent.SHOW_EXTRA_MONTH_DAYS)) this.dispatcher.fireExtraMonthDaysVisibleStatusChanged(c, ((Boolean)value).booleanValue());
		else if (p.equals(CalendarComponent.MAX_WEEK_DAYS_NAMES_LENGTH)) this.dispatcher.fireMaxWeekDaysNamesLengthChanged(c, ((Integer)value).intValue());
		else if (p.equals(CalendarComponent.MAX_MONTHS_NAMES_LENGTH)) this.dispatcher.fireMaxMonthsNamesLengthChanged(c, ((Integer)value).intValue());
		else if (p.equals(CalendarComponent.INTER_COLUMNS_SPACING)) this.dispatcher.fireInterColumnsSpacingChanged(c, ((Integer)value).intValue());
		else if (p.equals(CalendarComponent.INTER_ROWS_SPACING)) this.dispatcher.fireInterRowsSpacingChanged(c, ((Integer)value).intValue());
		else if (p.equals(CalendarComponent.LOCALE)) this.dispatcher.fireLocaleChanged(c, (Locale)value);
	}

	/**
	 * Unboxes the stored value, so a property that was never set throws NullPointerException;
	 * refresh() reads every display property this way.
	 */
	private boolean is (CalendarProperty property)
	{
		return this.getBooleanPropertyValue(property).booleanValue();
	}

	private int integer (CalendarProperty property)
	{
		return this.getIntegerPropertyValue(property).intValue();
	}

	// ----------------------------------------------------------------------------- date and listeners

	/**
	 * The lead date of the selection model while it is selected, else its first selected date;
	 * null when nothing is selected.
	 */
	public Date getDate ()
	{
		// Example: with the 3rd and 5th selected and lead on the 5th, the 5th is returned; with
		// lead on the 9th, which is not selected, dates[0] is returned.
		Date[] dates = this.selectionModel.getSelectedDates();
		if (dates.length == 0) return null;
		Date lead = this.selectionModel.getLeadSelectionDate();
		return ((lead != null) && this.selectionModel.isDateSelected(lead)) ? lead : dates[0];
	}

	/**
	 * Selects the date (null clears the selection); the month of the date is shown.
	 */
	public void setDate (Date date)
	{
		// An empty array, not null, stands for no date.
		this.selectionModel.setSelectedDates((date == null) ? new Date[0] : new Date[] { date });
	}

	/**
	 * Told by the selection model: shows the month of the new date and tells the date listeners.
	 */
	public void selectionChanged (CalendarSelectionModel model)
	{
		// Uses getDate, so the lead date wins when the model holds several dates.
		Date date = this.getDate();
		if (date != null)
		{
			Calendar c = Calendar.getInstance();
			c.setTime(date);
			// Compares only year and month. Within the same month the grid is not rebuilt, since
			// its cells were built with the selection model itself, and only repaint() runs.
			if ((c.get(Calendar.YEAR) != this.shownMonth.get(Calendar.YEAR)) || (c.get(Calendar.MONTH) != this.shownMonth.get(Calendar.MONTH)))
			{
				// Sets the full date and time; refresh() moves it back to the 1st at midnight.
				this.shownMonth.setTime(date);
				this.refresh();
			}
		}
		this.component.repaint();
		// Listeners are told even when the month did not change, and receive null when nothing is
		// selected.
		Object[] listeners = this.dateListeners.toArray();
		for (int i = 0; i < listeners.length; i++)
			((DateListener)listeners[i]).dateChanged(date);
	}

	public void addDateListener (DateListener listener)
	{
		if (!this.dateListeners.contains(listener)) this.dateListeners.add(listener);
	}

	public boolean removeDateListener (DateListener listener)
	{
		return this.dateListeners.remove(listener);
	}

	public void addCalendarComponentListener (CalendarComponentListener listener)
	{
		this.dispatcher.addListener(listener);
	}

	public boolean removeCalendarComponentListener (CalendarComponentListener listener)
	{
		return this.dispatcher.removeListener(listener);
	}

	public void processCalendarEvent (CalendarEvent event)
	{
		this.dispatcher.fireEvent(this.component, event);
	}

	// ----------------------------------------------------------------------------- providers

	public void setRendererProvider (CalendarRendererProvider rendererProvider)
	{
		rendererProvider.setCalendarComponent(this.component);
		this.rendererProvider = rendererProvider;
		this.dispatcher.fireRendererProviderChanged(this.component, rendererProvider);
		this.refresh();
	}

	public CalendarRendererProvider getRendererProvider ()
	{
		return this.rendererProvider;
	}

	public void setMetricsProvider (CalendarMetricsProvider metricsProvider)
	{
		metricsProvider.setCalendarComponent(this.component);
		this.metricsProvider = metricsProvider;
		this.dispatcher.fireMetricsProviderChanged(this.component, metricsProvider);
		this.refresh();
	}

	public CalendarMetricsProvider getMetricsProvider ()
	{
		return this.metricsProvider;
	}

	public void setSelectionModel (CalendarSelectionModel selectionModel)
	{
		// The null check covers the first call from the constructor.
		if (this.selectionModel != null) this.selectionModel.removeCalendarSelectionListener(this);
		selectionModel.setCalendarComponent(this.component);
		selectionModel.addCalendarSelectionListener(this);
		this.selectionModel = selectionModel;
		this.dispatcher.fireSelectionModelChanged(this.component, selectionModel);
		// refresh() runs first, so the cells are rebuilt with the new model before the selection
		// is synced.
		this.refresh();
		// Once initialized, the shown month and the date listeners follow the new model's
		// selection at once, as if it had changed.
		if (this.initialized) this.selectionChanged(selectionModel);
	}

	public CalendarSelectionModel getSelectionModel ()
	{
		return this.selectionModel;
	}

	public CalendarSkin getSkin ()
	{
		return this.skin;
	}

	public CalendarView getView ()
	{
		return this.table;
	}

	// ----------------------------------------------------------------------------- the shown month

	/**
	 * Lays out the shown month again and repaints. Does nothing before initialize().
	 */
	private void refresh ()
	{
		if (!this.initialized) return;
		Locale locale = this.getLocalePropertyValue(CalendarComponent.LOCALE);
		int firstDay = this.integer(CalendarComponent.FIRST_DAY_OF_WEEK);
		boolean week = this.is(CalendarComponent.SHOW_WEEK);

		// Border width is set from INTER_ROWS_SPACING as well, and getPreferredTableSize adds it
		// once to the height.
		LayoutState state = this.view.getViewState();
		state.setGridVisible(this.is(CalendarComponent.SHOW_GRID));
		state.setColumnGap(this.integer(CalendarComponent.INTER_COLUMNS_SPACING));
		state.setRowGap(this.integer(CalendarComponent.INTER_ROWS_SPACING));
		state.setBorderWidth(this.integer(CalendarComponent.INTER_ROWS_SPACING));
		// The hovered item belongs to the cells about to be replaced, so it is cleared.
		state.setHoveredItem(null);

		// New models are built on each refresh; nothing from the previous grid is kept.
		HeaderModel header = new HeaderModel(this.view);
		Grid grid = new Grid(this.view);
		this.view.setHeaderModel(header);
		this.view.setTableModel(grid);
		// The week column comes first, topped by an empty HeaderCellFill.
		if (week) header.addColumn(new HeaderCellFill(this.view));
		// getWeekdays is indexed by the Calendar day constants 1 to 7, matching dayOfWeek below.
		String[] dayNames = DateFormatSymbols.getInstance(locale).getWeekdays();
		for (int c = 0; c < DAYS; c++)
		{
			// Rotates the week to start on firstDay. With Monday (2): c = 0 gives (1 + 0) % 7 + 1
			// = 2, Monday, and c = 6 gives (1 + 6) % 7 + 1 = 1, Sunday.
			int dayOfWeek = (firstDay - 1 + c) % DAYS + 1;
			header.addColumn(new HeaderCell(this.view, dayOfWeek, cut(dayNames[dayOfWeek], CalendarComponent.MAX_WEEK_DAYS_NAMES_LENGTH)));
		}

		// Resets shownMonth to the 1st at midnight, so counting days from it is exact and adding
		// months never spills into another month.
		this.shownMonth.set(this.shownMonth.get(Calendar.YEAR), this.shownMonth.get(Calendar.MONTH), 1, 0, 0, 0);
		this.shownMonth.set(Calendar.MILLISECOND, 0);
		// A separate Calendar that is advanced one day per cell, 42 days in all.
		Calendar day = firstShownDay(this.shownMonth, firstDay);
		// The week numbers count weeks that start on the same day as the columns; the rest of the
		// week rules come from the locale.
		Calendar weekCalendar = Calendar.getInstance(locale);
		weekCalendar.setFirstDayOfWeek(firstDay);
		for (int r = 0; r < ROWS; r++)
		{
			GridRow row = new GridRow();
			grid.addRow(row);
			if (week)
			{
				// Each row's number is that of its first shown day.
				weekCalendar.setTime(day.getTime());
				row.addCell(new WeekCellItem(weekCalendar.get(Calendar.WEEK_OF_YEAR)));
			}
			for (int c = 0; c < DAYS; c++)
			{
				// Months are compared as year * 12 + month, which works across years: Dec 2023
				// against Jan 2024 gives (2023*12 + 11) - (2024*12 + 0) = -1, so PREVIOUS_MONTH.
				int compare = (day.get(Calendar.YEAR) * 12 + day.get(Calendar.MONTH))
					- (this.shownMonth.get(Calendar.YEAR) * 12 + this.shownMonth.get(Calendar.MONTH));
				CalendarMonthType type = (compare < 0) ? CalendarMonthType.PREVIOUS_MONTH
					: ((compare > 0) ? CalendarMonthType.NEXT_MONTH : CalendarMonthType.CURRENT_MONTH);
				this.cells[r][c] = new TableCellItem(this.selectionModel, day, type);
				row.addCell(this.cells[r][c]);
				day.add(Calendar.DAY_OF_MONTH, 1);
			}
		}
		// Measuring needs the models just built.
		this.computePreferredSizes();

		String[] monthNames = DateFormatSymbols.getInstance(locale).getMonths();
		// getMonths is indexed by Calendar.MONTH, 0 for January.
		this.monthLabel.setText(cut(monthNames[this.shownMonth.get(Calendar.MONTH)], CalendarComponent.MAX_MONTHS_NAMES_LENGTH)
			+ " " + this.shownMonth.get(Calendar.YEAR));
		this.monthLabel.setForeground(this.skin.getColorSkinProperty(CalendarSkin.HEADER_CELL_TEXT_COLOR));
		this.monthLabel.setFont(this.skin.getFontSkinProperty(CalendarSkin.HEADER_CELL_FONT));
		this.statusPanel.setVisible(this.is(CalendarComponent.SHOW_STATUS_PANEL));

		this.component.revalidate();
		this.component.repaint();
	}

	/**
	 * The day the 6x7 grid starts with: the first day of the month, or the last day before it that
	 * falls on the first day of the week.
	 */
	static Calendar firstShownDay (Calendar month, int firstDayOfWeek)
	{
		Calendar day = (Calendar)month.clone();
		day.set(Calendar.DAY_OF_MONTH, 1);
		// Steps back to the first column's day. With Monday first (2) and a month starting on
		// Sunday (1): (1 - 2 + 7) % 7 = 6 days back. If the month starts on Monday, the result is
		// 0 and the 1st itself is returned. Adding DAYS keeps the left side from going negative.
		day.add(Calendar.DAY_OF_MONTH, -((day.get(Calendar.DAY_OF_WEEK) - firstDayOfWeek + DAYS) % DAYS));
		return day;
	}

	private String cut (String name, CalendarProperty maxLength)
	{
		int max = this.integer(maxLength);
		// Truncates to the property's maximum length, for example "Wednesday" with a maximum of 3
		// becomes "Wed".
		return (name.length() > max) ? name.substring(0, max) : name;
	}

	/**
	 * The width of each column, the height of each row and of the header, as the metrics
	 * provider wants them.
	 */
	private void computePreferredSizes ()
	{
		boolean week = this.is(CalendarComponent.SHOW_WEEK);
		HeaderModel header = this.view.getHeaderModel();
		Grid grid = this.view.getTableModel();
		int offset = week ? 1 : 0;
		// A new zeroed array on each call, so the Math.max steps start from 0.
		this.columnWidths = new int[DAYS + offset];
		this.headerHeight = 0;
		for (int c = 0; c < DAYS; c++)
		{
			// Skips index 0 when the week column is present, because that header is a
			// HeaderCellFill, not a HeaderCell.
			HeaderCell cell = (HeaderCell)header.getColumn(c + offset);
			Dimension d = this.metricsProvider.getHeaderCellMetrics(cell.headerBounds).getPreferredSize(this.component, cell.headerBounds);
			this.columnWidths[c + offset] = d.width;
			this.headerHeight = Math.max(this.headerHeight, d.height);
		}
		for (int r = 0; r < ROWS; r++)
		{
			this.rowHeights[r] = 0;
			if (week)
			{
				// The week cell is each row's first cell. Its widest preferred width sets column
				// 0, and the header fill adds nothing to it.
				WeekCellItem w = (WeekCellItem)grid.getCell(r, 0);
				Dimension d = this.metricsProvider.getWeekCellMetrics(w.weekBounds).getPreferredSize(this.component, w.weekBounds);
				this.columnWidths[0] = Math.max(this.columnWidths[0], d.width);
				this.rowHeights[r] = d.height;
			}
			for (int c = 0; c < DAYS; c++)
			{
				TableCellItem cell = this.cells[r][c];
				Dimension d = this.metricsProvider.getTableCellMetrics(cell.cellBounds).getPreferredSize(this.component, cell.cellBounds);
				this.columnWidths[c + offset] = Math.max(this.columnWidths[c + offset], d.width);
				this.rowHeights[r] = Math.max(this.rowHeights[r], d.height);
			}
		}
		// Passing 0 x 0 leaves no extra room, so the model gets exactly the preferred sizes.
		this.layoutTable(0, 0);
	}

	/**
	 * Gives the model the preferred sizes, with the room past them shared among the day columns
	 * and the rows.
	 */
	private void layoutTable (int width, int height)
	{
		HeaderModel header = this.view.getHeaderModel();
		Grid grid = this.view.getTableModel();
		// 1 with a week column, 0 without.
		int offset = this.columnWidths.length - DAYS;
		Dimension preferred = this.getPreferredTableSize();
		int extraWidth = Math.max(0, width - preferred.width);
		int extraHeight = Math.max(0, height - preferred.height);
		for (int c = 0; c < this.columnWidths.length; c++)
		{
			int extra = 0;
			if (c >= offset)
				extra = extraWidth / DAYS + (((c - offset) < (extraWidth % DAYS)) ? 1 : 0);
			header.getColumn(c).setWidth(this.columnWidths[c] + extra);
		}
		header.setHeaderHeight(this.headerHeight);
		// Rows share the extra height the same way: 8 extra pixels give 1 each, and the first 8 %
		// 6 = 2 rows get 2.
		for (int r = 0; r < ROWS; r++)
			grid.getRow(r).setRowHeight(this.rowHeights[r] + extraHeight / ROWS + ((r < (extraHeight % ROWS)) ? 1 : 0));
	}

	private Dimension getPreferredTableSize ()
	{
		LayoutState state = this.view.getViewState();
		int width = 0;
		for (int c = 0; c < this.columnWidths.length; c++)
			width += this.columnWidths[c] + ((c > 0) ? state.getColumnGap() : 0);
		int height = this.headerHeight + state.getBorderWidth();
		for (int r = 0; r < ROWS; r++)
			height += this.rowHeights[r] + state.getRowGap();
		return new Dimension(width, height);
	}

	/**
	 * Shows another month. When CHANGE_CURRENT_DATE_WHEN_YEAR_OR_MONTH_CHANGES is set, the date
	 * moves along.
	 */
	public void moveMonths (int months)
	{
		// With the option set and a date selected, the date itself moves, and selectionChanged
		// then shows its month. Example: Jan 31 plus one month lands on the last day of February,
		// because Calendar.add keeps the day within the month.
		if (this.is(CalendarComponent.CHANGE_CURRENT_DATE_WHEN_YEAR_OR_MONTH_CHANGES) && (this.getDate() != null))
		{
			this.moveSelection(Calendar.MONTH, months);
			return;
		}
		// Without a date or the option, only the shown month changes; the selection stays as it
		// was.
		this.shownMonth.add(Calendar.MONTH, months);
		this.refresh();
	}

	/**
	 * Moves the date by an amount of a Calendar field. When the date it lands on can't be selected,
	 * the next days in the same direction are tried, up to MAX_ADVANCE_OVER_NON_SELECTABLE_DATES
	 * of them; when none can, the date stays. Without a date, the first day of the shown month
	 * is the one tried.
	 */
	public void moveSelection (int field, int amount)
	{
		Calendar candidate = Calendar.getInstance();
		Date date = this.getDate();
		// Without a date, the first day of the shown month is tried, and field and amount are
		// ignored.
		if (date == null)
			candidate.setTime(this.shownMonth.getTime());
		else
		{
			candidate.setTime(date);
			candidate.add(field, amount);
		}
		// The direction comes from the sign of amount; 0 searches forward.
		int step = (amount < 0) ? -1 : 1;
		int max = this.integer(CalendarComponent.MAX_ADVANCE_OVER_NON_SELECTABLE_DATES);
		// Tries the landing day and then up to max more days. With max = 3, four days in all are
		// checked before giving up; with max = 0 only the landing day is.
		for (int skipped = 0; !this.selectionModel.isDateSelectable(candidate.getTime()); skipped++)
		{
			if (skipped >= max) return;
			candidate.add(Calendar.DAY_OF_MONTH, step);
		}
		this.setDate(candidate.getTime());
	}

	private boolean isShown (TableCellItem cell)
	{
		// Days of other months count only when they are shown; hidden ones give mouse events no
		// date.
		return (cell.cellBounds.getMonthType() == CalendarMonthType.CURRENT_MONTH) || this.is(CalendarComponent.SHOW_EXTRA_MONTH_DAYS);
	}

	private String getTodayLabel ()
	{
		String label = (String)this.getPropertyValue(CalendarComponent.STATUS_PANEL_TODAY_LABEL);
		// Only the first {...} pair is formatted. "Today: {EEEE}" becomes "Today: " plus today's
		// weekday name in the calendar's locale. Without a closing brace, the text is returned
		// unchanged. A pattern SimpleDateFormat rejects throws IllegalArgumentException.
		int start = label.indexOf('{');
		int end = label.indexOf('}', start + 1);
		if ((start < 0) || (end < 0)) return label;
		SimpleDateFormat format = new SimpleDateFormat(label.substring(start + 1, end), this.getLocalePropertyValue(CalendarComponent.LOCALE));
		return label.substring(0, start) + format.format(new Date()) + label.substring(end + 1);
	}

	// ----------------------------------------------------------------------------- parts

	/**
	 * The table of days. The ComponentView keeps the hover; this class sizes it and paints it.
	 */
	private class TablePanel extends JComponent implements CalendarView, CalendarBackgroundInfo
	{
		/**
		 * Measured anew each time, since the fonts follow the component's font.
		 */
		public Dimension getPreferredSize ()
		{
			// Zero until initialize() has built the view.
			if (!initialized) return new Dimension(0, 0);
			// Re-measures on every call, and this rebuilds the column and row arrays.
			computePreferredSizes();
			return getPreferredTableSize();
		}

		public void doLayout ()
		{
			// Spreads any room past the preferred size over the day columns and rows.
			layoutTable(getWidth(), getHeight());
		}

		protected void paintComponent (Graphics g)
		{
			// Lays out again, so the model matches the current size at every paint.
			layoutTable(getWidth(), getHeight());
			// The background is painted first and the table on top of it.
			if (rendererProvider.hasBackgroundRenderer())
			{
				CalendarBackgroundRenderer renderer = rendererProvider.getBackgroundRenderer(this);
				if (renderer != null) renderer.paint(g, component, this);
			}
			view.paint(g, 0, 0, getWidth(), getHeight());
		}
	}

	/**
	 * Key and mouse input on the table, offered to the selection model first.
	 */
	private class TableInput implements KeyListener, MouseListener, MouseMotionListener
	{
		public void keyPressed (KeyEvent e)
		{
			// A key event the selection model consumes goes no further.
			if (selectionModel.processKeyEvent(new CalendarEventKeyAction(component, e))) return;
			switch (e.getKeyCode())
			{
				case KeyEvent.VK_LEFT: case KeyEvent.VK_KP_LEFT: moveSelection(Calendar.DAY_OF_MONTH, -1); break;
				case KeyEvent.VK_RIGHT: case KeyEvent.VK_KP_RIGHT: moveSelection(Calendar.DAY_OF_MONTH, 1); break;
				// Up and down move a whole week, which is one grid row.
				case KeyEvent.VK_UP: case KeyEvent.VK_KP_UP: moveSelection(Calendar.DAY_OF_MONTH, -DAYS); break;
				case KeyEvent.VK_DOWN: case KeyEvent.VK_KP_DOWN: moveSelection(Calendar.DAY_OF_MONTH, DAYS); break;
				// Page keys move a month, or a year with Ctrl held.
				case KeyEvent.VK_PAGE_UP: moveSelection(e.isControlDown() ? Calendar.YEAR : Calendar.MONTH, -1); break;
				case KeyEvent.VK_PAGE_DOWN: moveSelection(e.isControlDown() ? Calendar.YEAR : Calendar.MONTH, 1); break;
				case KeyEvent.VK_ENTER: case KeyEvent.VK_SPACE:
					// The current date may be null here.
					processCalendarEvent(new CalendarEventDateSelectedByKey(component, getDate()));
					break;
			}
		}

		public void keyReleased (KeyEvent e)
		{
			// Released and typed keys are only offered to the model.
			selectionModel.processKeyEvent(new CalendarEventKeyAction(component, e));
		}

		public void keyTyped (KeyEvent e)
		{
			selectionModel.processKeyEvent(new CalendarEventKeyAction(component, e));
		}

		private CellModel itemAt (Point p)
		{
			// The header is hit-tested first, then the grid.
			CellModel item = view.getHeaderModel().getItemAt(p);
			return (item != null) ? item : view.getTableModel().getItemAt(p);
		}

		private Date dateAt (CellModel item)
		{
			return ((item instanceof TableCellItem) && isShown((TableCellItem)item)) ? ((TableCellItem)item).cellBounds.getDate() : null;
		}

		private boolean offer (MouseEvent e)
		{
			return selectionModel.processMouseEvent(new CalendarEventMouseAction(component, e, dateAt(itemAt(e.getPoint()))));
		}

		public void mousePressed (MouseEvent e)
		{
			table.requestFocusInWindow();
			// The model's answer is ignored; pressing only takes focus and offers the event.
			offer(e);
		}

		/**
		 * A day picks its date, a week cell the first day of its week that can be selected, a
		 * header cell only tells the listeners.
		 */
		public void mouseReleased (MouseEvent e)
		{
			// Acts only on the left button, and only when the model did not consume the release.
			if (offer(e) || (e.getButton() != MouseEvent.BUTTON1)) return;
			CellModel item = itemAt(e.getPoint());
			Date date = dateAt(item);
			// A date that cannot be selected falls through to the later branches, and a day cell
			// matches neither of them, so nothing happens.
			if ((date != null) && selectionModel.isDateSelectable(date))
			{
				setDate(date);
				processCalendarEvent(new CalendarEventDateSelectedByMouse(component, date));
			}
			else if (item instanceof WeekCellItem)
			{
				// Scans day columns 1 to 7 of the row, since column 0 is the week cell. Days of
				// other months count even when hidden.
				GridRow row = view.getTableModel().getRow(((WeekCellItem)item).getRowIndex());
				for (int c = 1; c <= DAYS; c++)
				{
					Date day = ((TableCellItem)row.getCell(c)).cellBounds.getDate();
					if (selectionModel.isDateSelectable(day))
					{
						setDate(day);
						break;
					}
				}
				// Sent even when no day of the week could be selected.
				processCalendarEvent(new CalendarEventWeekCellSelectedByMouse(component, ((WeekCellItem)item).weekBounds.getWeekOfYear()));
			}
			else if (item instanceof HeaderCell)
				processCalendarEvent(new CalendarEventHeaderCellSelectedByMouse(component, ((HeaderCell)item).headerBounds.getDayOfWeek()));
		}

		public void mouseClicked (MouseEvent e)
		{
			offer(e);
		}

		public void mouseEntered (MouseEvent e)
		{
			offer(e);
		}

		public void mouseExited (MouseEvent e)
		{
			offer(e);
		}

		public void mouseMoved (MouseEvent e)
		{
			selectionModel.processMouseMotionEvent(new CalendarEventMouseMotionAction(component, e, dateAt(itemAt(e.getPoint()))));
		}

		public void mouseDragged (MouseEvent e)
		{
			// Dragging is reported to the model as movement.
			mouseMoved(e);
		}
	}

	/**
	 * The today and none labels under the table. Today selects today; none clears the selection
	 * when the selection model allows an empty one.
	 */
	private class StatusPanel extends JComponent implements CalendarStatusPanelInfo
	{
		/**
		 * Last mouse position over the panel, or null once it leaves; the renderer reads it
		 * through getMouseLocation for hover and hit tests.
		 */
		private Point mouse = null;

		StatusPanel ()
		{
			java.awt.event.MouseAdapter input = new java.awt.event.MouseAdapter() {
				public void mouseMoved (MouseEvent e) { mouse = e.getPoint(); repaint(); }
				public void mouseExited (MouseEvent e) { mouse = null; repaint(); }
				public void mouseReleased (MouseEvent e)
				{
					// The renderer's hit tests take a Graphics. getGraphics returns null when the
					// panel is not displayable, and the one it returns is disposed in the finally
					// block.
					Graphics g = getGraphics();
					if (g == null) return;
					try
					{
						CalendarStatusPanelRenderer renderer = rendererProvider.getStatusPanelRenderer(StatusPanel.this);
						// Set to the release point so the hit tests look there.
						mouse = e.getPoint();
						Date date = new Date();
						// Today is picked only when selectable; none is picked only when the model
						// accepts null as selectable. The assignment date = null makes the event
						// carry null.
						if (renderer.isTodayLabelHovered(g, component, StatusPanel.this) && selectionModel.isDateSelectable(date))
							setDate(date);
						else if (renderer.isNoneLabelHovered(g, component, StatusPanel.this) && selectionModel.isDateSelectable(null))
							setDate(date = null);
						else
							return;
						processCalendarEvent(new CalendarEventDateSelectedByMouse(component, date));
					}
					finally
					{
						g.dispose();
					}
				}
			};
			addMouseListener(input);
			addMouseMotionListener(input);
		}

		public String getTodayLabel ()
		{
			return CalendarComponentDelegate.this.getTodayLabel();
		}

		public String getNoneLabel ()
		{
			return (String)getPropertyValue(CalendarComponent.STATUS_PANEL_NONE_LABEL);
		}

		public Point getMouseLocation ()
		{
			return this.mouse;
		}

		public Dimension getPreferredSize ()
		{
			if (!initialized) return new Dimension(0, 0);
			// Returns a new Dimension rather than the metrics' own object.
			return new Dimension(metricsProvider.getStatusPanelMetrics(this).getPreferredSize(component, this));
		}

		protected void paintComponent (Graphics g)
		{
			rendererProvider.getStatusPanelRenderer(this).paint(g, component, this);
		}
	}
}
