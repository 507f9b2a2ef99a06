/*
 * Abstract base that holds the ComponentView controller for subclasses. dispatch takes a wrapped
 * input event and returns a boolean, which the grid handler uses to report a state change.
 */
package com.syvefen.component.try_.input;

import com.syvefen.component.table.ComponentView;
import com.syvefen.component.try_.event.InputEvent;

public abstract class InputHandler {
	private ComponentView controller = null;
	
	public InputHandler(final ComponentView controller) {
		this.controller = controller;
	}

	public ComponentView getController() {
		return controller;
	}

	public void setController(ComponentView controller) {
		this.controller = controller;
	}
	
	public abstract boolean dispatch(final InputEvent inputEvent);
}
