/*
 * Plain data holder: the one constructor copies all nine arguments into package-private fields,
 * and with no methods, only code in this package can read them.
 */
package com.selbelor.utilities.rectangle;

/**
 * A selectable screen area; it keeps what it is given.
 */
public class Rectangle
{
	int mLeft;
	int mTop;
	int mRight;
	int mBottom;
	boolean mIsSelected;
	int mScreenWidth;
	int mScreenHeight;
	IRectSelectedNotificationImpl mCallBack;
	int mId;

	public Rectangle(int aLeft, int aTop, int aRight, int aBottom, boolean aIsSelected, int aScreenWidth, int aScreenHeight, IRectSelectedNotificationImpl aCallBack, int aId)
	{
		// No order between left and right, or top and bottom, is enforced.
		mLeft = aLeft;
		mTop = aTop;
		mRight = aRight;
		mBottom = aBottom;
		mIsSelected = aIsSelected;
		mScreenWidth = aScreenWidth;
		mScreenHeight = aScreenHeight;
		mCallBack = aCallBack;
		mId = aId;
	}
}
