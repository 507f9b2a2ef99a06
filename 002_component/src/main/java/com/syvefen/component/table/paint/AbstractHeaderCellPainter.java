package com.syvefen.component.table.paint;

/**
 * Paints one header column.
 */
public abstract class AbstractHeaderCellPainter extends BasePainter {
}
