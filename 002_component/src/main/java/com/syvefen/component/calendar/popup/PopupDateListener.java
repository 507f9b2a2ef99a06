package com.syvefen.component.calendar.popup;

import com.syvefen.component.calendar.DateListener;

/**
 * An extension of the <code>DateListener</code>.
 */
public interface PopupDateListener extends DateListener { }
