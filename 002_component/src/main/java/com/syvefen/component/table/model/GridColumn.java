package com.syvefen.component.table.model;

import com.syvefen.component.table.ComponentView;

/**
 * One header column. Its width is the width of the cells below it, and its label fills the
 * column at the header's height.
 */
public class GridColumn extends CellModel {

    private ComponentView view = null;
    HeaderModel header = null;
    private String label = null;
    private int width = 70;

    public GridColumn(ComponentView view) {
        this.view = view;
    }

    public ComponentView getView() {
        return view;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getLabelWidth() {
        return getWidth();
    }

    public int getLabelHeight() {
        return view.getHeaderModel().getHeaderHeight();
    }

    /**
     * The position in the header it was added to, or -1 before that.
     */
    public int getIndex() {
        return header == null ? -1 : header.indexOf(this);
    }
}
