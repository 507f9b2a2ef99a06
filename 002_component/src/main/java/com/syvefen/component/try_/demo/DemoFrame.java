/*
 * Builds a window around a DemoPanel, sizes it to the panel's preferred size with pack, centers it
 * on screen, and exits the whole process when the window closes. main makes the frame visible and
 * then asks for focus on the panel.
 */
package com.syvefen.component.try_.demo;

import com.syvefen.component.calendar.util.WindowUtilities;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;

public class DemoFrame {
	private JFrame frame = null; 
    private DemoPanel panel = new DemoPanel();

	public DemoFrame() {
		buildFrame();	
	}
	
	private void buildFrame() {
		frame = new JFrame();
		frame.getContentPane().add(panel);
		frame.pack();
	
		frame.addWindowListener(
        	new WindowAdapter() {
            	public void windowClosing(WindowEvent event) {
                	// Ends the JVM, not just this window.
                	System.exit(0);
            	}
        	}
     	); 

		// centers the window based on the host's screen
		WindowUtilities.centerWindowOnScreen(frame);
	}
	
    public static void main(String[] args) {
        DemoFrame frame = new DemoFrame();
        frame.frame.setVisible(true);
        frame.panel.requestFocus();
    }
}
