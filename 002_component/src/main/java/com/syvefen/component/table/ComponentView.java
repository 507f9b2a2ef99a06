/*
 * Connects an AWT component to a table's grid, header, selection, layout state, colour scheme,
 * painter and input handler, each built with this view as owner so they can reach one another
 * through its getters. The constructor registers mouse, motion and key listeners on the component.
 * Each callback wraps the AWT event into an input event, with the shared offset for mouse events,
 * and passes it to the input handler; a true result triggers a repaint. paint records its origin
 * in that offset before drawing, so later mouse input can be mapped against the origin last used.
 */
package com.syvefen.component.table;

import com.syvefen.component.table.color.ColorScheme;
import com.syvefen.component.table.color.DefaultColorScheme;
import com.syvefen.component.table.column.CellSelectionModel;
import com.syvefen.component.try_.event.InputEvent;
import com.syvefen.component.try_.event.KeyInput;
import com.syvefen.component.try_.event.MouseInput;
import com.syvefen.component.try_.event.MouseMotionInput;
import com.syvefen.component.try_.input.GridInputHandler;
import com.syvefen.component.try_.input.InputHandler;
import com.syvefen.component.table.model.Grid;
import com.syvefen.component.table.model.HeaderModel;
import com.syvefen.component.table.paint.AbstractTablePainter;
import com.syvefen.component.table.render.TablePainter;
import com.syvefen.util.events.KeyEventType;
import com.syvefen.util.events.MouseEventType;
import com.syvefen.util.events.MouseMotionEventType;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

public class ComponentView {

    /**
     * Setters only swap the reference; the other collaborators keep whatever owner they were built
     * with and are not rebuilt.
     */
    private AbstractTablePainter tablePainter = new TablePainter();
    private LayoutState viewState = new LayoutState(this);
    private Grid tableModel = new Grid(this);
    private HeaderModel headerModel = new HeaderModel(this);
    private CellSelectionModel cellSelectionModel = new CellSelectionModel(this);
    private ColorScheme colorScheme = new DefaultColorScheme(this);
    private InputHandler inputHandler = new GridInputHandler(this);

    /**
     * installListeners dereferences this during construction, so passing null to the constructor
     * throws NullPointerException there.
     */
    private Component component = null;

    // translation applied during the last paint, passed on to mouse input
    private Point offset = new Point(0, 0);
    
    public ComponentView(Component component) {
        this.component = component;
        // Listeners go live as soon as the constructor returns, and events can then reach
        // handleEvent before the first paint has set the offset.
        installListeners();
    }

    private void installListeners() {

        component.addMouseListener(
                new MouseListener() {

                    public void mouseClicked(MouseEvent event) {
                        handleEvent(new MouseInput(MouseEventType.MOUSE_CLICKED, event, offset));
                    }

                    public void mouseEntered(MouseEvent event) {
                        handleEvent(new MouseInput(MouseEventType.MOUSE_ENTERED, event, offset));
                    }

                    public void mouseExited(MouseEvent event) {
                        handleEvent(new MouseInput(MouseEventType.MOUSE_EXITED, event, offset));
                    }

                    public void mousePressed(MouseEvent event) {
                        handleEvent(new MouseInput(MouseEventType.MOUSE_PRESSED, event, offset));
                    }

                    public void mouseReleased(MouseEvent event) {
                        handleEvent(new MouseInput(MouseEventType.MOUSE_RELEASED, event, offset));
                    }
                });

        component.addMouseMotionListener(
                new MouseMotionListener() {

                    public void mouseDragged(MouseEvent event) {
                        handleEvent(new MouseMotionInput(MouseMotionEventType.MOUSE_DRAGGED, event, offset));
                    }

                    public void mouseMoved(MouseEvent event) {
                        handleEvent(new MouseMotionInput(MouseMotionEventType.MOUSE_MOVED, event, offset));
                    }
                });

        component.addKeyListener(
                new KeyListener() {

                    public void keyTyped(KeyEvent event) {
                        handleEvent(new KeyInput(KeyEventType.KEY_TYPED, event));
                    }

                    public void keyPressed(KeyEvent event) {
                        handleEvent(new KeyInput(KeyEventType.KEY_PRESSED, event));
                    }

                    public void keyReleased(KeyEvent event) {
                        handleEvent(new KeyInput(KeyEventType.KEY_RELEASED, event));
                    }
                });
    }

    /**
     * dispatch reports whether the event changed anything; only then is the component returned by
     * getComponent repainted, so ignored events cost no redraw.
     */
    private void handleEvent(InputEvent inputEvent) {
        if (inputHandler.dispatch(inputEvent)) {
            getComponent().repaint();
        }
    }

    public AbstractTablePainter getTablePainter() {
        return tablePainter;
    }

    public void setTablePainter(AbstractTablePainter tablePainter) {
        this.tablePainter = tablePainter;
    }

    public LayoutState getViewState() {
        return viewState;
    }

    public void setViewState(LayoutState viewState) {
        this.viewState = viewState;
    }

    public Grid getTableModel() {
        return tableModel;
    }

    public void setTableModel(Grid tableModel) {
        this.tableModel = tableModel;
    }

    public HeaderModel getHeaderModel() {
        return headerModel;
    }

    public void setHeaderModel(HeaderModel headerModel) {
        this.headerModel = headerModel;
    }

    public CellSelectionModel getCellSelectionModel() {
        return cellSelectionModel;
    }

    public void setCellSelectionModel(CellSelectionModel cellSelectionModel) {
        this.cellSelectionModel = cellSelectionModel;
    }

    public Dimension getPreferredSize() {
        // Width and height are computed fresh on each call from the current models, so the result
        // follows any model or border change.
        return new Dimension(getPreferredWidth(), getPreferredHeight());
    }

    public int getPreferredWidth() {
        return getTableModel().getPreferredWidth();
    }

    /**
     * For example, a header of 20, a border of 1 and rows totalling 100 give 121; the border
     * counts once, between header and rows.
     */
    public int getPreferredHeight() {
        return getHeaderModel().getPreferredHeight() + getViewState().getBorderWidth() + getTableModel().getRowsHeight();
    }

    public void paint(Graphics g, int x, int y, int w, int h) {
        // The Point is updated in place rather than replaced, so the reference handed to mouse
        // input always reflects the most recent paint.
        offset.x = x;
        offset.y = y;
        // Translating lets the painter draw from 0,0 whatever the caller's origin.
        g.translate(x, y);
        tablePainter.paint(g, getTableModel(), 0, 0, w, h);
        // Clearing pending after drawing marks the layout state as shown on screen.
        getViewState().setPending(false);
        // Undoing the translation returns the caller's Graphics to its original origin.
        g.translate(-x, -y);
    }

    public Component getComponent() {
        return component;
    }

    /**
     * Only the reference changes; the listeners stay on the component passed to the constructor,
     * while repaints from handleEvent go to this new one.
     */
    public void setComponent(Component component) {
        this.component = component;
    }

    public ColorScheme getColorScheme() {
        return colorScheme;
    }

    public void setColorScheme(ColorScheme colorScheme) {
        this.colorScheme = colorScheme;
    }

    public InputHandler getInputHandler() {
        return inputHandler;
    }

    public void setInputHandler(InputHandler inputHandler) {
        this.inputHandler = inputHandler;
    }
}
