package com.syvefen.util.events;

/**
 * Which MouseMotionListener method an event came through.
 */
public enum MouseMotionEventType {
    MOUSE_DRAGGED, MOUSE_MOVED
}
