/*
 * Static helpers for AWT and Swing windows. They find the Frame or Dialog that encloses a
 * component, revalidate it, center a window on the screen or on a point, and create a JDialog
 * owned by a given window. The methods keep no state.
 */
package com.syvefen.component.calendar.util;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.Window;

import javax.swing.JDialog;

public class WindowUtilities {
    /**
     * Gets the Frame or Dialog to which a component is bound.
     * Returns null if the component is not bound to either a Frame or Dialog.
     */
    public static Window getAncestorWindow(Component c) {
        Window w = null;
        // The walk starts at the parent, so a Frame or Dialog passed in as c is not returned. c
        // must not be null.
        Container p = c.getParent();
        boolean found = false;
        while (p != null && !found) {
            // Windows that are neither a Dialog nor a Frame are skipped, and the walk keeps going
            // upward.
            if (p instanceof Dialog || p instanceof Frame) {
                w = (Window)p;
                found = true;
            } else {
                p = p.getParent();
            }
        }
        return w;
    }

    public static void validateOwnerWindow(Component c) {
        // Does nothing when the component has no Frame or Dialog ancestor.
        Window owner = getAncestorWindow(c);
        if (owner != null)
            owner.validate();
    }

    public static void centerWindowOnScreen(Window w) {
        Toolkit tk = Toolkit.getDefaultToolkit();
        Dimension ss = tk.getScreenSize();
        Dimension s = w.getSize();
        // A 1920x1080 screen and a 400x300 window give a top-left corner of 760, 390. A window
        // larger than the screen gets negative coordinates.
        w.setBounds((ss.width-s.width)/2, (ss.height-s.height)/2, s.width, s.height);
    }

    public static void centerWindowAroundPoint(Window w, Point p) {
        Dimension s = w.getSize();
        // Point p becomes the window's center. For odd sizes, integer division rounds the half
        // size down.
        w.setBounds(p.x-s.width/2, p.y-s.height/2, s.width, s.height);
    }

    public static JDialog createDialog(Window owner) {
        JDialog dialog = null;
        // A null owner, or one that is neither a Dialog nor a Frame, yields a dialog with no
        // owner.
        if (owner == null)
            dialog = new JDialog();
        else if (owner instanceof Dialog)
            dialog = new JDialog((Dialog)owner);
        else if (owner instanceof Frame)
            dialog = new JDialog((Frame)owner);
        else            
            dialog = new JDialog();
        return dialog;
    }
}
