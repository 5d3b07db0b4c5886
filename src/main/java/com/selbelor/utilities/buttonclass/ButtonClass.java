/*
 * A screen creates its buttons with itself as callback, draws them from paint and passes each
 * pointer press to IsButtonPointerPressed, which reports the stored index back on a hit. The
 * static sound flag is shared state that every screen reads and sets through this class.
 */
package com.selbelor.utilities.buttonclass;

import com.selbelor.utilities.MMITMidlet.MMITMainMidlet;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * An image button. An interchangeable button is an on/off toggle: it shows the normal image while
 * on and the pressed image while off.
 */
public class ButtonClass
{
	/**
	 * Sound choice shared by every screen.
	 */
	public static boolean mSoundOnStatus = true;
	Image mNormalImage;
	Image mPressedImage;
	int mXCordi;
	int mYCordi;
	int mIndex;
	IButtonInterface mCallBack;
	boolean mInterchange = false;
	boolean mButtonOn = true;

	public ButtonClass(String aNormalImg, String aPressedImg, int aX, int aY, int aIndex, IButtonInterface aCallBack)
	{
		// loadImage yields null for a missing file, which leaves the button undrawn and never hit.
		this(MMITMainMidlet.loadImage(aNormalImg), MMITMainMidlet.loadImage(aPressedImg), aX, aY, aIndex, aCallBack);
	}

	public ButtonClass(Image aNormalImg, Image aPressedImg, int aX, int aY, int aIndex, IButtonInterface aCallBack)
	{
		mNormalImage = aNormalImg;
		mPressedImage = aPressedImg;
		mXCordi = aX;
		mYCordi = aY;
		mIndex = aIndex;
		mCallBack = aCallBack;
	}

	public static void SetSoundStatus(boolean aStatus)
	{
		mSoundOnStatus = aStatus;
	}

	public void SetCordinates(int aX, int aY)
	{
		mXCordi = aX;
		mYCordi = aY;
	}

	public int GetWidthOfImage()
	{
		return mNormalImage.getWidth();
	}

	public int GetHeightOfImage()
	{
		return mNormalImage.getHeight();
	}

	public void SetInterchangeStatus(boolean aStatus)
	{
		mInterchange = aStatus;
	}

	public void SetButtonOn(boolean aOn)
	{
		mButtonOn = aOn;
	}

	public void DrawButtons(Graphics g)
	{
		if (mNormalImage == null)
		{
			return;
		}
		g.drawImage((mInterchange && !mButtonOn) ? mPressedImage : mNormalImage, mXCordi, mYCordi, 0);
	}

	public boolean IsButtonPointerPressed(int aX, int aY)
	{
		// Bounds are half-open: a button at x 260 with a 50 px wide image takes x 260 to 309, so x
		// 310 misses; the normal image's size is used for both images.
		if (mNormalImage == null || aX < mXCordi || aY < mYCordi
				|| aX >= mXCordi + mNormalImage.getWidth() || aY >= mYCordi + mNormalImage.getHeight())
		{
			return false;
		}
		mCallBack.ButtonClickNotification(mIndex);
		return true;
	}

	public void ClearButton()
	{
		// With the images gone, later draws and hit tests do nothing.
		mNormalImage = null;
		mPressedImage = null;
	}
}
