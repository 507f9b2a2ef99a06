/*
 * Swing component that hands its sizing and painting to a ComponentView controller built around
 * it. initialize creates the controller for this panel and gives it a DemoGrid. It then turns on
 * grid lines, sets a column gap of 5 and a row gap of 2, and sets a color scheme.
 */
package com.syvefen.component.try_.demo;

import com.syvefen.component.table.ComponentView;
import com.syvefen.component.table.layout.DemoColorScheme;

import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.JComponent;

public class DemoPanel extends JComponent {
	private ComponentView controller = null;
	
	public DemoPanel() {
		super();
		initialize();
	}
	
	/**
	 * The controller needs this panel, and DemoGrid needs the controller, because it reads the
	 * controller's header model while populating.
	 */
	private void initialize() {
		controller = new ComponentView(this);
		controller.setTableModel(new DemoGrid(controller));
		controller.getViewState().setGridVisible(true);
		controller.getViewState().setColumnGap(5);
		controller.getViewState().setRowGap(2);
		controller.setColorScheme(new DemoColorScheme(controller));
	}
	
	public Dimension getPreferredSize() {
		return controller.getPreferredSize();
	}
	
	/**
	 * Minimum and maximum both return the preferred size, so layouts that respect them keep the
	 * panel at the controller's size.
	 */
	public Dimension getMinimumSize() {
		return getPreferredSize();
	}

	public Dimension getMaximumSize() {
		return getPreferredSize();
	}
	
	public void paint(Graphics g) {
		Dimension size = getSize();
		// Paints over the panel's whole current size, starting at 0,0.
		controller.paint(g, 0, 0, size.width, size.height);
	}
}
