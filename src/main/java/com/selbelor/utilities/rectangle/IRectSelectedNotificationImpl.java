package com.selbelor.utilities.rectangle;

/**
 * Told when the rectangle with that id is selected.
 */
public interface IRectSelectedNotificationImpl
{
	/**
	 * aId is the id given to that rectangle's constructor.
	 */
	void RectSelectedNotification(int aId);
}
