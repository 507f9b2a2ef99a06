package com.syvefen.component.try_.event;

/**
 * Base type for the wrapped mouse, mouse motion and key events.
 */
public class InputEvent {
}
