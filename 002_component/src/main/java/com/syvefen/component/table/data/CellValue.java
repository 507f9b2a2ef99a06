package com.syvefen.component.table.data;

/**
 * The value a cell shows; the painters draw its toString().
 */
public class CellValue {

    private Object value = null;

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
