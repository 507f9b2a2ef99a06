package com.syvefen.component.calendar.selection;

/**
 * Thrown when an empty selection is refused while nothing is selected.
 */
public class EmptySelectionNotAllowedException extends Exception {

	public EmptySelectionNotAllowedException(String message) {
		super(message);
	}
}
