package com.selbelor.utilities.buttonclass;

/**
 * Told which button was pressed, by the index the button was made with.
 */
public interface IButtonInterface
{
	/**
	 * Called only for a press inside the button's normal image.
	 */
	void ButtonClickNotification(int aIndex);
}
