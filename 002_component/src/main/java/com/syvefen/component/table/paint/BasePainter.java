package com.syvefen.component.table.paint;

import com.syvefen.component.table.model.CellModel;

import java.awt.Graphics;

/**
 * Root of every painter. Callers ask for paint with the model and the bounds it gets; the
 * subclass draws them in paintItem. Used as is for body cells.
 */
public abstract class BasePainter {

    public void paint(Graphics g, CellModel model, int x, int y, int w, int h) {
        paintItem(g, model, x, y, w, h);
    }

    public abstract void paintItem(Graphics g, CellModel model, int x, int y, int w, int h);
}
