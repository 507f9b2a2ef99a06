package com.syvefen.util.events;

/**
 * Which KeyListener method an event came through.
 */
public enum KeyEventType {
    KEY_TYPED, KEY_PRESSED, KEY_RELEASED
}
