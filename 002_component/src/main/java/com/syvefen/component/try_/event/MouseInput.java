/*
 * Wraps a mouse event with its MouseEventType and an origin point, and stores a copy of the event
 * whose coordinates are shifted into the origin's frame. Handlers read the shifted point from
 * getEvent, and getOrigin keeps the offset that was taken off.
 */
package com.syvefen.component.try_.event;

import com.syvefen.util.events.MouseEventType;

import java.awt.Point;
import java.awt.event.MouseEvent;

public class MouseInput
extends InputEvent {
	private MouseEvent event = null;
	private MouseEventType type = null;
	private Point origin = null;

	public MouseInput(final MouseEventType inType,
		final MouseEvent inEvent,
		final Point inOrigin) {
			
		this.origin = inOrigin;
		this.type = inType;

		// A press at (120, 40) with origin (100, 30) gives an event at (20, 10). A null inOrigin
		// throws NullPointerException.
		event = new MouseEvent(inEvent.getComponent(),
			inEvent.getID(),
			inEvent.getWhen(),
			inEvent.getModifiers(),
			inEvent.getX() - inOrigin.x,
			inEvent.getY() - inOrigin.y,
			inEvent.getClickCount(),
			inEvent.isPopupTrigger());
	}

	public Point getOrigin() {
		return origin;
	}

	public MouseEvent getEvent() {
		return event;
	}

	public void setEvent(MouseEvent event) {
		this.event = event;
	}

	public MouseEventType getType() {
		return type;
	}

	public void setType(MouseEventType type) {
		this.type = type;
	}

}
