/*
 * Static holder of the MIDlet, its Display and the screen size, filled by InitializeMMITMidlet,
 * which must run before the getters, image loads, back-key check or browser launches are used. The
 * helpers wrap platform calls so that a failing image load or browser request is printed and
 * turned into a null result or ignored, rather than thrown to the caller.
 */
package com.selbelor.utilities.MMITMidlet;

import java.io.IOException;

import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

/**
 * The midlet, its display and screen size for the whole app, with the helpers every screen uses.
 */
public class MMITMainMidlet
{
	public static String mApplicationCode;
	public static String mSeverId;
	static int mScreenWidth;
	static int mScreenHeight;
	public static MIDlet mMidlet;
	static Display mDisplay;

	/**
	 * The application code is the screen size, such as "320x24000" for 320x240; the last argument
	 * is unused.
	 */
	public static void InitializeMMITMidlet(int aScreenWidth, int aScreenHeight, MIDlet aMidlet, Display aDisplay, Object aUnused)
	{
		mScreenWidth = aScreenWidth;
		mScreenHeight = aScreenHeight;
		mMidlet = aMidlet;
		mDisplay = aDisplay;
		mApplicationCode = aScreenWidth + "x" + aScreenHeight + "00";
	}

	public static Display GetDisplay()
	{
		return mDisplay;
	}

	public static int GetScreenWidth()
	{
		return mScreenWidth;
	}

	public static int GetScreenHeight()
	{
		return mScreenHeight;
	}

	public static Image loadImage(String aName)
	{
		try
		{
			// Names are resolved from the jar root; a missing or unreadable image is printed and
			// yields null, so callers must be ready for a null image.
			return Image.createImage("/" + aName);
		}
		catch (IOException e)
		{
			System.out.println("loadImage failed " + aName + " " + e);
			return null;
		}
	}

	public static void SetBackCommand(Displayable aScreen, final IExitNotifierInterface aNotifier)
	{
		aScreen.addCommand(new Command("Back", Command.BACK, 1));
		// The listener ignores which command fired, so every command on aScreen calls Exit, and it
		// replaces any listener the screen had before.
		aScreen.setCommandListener(new CommandListener()
		{
			public void commandAction(Command c, Displayable d)
			{
				aNotifier.Exit();
			}
		});
	}

	public static boolean IsHardwareBackKeySupported()
	{
		// Only the exact value "true" counts; an absent property comes back null and compares
		// false.
		return "true".equals(mMidlet.getAppProperty("MMIT-Hardware-Back-Key"));
	}

	public static void LaunchBrowser(String aUrl)
	{
		try
		{
			// A refused request is printed and dropped, so the caller gets no sign that it failed.
			mMidlet.platformRequest(aUrl);
		}
		catch (ConnectionNotFoundException e)
		{
			System.out.println("LaunchBrowser failed " + aUrl + " " + e);
		}
	}

	public static void LaunchMoreApps()
	{
		LaunchBrowser("http://ads.example/adsserver/moreapps.aspx?id=" + mSeverId);
	}
}
