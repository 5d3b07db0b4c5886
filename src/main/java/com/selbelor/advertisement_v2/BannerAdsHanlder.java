package com.selbelor.advertisement_v2;

import com.selbelor.mysolitaire.MainMidlet;
import com.selbelor.utilities.MMITMidlet.MMITMainMidlet;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Holds the banner the ad engine handed over, draws it on the screens and starts the full screen
 * ads.
 */
public class BannerAdsHanlder
{
	public static String mInnerActiveAdsId;
	MainMidlet mMidlet;
	Image mBannerImage = null;
	boolean mShowBanner = true;
	IBannerChangeCallback mCallBack = null;

	public BannerAdsHanlder(MainMidlet aMidlet)
	{
		mMidlet = aMidlet;
	}

	/**
	 * The popup ad before aNext, skipped in the full version or when blocked.
	 */
	public void StartFullScreenAdsSkipIfFull(Canvas aNext)
	{
		BannerStarterImpl.LaunchAdvertisementInMid(aNext);
	}

	/**
	 * The ad engine's mid ad, which comes back to aBack.
	 */
	public void StartFullScreenAds(Canvas aBack)
	{
		mMidlet.LaunchAdsProvider1(BannerStarterImpl.ADS_LAUNCH_AT_MIDDLE, aBack);
	}

	public void StartAdvertisementStatus(boolean aShow)
	{
		mShowBanner = aShow;
	}

	/**
	 * Draws the banner across the top and/or the bottom of aCanvas; the two ints have no use.
	 */
	public void DrawGraphics(Graphics g, boolean aTop, boolean aBottom, IBannerChangeCallback aCallBack, int aUnused1, int aUnused2, Canvas aCanvas)
	{
		// Kept before the early return, so a screen with no banner yet is still told when one
		// arrives. The last screen to paint is the one told.
		mCallBack = aCallBack;
		if (mBannerImage == null || !mShowBanner)
		{
			return;
		}
		if (aTop)
		{
			g.drawImage(mBannerImage, 0, 0, 0);
		}
		if (aBottom)
		{
			// Drawn against the canvas's bottom edge: on a 240 high canvas a 50 high banner is
			// drawn at y 190.
			g.drawImage(mBannerImage, 0, aCanvas.getHeight() - mBannerImage.getHeight(), 0);
		}
	}

	public boolean IsAdsClicked(int aX, int aY, boolean aTop, boolean aBottom)
	{
		// Only a strip as wide as the banner counts, starting at x 0.
		if (mBannerImage == null || !mShowBanner || aX >= mBannerImage.getWidth())
		{
			return false;
		}
		int height = mBannerImage.getHeight();
		// The bottom strip uses the screen height, not a canvas height. With 240 and a 50 high
		// banner, y below 50 hits the top and y 190 or more hits the bottom.
		return (aTop && aY < height) || (aBottom && aY >= MMITMainMidlet.GetScreenHeight() - height);
	}

	public void inneractiveOnReceiveAd()
	{
		if (mCallBack != null)
		{
			mCallBack.BannerChangedNotification(false);
		}
	}

	public void inneractiveOnFailedToReceiveAd()
	{
		// With no image the banner is hidden and IsAdsClicked stays false until a new banner
		// comes.
		mBannerImage = null;
	}

	public void inneractiveOnReceiveDefaultAd()
	{
		inneractiveOnReceiveAd();
	}
}
