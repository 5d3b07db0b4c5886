/*
 * Stand-in for the ad SDK's full screen ad engine (vAdEngine): plain, shows no ad. At start and
 * end it goes on at once as its showAt setting says; at mid it shows a blank screen of its own
 * saying so, which goes back to the game when it is tapped or a key is pressed.
 */
package vAdEngine;

import java.util.Hashtable;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.midlet.MIDlet;

public class VservManager extends Canvas
{
	private MIDlet mMidlet;

	public VservManager(MIDlet aMidlet, Hashtable aConfig)
	{
		mMidlet = aMidlet;
		String showAt = (String) aConfig.get("showAt");
		System.out.println("VservManager stand-in: no ad at " + showAt);
		if ("start".equals(showAt))
		{
			((VservInterface) aMidlet).startMainApp();
		}
		else if ("mid".equals(showAt))
		{
			setFullScreenMode(true);
			Display.getDisplay(aMidlet).setCurrent(this);
		}
		else if ("end".equals(showAt))
		{
			aMidlet.notifyDestroyed();
		}
	}

	protected void paint(Graphics g)
	{
		g.setColor(0x404040);
		g.fillRect(0, 0, getWidth(), getHeight());
		g.setColor(0xffffff);
		g.drawString("No ad (stand-in)", getWidth() / 2, getHeight() / 2, Graphics.HCENTER | Graphics.BASELINE);
	}

	protected void pointerPressed(int x, int y)
	{
		((VservInterface) mMidlet).resumeMainApp();
	}

	protected void keyPressed(int aKeyCode)
	{
		((VservInterface) mMidlet).resumeMainApp();
	}
}
