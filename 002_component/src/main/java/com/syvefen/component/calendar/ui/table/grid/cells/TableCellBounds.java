/*
 * Copies the date and its calendar fields once at construction, so later changes to the passed
 * Calendar do not reach this cell. Selection, disabled state and hover are asked afresh on every
 * call. The position and size start at zero and hold whatever a painter last stored through the
 * setters.
 */
package com.syvefen.component.calendar.ui.table.grid.cells;

import com.syvefen.component.calendar.data.CalendarMonthType;
import com.syvefen.component.calendar.data.CalendarTableCellInfo;
import com.syvefen.component.calendar.selection.CalendarSelectionModel;
import com.syvefen.component.table.LayoutState;

import java.util.Calendar;
import java.util.Date;

/**
 * The day of a day cell and where it was last painted. Selection and disabled state come from the
 * selection model, hover from the view state of the grid.
 */
public class TableCellBounds implements CalendarTableCellInfo {

    private TableCellItem item;
    private CalendarSelectionModel selectionModel;
    private Date date;
    private int year, month, dayOfMonth, dayOfWeek;
    private CalendarMonthType monthType;
    private int x, y, width, height;

    public TableCellBounds(TableCellItem item, CalendarSelectionModel selectionModel, Calendar day, CalendarMonthType monthType) {
        this.item = item;
        this.selectionModel = selectionModel;
        this.date = day.getTime();
        this.year = day.get(Calendar.YEAR);
        // Calendar.MONTH counts from zero, so January is 0 and December is 11.
        this.month = day.get(Calendar.MONTH);
        this.dayOfMonth = day.get(Calendar.DAY_OF_MONTH);
        this.dayOfWeek = day.get(Calendar.DAY_OF_WEEK);
        this.monthType = monthType;
    }

    public Date getDate() { return date; }

    /**
     * The day of the month as text, for example "7" for the seventh.
     */
    public Object getValue() { return Integer.toString(dayOfMonth); }

    public CalendarMonthType getMonthType() { return monthType; }

    public int getDayOfWeek() { return dayOfWeek; }

    public int getYear() { return year; }

    public int getMonth() { return month; }

    public int getDayOfMonth() { return dayOfMonth; }

    public boolean isFromWeekend() {
        // Saturday and Sunday count as the weekend whatever the locale's first day of the week.
        return (dayOfWeek == Calendar.SATURDAY) || (dayOfWeek == Calendar.SUNDAY);
    }

    public boolean isSelected() { return selectionModel.isDateSelected(date); }

    public boolean isDisabled() { return selectionModel.isDateDisabled(date); }

    /**
     * An identity check against the view state's hovered item, so only this very cell object
     * counts.
     */
    public boolean isHovered() { return viewState().getHoveredItem() == item; }

    /**
     * Row and column are the item's current positions in the grid and in its row, looked up on
     * each call.
     */
    public boolean isOnHoveredRow() { return viewState().getFocusRow() == item.getRowIndex(); }

    public boolean isOnHoveredColumn() { return viewState().getFocusColumn() == item.getColumnIndex(); }

    private LayoutState viewState() { return item.getView().getViewState(); }

    public int getX() { return x; }

    public int getY() { return y; }

    public int getWidth() { return width; }

    public int getHeight() { return height; }

    public void setCellX(int x) { this.x = x; }

    public void setCellY(int y) { this.y = y; }

    public void setCellWidth(int width) { this.width = width; }

    public void setCellHeight(int height) { this.height = height; }
}
