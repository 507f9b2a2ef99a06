/*
 * Pairs a raw AWT KeyEvent with its KeyEventType so that handlers can branch on the type; both are
 * stored as given and can be replaced through the setters.
 */
package com.syvefen.component.try_.event;

import com.syvefen.util.events.KeyEventType;

import java.awt.event.KeyEvent;

public class KeyInput
extends InputEvent {
	private KeyEvent event = null;
	private KeyEventType type = null;

	public KeyInput(final KeyEventType inType,
		final KeyEvent inEvent) {
			
		this.type = inType;
		this.event = inEvent;
	}

	public KeyEvent getEvent() {
		return event;
	}

	public void setEvent(KeyEvent event) {
		this.event = event;
	}

	public KeyEventType getType() {
		return type;
	}

	public void setType(KeyEventType type) {
		this.type = type;
	}

}
