/*
 * Holds one list row: its display name, its code string and its drawable resource id, each
 * readable and writable.
 */
package com.ixvivik.barcodes.custome;

public class RowItem {
	private String barcode;
	private String name;
	private int image;

	public RowItem(String name, String barcode,int image) 
	{
		this.barcode= barcode;
		this.name = name;
		this.image=image;
	}

	public String getDesc() {
		return name;
	}

	/**
	 * Returns the barcode field, not the name; the name comes from getDesc.
	 */
	public String getTitle() {
		return barcode;
	}

	public void setDesc(String name) {
		this.name = name;
	}

	public void setTitle(String barcode) {
		this.barcode = barcode;
	}

	@Override
	public String toString() {
		// Puts the code first and the name on the next line.
		return barcode + "\n" + name   ;
	}

	public int getImage() {
		return image;
	}

	public void setImage(int image) {
		this.image = image;
	}

}
