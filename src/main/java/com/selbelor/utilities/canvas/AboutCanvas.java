/*
 * Full-screen about page built once in the constructor, which loads both images, reads name,
 * version and vendor from the MIDlet's properties and places the back button. Paint lays the
 * title, icon and text lines from the top down and draws the button last. Only a pointer press is
 * handled: it goes through the back button's hit test, which calls ButtonClickNotification to show
 * mBack.
 */
package com.selbelor.utilities.canvas;

import com.selbelor.utilities.MMITMidlet.MMITMainMidlet;
import com.selbelor.utilities.buttonclass.ButtonClass;
import com.selbelor.utilities.buttonclass.ButtonImageName;
import com.selbelor.utilities.buttonclass.IButtonInterface;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * About screen: the title image at the top, then the icon and the MIDlet's name, version and
 * vendor from (aX, aY) below it, and a back button that shows aBack again.
 */
public class AboutCanvas extends Canvas implements IButtonInterface
{
	Image mIcon;
	Image mTitle;
	Displayable mBack;
	ButtonClass mBackButton;
	int mXCordi;
	int mYCordi;
	int mBackgroundColor;
	String[] mLines;

	public AboutCanvas(String aIconImage, Displayable aBack, ButtonImageName aBackButton, String aTitleImage, int aX, int aY)
	{
		setFullScreenMode(true);
		mIcon = MMITMainMidlet.loadImage(aIconImage);
		mTitle = MMITMainMidlet.loadImage(aTitleImage);
		mBack = aBack;
		mXCordi = aX;
		mYCordi = aY;
		// Reading the properties here needs MMITMainMidlet initialised with the MIDlet before this
		// screen is built.
		mLines = new String[] { MMITMainMidlet.mMidlet.getAppProperty("MIDlet-Name"),
				"Version " + MMITMainMidlet.mMidlet.getAppProperty("MIDlet-Version"),
				MMITMainMidlet.mMidlet.getAppProperty("MIDlet-Vendor") };
		mBackButton = new ButtonClass(aBackButton.mButtonNormalImg, aBackButton.mButtonPressedImg, 0, 0, 0, this);
		// Bottom-right corner inset by aX and aY: on a 320x240 screen with a 50x20 button, aX 10
		// and aY 5, the button sits at (260, 215).
		mBackButton.SetCordinates(MMITMainMidlet.GetScreenWidth() - mBackButton.GetWidthOfImage() - aX,
				MMITMainMidlet.GetScreenHeight() - mBackButton.GetHeightOfImage() - aY);
	}

	public void setBackgroundColor(int aColor)
	{
		mBackgroundColor = aColor;
	}

	protected void paint(Graphics g)
	{
		g.setColor(mBackgroundColor);
		g.fillRect(0, 0, getWidth(), getHeight());
		g.drawImage(mTitle, getWidth() / 2, 0, Graphics.HCENTER | Graphics.TOP);
		// Each block starts aY below the one before: title height plus aY for the icon, then icon
		// height plus aY for the first line, each further line one font height lower.
		int y = mTitle.getHeight() + mYCordi;
		g.drawImage(mIcon, mXCordi, y, 0);
		y += mIcon.getHeight() + mYCordi;
		Font font = Font.getDefaultFont();
		g.setFont(font);
		g.setColor(0x000000);
		for (int i = 0; i < mLines.length; i++)
		{
			g.drawString(mLines[i], mXCordi, y, 0);
			y += font.getHeight();
		}
		mBackButton.DrawButtons(g);
	}

	protected void pointerPressed(int x, int y)
	{
		mBackButton.IsButtonPointerPressed(x, y);
	}

	public void ButtonClickNotification(int aIndex)
	{
		MMITMainMidlet.GetDisplay().setCurrent(mBack);
	}
}
