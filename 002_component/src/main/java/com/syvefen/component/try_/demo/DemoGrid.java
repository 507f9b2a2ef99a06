/*
 * Fills a Grid with a fixed block of 8 rows by 7 columns of text values, then registers one
 * labelled header column per grid column. Cells are numbered consecutively from 1 across each row,
 * so row 0 holds 1 to 7 and row 1 holds 8 to 14. Population runs from the constructor right after
 * the super call, so the view passed in must already provide a header model.
 */
package com.syvefen.component.try_.demo;

import com.syvefen.component.table.ComponentView;
import com.syvefen.component.table.model.CellItem;
import com.syvefen.component.table.model.Grid;
import com.syvefen.component.table.model.GridColumn;
import com.syvefen.component.table.model.GridRow;
import com.syvefen.component.table.model.HeaderModel;
import com.syvefen.component.table.data.CellValue;

public class DemoGrid
extends Grid {
	public DemoGrid(final ComponentView controller) {
		super(controller);
		populateGrid();
	}
	
	private void populateGrid() {
		GridRow thisRow = null;
		CellItem thisCell = null;
		CellValue thisValue = null;
		int valueCounter = 0;
		int numberOfColumns = 7;
		int numberOfRows = 8;
		
		for(int rowCounter=0; rowCounter < numberOfRows; rowCounter++) {
			thisRow = new GridRow();
			thisRow.setLabel("Row: " + rowCounter);
			addRow(thisRow);

			for(int columnCounter=0; columnCounter < numberOfColumns; columnCounter++) {
				thisCell = new CellItem();
				thisValue = new CellValue();
				// Pre-increment makes the first value 1 and the last 56 (8 × 7).
				thisValue.setValue(Integer.toString(++valueCounter));
				thisCell.setEntry(thisValue);
				thisRow.addCell(thisCell);
			}
		}
		
		HeaderModel header = getView().getHeaderModel();
		
		// Reuses numberOfColumns so that header columns line up one-to-one with the cells in each
		// row.
		for(int columnCounter=0; columnCounter < numberOfColumns; columnCounter++) {
			GridColumn column = new GridColumn(getView());
			column.setLabel("column: " + columnCounter);
			header.addColumn(column);
		}
	}
}
