package com.selbelor.advertisement_v2;

import com.selbelor.utilities.MMITMidlet.MMITMainMidlet;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

/**
 * The popup ad shown between two screens; a tap or a key goes on to mBackObject.
 */
public class AdvertPopupCanvas extends Canvas
{
	/**
	 * Where a tap or a key goes; it must be set before the popup is shown.
	 */
	public Canvas mBackObject;

	public AdvertPopupCanvas()
	{
		// Full screen, so the popup covers the whole display with no title or command bar.
		setFullScreenMode(true);
	}

	protected void paint(Graphics g)
	{
		g.setColor(0x404040);
		g.fillRect(0, 0, getWidth(), getHeight());
		g.setColor(0xffffff);
		g.drawString("Advertisement", getWidth() / 2, getHeight() / 2, Graphics.HCENTER | Graphics.BASELINE);
	}

	protected void pointerPressed(int x, int y)
	{
		// Any tap leaves the popup, wherever it lands.
		MMITMainMidlet.GetDisplay().setCurrent(mBackObject);
	}

	protected void keyPressed(int aKeyCode)
	{
		MMITMainMidlet.GetDisplay().setCurrent(mBackObject);
	}
}
