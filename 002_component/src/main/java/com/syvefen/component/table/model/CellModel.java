package com.syvefen.component.table.model;

import com.syvefen.component.table.ComponentView;
import com.syvefen.component.try_.event.InputEvent;

/**
 * Anything the painters draw and the input handler hits: the grid, its rows and cells, the header
 * and its columns. Each one reaches the view it belongs to.
 */
public abstract class CellModel {

    public abstract ComponentView getView();

    /**
     * GridInputHandler passes on the input that changed this item's hover or selection. Items
     * ignore it unless a subclass reacts.
     */
    public void handleInput(InputEvent inputEvent) {
    }
}
