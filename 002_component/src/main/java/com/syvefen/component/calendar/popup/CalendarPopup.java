package com.syvefen.component.calendar.popup;

import com.syvefen.component.calendar.util.WindowUtilities;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Window;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/** 
 * The <code>CalendarPopup</code> implements the popup box for the 
 * <code>CalendarComboBox</code>. The popup itself is implemented in a <code>JDialog</code> and 
 * is initialized in the constructor with the <code>Window</code> that will be the dialog owner 
 * and the <code>CalendarComboBoxDelegate</code> which connects to the combo-box itself.
 **/
public class CalendarPopup 
{
	/** The delegate attached to the combo-box. **/
	private CalendarComboBoxDelegate delegate = null;	

	/** The <code>JDialog</code> used as a holder for the calendar component. **/
	private JDialog dialog = null;		

	
	/**
	 * Initializes the calendar popup specifying the <code>Window</code> that will be the owner 
	 * of this popup component and the <code>CalendarComboBoxDelegate</code> that is associated 
	 * with the combo-box.
	 * @param owner The <code>Window</code> which will be the owner of the popup.
	 * @param delegate The <code>CalendarComboBoxDelegate</code> delegate of the combo-box.
	 */
	public CalendarPopup(Window owner, CalendarComboBoxDelegate delegate)
	{
		// The dialog is borderless and non-modal, so it reads as a dropdown and does not block
		// input to its owner window.
		dialog = WindowUtilities.createDialog(owner);		
		dialog.setUndecorated(true);
		dialog.setModal(false);		
		
		this.delegate = delegate;			
		setupDialog();
	}
		
	
	/**
	 * Sets up the dialog content, its listeners and its Look &amp; Feel.
	 */
	private void setupDialog() {
		// The cast holds for the default content pane a JDialog creates; a different content pane
		// set on this dialog would need to be a JPanel too.
		JPanel panel = (JPanel)dialog.getContentPane();
		panel.setLayout(new GridBagLayout());
		panel.add(delegate.getCalendarComponent(),new GridBagConstraints(
            0,0,1,1,0,0,GridBagConstraints.CENTER,GridBagConstraints.BOTH,
            new Insets(0,0,0,0),0,0));		
		panel.setBorder(BorderFactory.createLineBorder(Color.black));

		// we add a component listener to the calendar component which will be the dialog's main
		// component so we can adjust the dialog size
		delegate.getCalendarComponent().addComponentListener(new ComponentListener() {
			// Every hide, move, resize or show of the calendar component repacks the dialog, so
			// the popup keeps following the component's preferred size.
			public void componentHidden(ComponentEvent ce) { dialog.pack(); }
			public void componentMoved(ComponentEvent ce) { dialog.pack(); }
			public void componentResized(ComponentEvent ce) { dialog.pack(); }
			public void componentShown(ComponentEvent ce) { dialog.pack(); }
		});
		
		dialog.addWindowListener(new WindowAdapter() {
			// When the dialog loses activation, for example on a click elsewhere, the popup hides
			// itself.
			public void windowDeactivated(WindowEvent we) { hidePopup(); }
		});
		
		// Applies the current Look & Feel to the new dialog; a failure here is ignored so
		// construction still succeeds.
		try { SwingUtilities.updateComponentTreeUI(dialog); }
		catch (Exception e) { /* look and feel update failures are ignored */ }
	}


	/**
	 * Shows or hides the popup according to the value of the passed argument.
	 * @param v A <code>boolean</code> value indicating if the popup should be visible or not.
	 */
	public void setPopupVisible(boolean v) {
		
		if (v == true) {
			// The size only grows, each axis taken separately: a current 200x150 with a preferred
			// 180x170 becomes 200x170.
			Dimension d = dialog.getSize();
			Dimension pd = delegate.getCalendarComponent().getPreferredSize();
			if (d.width < pd.width) d.width = pd.width;
			if (d.height < pd.height) d.height = pd.height;
			dialog.setSize(d);
		}
		dialog.setVisible(v);		
	}
	
	
	/**
	 * Sets the popup location.
	 * @param l The new <code>Point</code> location.
	 */
	public void setPopupLocation(Point l) {
		dialog.setLocation(l);
	}

	
	/**
	 * Returns <code>true</code> if the popup is visible (showing) or <code>false</code> 
	 * otherwise.
	 * @return <code>true</code> if the popup is visible (showing) or <code>false</code>
	 * otherwise.
	 */
	public boolean isPopupVisible() { return dialog.isVisible(); }
	

	/**
	 * Hides the popup.
	 */
	final void hidePopup() { setPopupVisible(false); }


	/**
	 * This method is invoked whenever the Look & Feel should be updated.
	 */	
	public void updateLookAndFeel() {
		// Deferred to run later on the event dispatch thread. The repack comes after the UI update
		// because a new Look & Feel can change preferred sizes.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				try {
					SwingUtilities.updateComponentTreeUI(dialog);
					dialog.pack();
				}
				catch (Exception e) { /* look and feel update failures are ignored */ }
			}
		});		
	}
	
	
}
