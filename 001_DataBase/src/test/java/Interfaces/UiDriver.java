package Interfaces;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

/**
 * Drives the forms as a user would, on the event thread: presses their buttons, types in their
 * fields, answers their message boxes (recording the messages) and picks a file in their file
 * chooser.
 */
final class UiDriver {

    /** Messages of the message boxes answered so far. */
    static final List<String> messages = new ArrayList<String>();
    /** The file the next file chooser picks. */
    static File chooserFile;
    private static Timer timer;

    interface Action {
        void run() throws Exception;
    }

    /** Runs the action on the event thread, answering the dialogs it opens. */
    static void edt(final Action a) throws Exception {
        final Exception[] failure = new Exception[1];
        SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
                if (timer == null) {
                    timer = new Timer(50, e -> answer());
                    timer.start();
                }
                try {
                    a.run();
                } catch (Exception ex) {
                    failure[0] = ex;
                }
            }
        });
        if (failure[0] != null) {
            throw failure[0];
        }
    }

    private static void answer() {
        for (Window w : Window.getWindows()) {
            if (!(w instanceof JDialog) || !w.isShowing()) {
                continue;
            }
            JOptionPane pane = find((JDialog) w, JOptionPane.class);
            JFileChooser chooser = find((JDialog) w, JFileChooser.class);
            if (pane != null) {
                messages.add(String.valueOf(pane.getMessage()));
                pane.setValue(JOptionPane.OK_OPTION);
            } else if (chooser != null && chooserFile != null) {
                chooser.setSelectedFile(chooserFile);
                chooser.approveSelection();
            }
        }
    }

    static <T> T find(Container c, Class<T> type) {
        for (Component child : c.getComponents()) {
            if (type.isInstance(child)) {
                return type.cast(child);
            }
            if (child instanceof Container) {
                T found = find((Container) child, type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A component of the form, by its field name. */
    static <T> T get(Object form, String name) throws Exception {
        return testsupport.OperationFrames.get(form, name);
    }

    static void press(Object form, String button) throws Exception {
        JButton b = get(form, button);
        b.doClick();
    }

    /** Types into a bound field and confirms with Enter, which hands the text to the binding. */
    static void type(Object form, String field, String text) throws Exception {
        JTextField f = get(form, field);
        f.setText(text);
        f.postActionEvent();
    }

    static String bundle(String key) {
        return java.util.ResourceBundle.getBundle("Interfaces/resources/ParametresExtBundle").getString(key);
    }

    static String modules(String key) {
        return java.util.ResourceBundle.getBundle("Interfaces/resources/ModulesBundle").getString(key);
    }
}
