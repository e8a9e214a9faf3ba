/*
 * Plain record of an image resource id, a number and three texts, all public fields set by its
 * single constructor.
 */
package com.s88.test4;

public class Dictionary {
	public int image = -1;
	public String num = "";
	public String texten = "";
	public String textch = "";
	public String textmy = "";
	
	public Dictionary(int iImage, String iNum, String iTexten, String iTextch, String iTextmy) {
		this.image = iImage;
		this.num = iNum;
		this.texten = iTexten;
		this.textch = iTextch;
		this.textmy = iTextmy;
	}
	
}
