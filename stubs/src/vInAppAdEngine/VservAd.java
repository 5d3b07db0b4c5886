/*
 * Stand-in for the ad SDK's in-app banner engine (vInAppAdEngine): plain, answers every request
 * with a blank banner image.
 */
package vInAppAdEngine;

import javax.microedition.lcdui.Image;

public class VservAd
{
	public static final int BANNER_HEIGHT = 30;

	/**
	 * Answers on a thread of its own with a blank banner aWidth wide.
	 */
	public static void RequestBanner(final VservAdListener aListener, final int aWidth)
	{
		new Thread(new Runnable()
		{
			public void run()
			{
				aListener.vservAdReceived(Image.createImage(aWidth, BANNER_HEIGHT));
			}
		}).start();
	}
}
