package com.syvefen.util.events;

/**
 * Which MouseListener method an event came through.
 */
public enum MouseEventType {
    MOUSE_CLICKED, MOUSE_ENTERED, MOUSE_EXITED, MOUSE_PRESSED, MOUSE_RELEASED
}
