package com.selbelor.utilities.buttonclass;

/**
 * The two image names of a button.
 */
public class ButtonImageName
{
	/**
	 * Both names are loaded from the jar root by ButtonClass.
	 */
	public String mButtonNormalImg;
	public String mButtonPressedImg;
}
