/*
 * Picks renderers so that every cell in the hovered column is marked, with the hovered cell itself
 * drawn more strongly. Each renderer kind is created once per provider, and one object serves
 * every matching cell. getTableCellRenderer follows a fixed priority order (month type, hover,
 * today, selection, weekend) and reads display flags from the attached CalendarComponent, so that
 * component must be set first. A background renderer exists only when the skin supplies a
 * background image.
 */
package com.syvefen.component.calendar.renderers;

import com.syvefen.component.calendar.CalendarComponent;
import com.syvefen.component.calendar.data.CalendarBackgroundInfo;
import com.syvefen.component.calendar.data.CalendarHeaderCellInfo;
import com.syvefen.component.calendar.data.CalendarMonthType;
import com.syvefen.component.calendar.data.CalendarStatusPanelInfo;
import com.syvefen.component.calendar.data.CalendarTableCellInfo;
import com.syvefen.component.calendar.data.CalendarWeekCellInfo;
import com.syvefen.component.calendar.renderers.backgroundrenderers.CalendarBackgroundRenderer;
import com.syvefen.component.calendar.renderers.backgroundrenderers.CalendarBackgroundRendererDefault;
import com.syvefen.component.calendar.renderers.headercellrenderers.CalendarHeaderCellRenderer;
import com.syvefen.component.calendar.renderers.headercellrenderers.CalendarHeaderCellRendererDefault;
import com.syvefen.component.calendar.renderers.headercellrenderers.CalendarHeaderCellRendererHoveredHighlighted;
import com.syvefen.component.calendar.renderers.statuspanelrenderers.CalendarStatusPanelRenderer;
import com.syvefen.component.calendar.renderers.statuspanelrenderers.CalendarStatusPanelRendererDefault;
import com.syvefen.component.calendar.renderers.tablecellrenderers.CalendarTableCellRenderer;
import com.syvefen.component.calendar.renderers.tablecellrenderers.CalendarTableCellRendererDefault;
import com.syvefen.component.calendar.renderers.tablecellrenderers.CalendarTableCellRendererExtraMonth;
import com.syvefen.component.calendar.renderers.tablecellrenderers.CalendarTableCellRendererHoveredHighlighted;
import com.syvefen.component.calendar.renderers.tablecellrenderers.CalendarTableCellRendererHoveredRect;
import com.syvefen.component.calendar.renderers.tablecellrenderers.CalendarTableCellRendererSelectedRect;
import com.syvefen.component.calendar.renderers.tablecellrenderers.CalendarTableCellRendererToday;
import com.syvefen.component.calendar.renderers.tablecellrenderers.CalendarTableCellRendererWeekend;
import com.syvefen.component.calendar.renderers.weekcellrenderers.CalendarWeekCellRenderer;
import com.syvefen.component.calendar.renderers.weekcellrenderers.CalendarWeekCellRendererDefault;
import com.syvefen.component.calendar.skins.CalendarSkin;

import java.util.GregorianCalendar;

public class CalendarRendererProviderHoveredColumn extends CalendarRendererProvider
{
    /**
     * Scratch calendar that each table-cell lookup resets to the current time in order to find
     * today's date.
     */
    private GregorianCalendar calendar = new GregorianCalendar();

    /**
     * One renderer instance per kind. The fields are protected so a subclass constructor can
     * reassign any of them to change how that kind of cell is painted.
     */
    protected CalendarTableCellRenderer calendarTableCellRendererHovered = new CalendarTableCellRendererHoveredRect();
    protected CalendarTableCellRenderer calendarTableCellRendererHoveredHighlighted = new CalendarTableCellRendererHoveredHighlighted();
    protected CalendarTableCellRenderer calendarTableCellRendererExtraMonth = new CalendarTableCellRendererExtraMonth();
    protected CalendarTableCellRenderer calendarTableCellRendererToday = new CalendarTableCellRendererToday();
    protected CalendarTableCellRenderer calendarTableCellRendererSelected = new CalendarTableCellRendererSelectedRect();
    protected CalendarTableCellRenderer calendarTableCellRendererWeekend = new CalendarTableCellRendererWeekend();
    protected CalendarTableCellRenderer calendarTableCellRendererDefault = new CalendarTableCellRendererDefault();

    protected CalendarHeaderCellRenderer calendarHeaderCellRendererDefault = new CalendarHeaderCellRendererDefault();
    protected CalendarHeaderCellRenderer calendarHeaderCellRendererHoveredHighlighted = new CalendarHeaderCellRendererHoveredHighlighted();

    protected CalendarWeekCellRenderer calendarWeekCellRendererDefault = new CalendarWeekCellRendererDefault();
    protected CalendarBackgroundRenderer calendarBackgroundRendererDefault = new CalendarBackgroundRendererDefault();
    protected CalendarStatusPanelRenderer calendarStatusPanelRendererDefault = new CalendarStatusPanelRendererDefault();

    //returns a CalendarTableCellRenderer for a specified CalendarTableCellInfo instance
    public CalendarTableCellRenderer getTableCellRenderer(CalendarTableCellInfo tableCellInfo)
    {
        // Cells outside the shown month are handled first. Unless extra-month days are shown, they
        // always get the extra-month renderer, and today and weekend styling never apply to them.
        if(tableCellInfo.getMonthType()!= CalendarMonthType.CURRENT_MONTH)
        {
            if(calendarComponent.getBooleanCalendarProperty(CalendarComponent.SHOW_EXTRA_MONTH_DAYS))
            {
                // When extra days are shown, hovered-column marking takes priority over selection.
                // A cell that matches neither falls through to the extra-month renderer below.
                if(calendarComponent.getBooleanCalendarProperty(CalendarComponent.SHOW_HOVER) && tableCellInfo.isOnHoveredColumn())
                {
                    // The hovered cell gets the highlighted renderer, and the other cells in its
                    // column get the plain hover marking.
                    if(tableCellInfo.isHovered())
                    {
                        return calendarTableCellRendererHoveredHighlighted;
                    }
                    else
                    {
                        return calendarTableCellRendererHovered;
                    }
                }
                else if(tableCellInfo.isSelected())
                {
                    return calendarTableCellRendererSelected;
                }
            }
            return calendarTableCellRendererExtraMonth;
        }
        else if(calendarComponent.getBooleanCalendarProperty(CalendarComponent.SHOW_HOVER) && tableCellInfo.isOnHoveredColumn())
        {
            if(tableCellInfo.isHovered())
            {
                return calendarTableCellRendererHoveredHighlighted;
            }
            else
            {
                return calendarTableCellRendererHovered;
            }
        }

        // The system clock is read again on every call, so a calendar left open across midnight
        // moves its today marking at the next lookup.
        calendar.setTimeInMillis(System.currentTimeMillis());

        // Today is matched on the year, month and day fields. GregorianCalendar.MONTH counts
        // January as 0, and it is compared directly with tableCellInfo.getMonth().
        if(calendar.get(GregorianCalendar.YEAR)==tableCellInfo.getYear() && calendar.get(GregorianCalendar.MONTH)==tableCellInfo.getMonth() && calendar.get(GregorianCalendar.DAY_OF_MONTH)==tableCellInfo.getDayOfMonth())
        {
            return calendarTableCellRendererToday;
        }
        else if(tableCellInfo.isSelected())
        {
            return calendarTableCellRendererSelected;
        }
        else if(tableCellInfo.isFromWeekend())
        {
            return calendarTableCellRendererWeekend;
        }

        return calendarTableCellRendererDefault;
    }

    //returns a CalendarWeekCellRenderer for a specified CalendarWeekCellInfo instance
    public CalendarWeekCellRenderer getWeekCellRenderer(CalendarWeekCellInfo weekCellInfo)
    {
        // Every week cell shares the one default renderer, whatever its info.
        return calendarWeekCellRendererDefault;
    }

    //returns a CalendarHeaderCellRenderer for a specified CalendarHeaderCellInfo instance
    public CalendarHeaderCellRenderer getHeaderCellRenderer(CalendarHeaderCellInfo headerCellInfo)
    {
        // Header cells are chosen from the hovered-column flag alone; the SHOW_HOVER property is
        // not read here.
        if(headerCellInfo.isOnHoveredColumn())
        {
            return calendarHeaderCellRendererHoveredHighlighted;
        }
        else
        {
            return calendarHeaderCellRendererDefault;
        }
    }

    public CalendarBackgroundRenderer getBackgroundRenderer(CalendarBackgroundInfo backgroundInfo)
    {
        // A null result means no background renderer. hasBackgroundRenderer tests the same skin
        // image, so callers can check first.
        if(calendarComponent.getCalendarSkin().getImageSkinProperty(CalendarSkin.BACKGROUND_IMAGE)!= null)
        {
            return calendarBackgroundRendererDefault;
        }
        return null;
    }

    public boolean hasBackgroundRenderer()
    {
        // Uses the same condition as getBackgroundRenderer, so the two agree as long as the skin
        // is unchanged.
        if(calendarComponent.getCalendarSkin().getImageSkinProperty(CalendarSkin.BACKGROUND_IMAGE)!= null)
        {
            return true;
        }
        return false;
    }

    public CalendarStatusPanelRenderer getStatusPanelRenderer(CalendarStatusPanelInfo statusPanelInfo)
    {
        // One shared status panel renderer serves every status panel info.
        return calendarStatusPanelRendererDefault;
    }

    public String getName()
    {
        return "Hovered Column";
    }
}
