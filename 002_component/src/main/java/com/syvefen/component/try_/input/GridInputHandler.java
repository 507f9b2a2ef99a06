/*
 * Turns wrapped mouse, mouse-motion and key events into pointer, hover and selection changes on
 * the controller's view state and cell selection model. dispatch picks a handler by the event's
 * concrete type. Each handler returns true when it changed state, and if it has a target item it
 * then forwards the same event to that item's handleInput. The mouse handlers hit-test the event
 * point against the header model first and the table model second. The key handler moves from the
 * stored selected cell by row and column index.
 */
package com.syvefen.component.try_.input;

import com.syvefen.component.table.ComponentView;
import com.syvefen.component.table.LayoutState;
import com.syvefen.component.try_.event.InputEvent;
import com.syvefen.component.try_.event.KeyInput;
import com.syvefen.component.try_.event.MouseInput;
import com.syvefen.component.try_.event.MouseMotionInput;
import com.syvefen.component.table.model.CellItem;
import com.syvefen.component.table.model.CellModel;
import com.syvefen.component.table.model.Grid;
import com.syvefen.component.table.column.CellSelectionModel;
import com.syvefen.util.events.KeyEventType;
import com.syvefen.util.events.MouseEventType;
import com.syvefen.util.events.MouseMotionEventType;

import java.awt.Point;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

/**
 * Routes wrapped input events to hover and selection state, which it reaches through the
 * controller's view state and models.
 */
public class GridInputHandler extends InputHandler {
	public GridInputHandler(final ComponentView controller) {
		super(controller);
	}

	/**
	 * Any other InputEvent type, including the plain base class, returns false and changes
	 * nothing.
	 */
	public boolean dispatch(InputEvent inputEvent) {
		boolean result = false;
		
		if(inputEvent instanceof MouseInput) {
			result = handleMouse((MouseInput)inputEvent);
		}
		else if(inputEvent instanceof MouseMotionInput) {
			result = handleMouseMotion((MouseMotionInput)inputEvent);
		}
		else if(inputEvent instanceof KeyInput) {
			result = handleKey((KeyInput)inputEvent);
		}
		
		return result;
	}

    public boolean handleMouse(final MouseInput mouseInput) {
        boolean updated = false;
        final LayoutState viewState = getController().getViewState();
        final CellSelectionModel selection = getController().getCellSelectionModel();
        final MouseEvent event = mouseInput.getEvent();
        final Point point = event.getPoint();
        // Pointer position is recorded for every mouse event, including ones that lead to no
        // further update.
        viewState.setPointerX(point.x);
        viewState.setPointerY(point.y);

        // Header items from the header model are hit-tested before table cells, so a header item
        // wins wherever both report one at the same point.
        CellModel hoverItem = getController().getHeaderModel().getItemAt(point);

        if(hoverItem == null) {
            hoverItem = getController().getTableModel().getItemAt(point);
        }

        // Whatever the event type, a point over no item clears the hover and counts as an update,
        // so the method returns true.
        if(hoverItem == null) {
            updated = true;
            viewState.setHoveredItem(null);
        }

        if(hoverItem != null) {
            // Click and press events change nothing and return false; only release acts on the
            // selection.
            if(mouseInput.getType() == MouseEventType.MOUSE_CLICKED) {
            }
            else if(mouseInput.getType() == MouseEventType.MOUSE_ENTERED) {
                updated = true;
                viewState.setHoveredItem(hoverItem);
            }
            else if(mouseInput.getType() == MouseEventType.MOUSE_EXITED) {
                updated = true;
                viewState.setHoveredItem(null);
            }
            else if(mouseInput.getType() == MouseEventType.MOUSE_PRESSED) {
            }
            else if(mouseInput.getType() == MouseEventType.MOUSE_RELEASED) {
                // Release counts as an update even over a header item, which gets focus but no
                // selection. For a cell, Shift extends the selection, and Ctrl toggles the cell
                // only when Shift is absent. Otherwise the cell is selected, and only in this
                // plain case is it stored as the selected item that handleKey starts from.
                updated = true;
                if(hoverItem instanceof CellItem) {
                    final CellItem hoverComponent = (CellItem)hoverItem;
                    if((event.getModifiers() & MouseEvent.SHIFT_MASK) != 0) {
                        selection.extendSelection(hoverComponent);
                    }
                    else if((event.getModifiers() & MouseEvent.CTRL_MASK) != 0) {
                        selection.toggleSelection(hoverComponent);
                    }
                    else {
                        selection.select(hoverComponent);
                        viewState.setSelectedItem(hoverItem);
                    }
                }
                // Moves focus to the controller's component so that key events go to it after a
                // click.
                getController().getComponent().requestFocus();
            }
        }

        // The item sees the event only after the view state has changed.
        if(updated && hoverItem != null) {
            hoverItem.handleInput(mouseInput);
        }

        return updated;
    }

    public boolean handleMouseMotion(final MouseMotionInput mouseInput) {
        boolean updated = false;
        final LayoutState viewState = getController().getViewState();
        final CellSelectionModel selection = getController().getCellSelectionModel();
        final MouseEvent event = mouseInput.getEvent();
        final Point point = event.getPoint();
        viewState.setPointerX(point.x);
        viewState.setPointerY(point.y);

        CellModel hoverItem = getController().getHeaderModel().getItemAt(point);

        if(hoverItem == null) {
            hoverItem = getController().getTableModel().getItemAt(point);
        }

        if(hoverItem == null) {
            updated = true;
            viewState.setHoveredItem(null);
        }

        if(hoverItem != null) {
            if(mouseInput.getType() == MouseMotionEventType.MOUSE_DRAGGED) {
                // Identity comparison means drag events that stay within one item leave the
                // selection alone and return false. Only entering a different item extends the
                // selection.
                if(viewState.getHoveredItem() != hoverItem) {
                    updated = true;
                    // Dragging over a header item updates the hover but leaves the selection
                    // unchanged.
                    if(hoverItem instanceof CellItem) {
                        selection.extendSelection((CellItem)hoverItem);
                    }
                    viewState.setHoveredItem(hoverItem);
                }
            }
            else if(mouseInput.getType() == MouseMotionEventType.MOUSE_MOVED) {
                if(viewState.getHoveredItem() != hoverItem) {
                    updated = true;
                    viewState.setHoveredItem(hoverItem);
                }
            }
        }

        if(updated && hoverItem != null) {
            hoverItem.handleInput(mouseInput);
        }

        return updated;
    }
	
	public boolean handleKey(KeyInput keyInput) {
        boolean updated = false;
        final LayoutState viewState = getController().getViewState();
        final CellSelectionModel selection = getController().getCellSelectionModel();
        final Grid dataModel = getController().getTableModel();
        // The starting cell is the stored selected item; null or any non-CellItem counts as no
        // selection.
        final CellModel currentComponent = viewState.getSelectedItem();
        CellItem entity = null;
        if(currentComponent instanceof CellItem) {
            entity = (CellItem)currentComponent;
        }
        CellModel nextComponent = null;
        final KeyEvent event = keyInput.getEvent();

        // With no starting cell, any key event of any type or code selects the first cell and
        // returns true without moving. Arrow handling begins with the next event.
        if(entity == null) {
            entity = dataModel.getFirstCell();
            updated = true;
            selection.select(entity);
            viewState.setSelectedItem(entity);
            nextComponent = entity;
        }

        if(!updated) {
            final int row = entity.getRowIndex();
            final int column = entity.getColumnIndex();
            final int vcMapped = event.getKeyCode();
            if(keyInput.getType() == KeyEventType.KEY_PRESSED) {
                if(vcMapped == KeyEvent.VK_UP || vcMapped == KeyEvent.VK_KP_UP) {
                    // Each arrow key moves one step and stops at the edges. For example, at row 0
                    // Up leaves nextComponent null, so nothing changes and false is returned.
                    if(row > 0) {
                        nextComponent = dataModel.getCell(row - 1, column);
                    }
                }
                else if(vcMapped == KeyEvent.VK_DOWN || vcMapped == KeyEvent.VK_KP_DOWN) {
                    if(row + 1 < dataModel.getRowCount()) {
                        nextComponent = dataModel.getCell(row + 1, column);
                    }
                }
                else if(vcMapped == KeyEvent.VK_LEFT || vcMapped == KeyEvent.VK_KP_LEFT) {
                    if(column > 0) {
                        nextComponent = dataModel.getCell(row, column - 1);
                    }
                }
                else if(vcMapped == KeyEvent.VK_RIGHT || vcMapped == KeyEvent.VK_KP_RIGHT) {
                    if(column + 1 < dataModel.getColumnCount()) {
                        nextComponent = dataModel.getCell(row, column + 1);
                    }
                }
                else if(vcMapped == KeyEvent.VK_HOME) {
                    // Home and End jump to the first and last cells by index, which is (7, 6) in
                    // the 8 by 7 demo grid.
                    nextComponent = dataModel.getCell(0, 0);
                }
                else if(vcMapped == KeyEvent.VK_END) {
                    nextComponent = dataModel.getCell(dataModel.getRowCount() - 1, dataModel.getColumnCount() - 1);
                }

                // Modifiers are read as on mouse release. Here, though, the selected item moves to
                // the target in every case, so the next key moves on from the new cell.
                if(nextComponent != null) {
                    updated = true;
                    entity = (CellItem)nextComponent;
                    if((event.getModifiers() & KeyEvent.SHIFT_MASK) != 0) {
                        selection.extendSelection(entity);
                    }
                    else if((event.getModifiers() & KeyEvent.CTRL_MASK) != 0) {
                        selection.toggleSelection(entity);
                    }
                    else {
                        selection.select(entity);
                    }
                    viewState.setSelectedItem(entity);
                }
            }
            else if(keyInput.getType() == KeyEventType.KEY_RELEASED) {
            }
            else if(keyInput.getType() == KeyEventType.KEY_TYPED) {
            }
        }

        // The event goes to the cell just reached, or to the first cell after the initial
        // selection.
        if(updated && nextComponent != null) {
            nextComponent.handleInput(keyInput);
        }

        return updated;
    }

}
