/*
 * Wraps a mouse-motion event, such as a move or a drag, with its MouseMotionEventType and an
 * origin point. The constructor stores a copy of the event shifted into the origin's frame, so
 * handlers hit-test in local coordinates.
 */
package com.syvefen.component.try_.event;

import com.syvefen.util.events.MouseMotionEventType;

import java.awt.Point;
import java.awt.event.MouseEvent;

public class MouseMotionInput
extends InputEvent {
    private MouseEvent event = null;
    private MouseMotionEventType type = null;
    private Point origin = null;

    public MouseMotionInput(final MouseMotionEventType inType, final MouseEvent inEvent, final Point inOrigin) {
        this.origin = inOrigin;
        this.type = inType;

        // The copy keeps the component, id, time, modifiers, click count and popup flag; only x
        // and y change, so (50, 60) minus origin (10, 20) gives (40, 40).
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

    /**
     * Stores the event as given, without subtracting the origin.
     */
    public void setEvent(MouseEvent event) {
        this.event = event;
    }

    public MouseMotionEventType getType() {
        return type;
    }

    public void setType(MouseMotionEventType type) {
        this.type = type;
    }

}
