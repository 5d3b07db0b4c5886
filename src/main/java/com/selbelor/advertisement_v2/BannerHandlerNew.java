package com.selbelor.advertisement_v2;

import com.selbelor.mysolitaire.MainMidlet;
import com.selbelor.utilities.MMITMidlet.MMITMainMidlet;

import javax.microedition.lcdui.Image;

import vInAppAdEngine.VservAd;

/**
 * Asks the in-app ad engine for a banner and hands what it gets to BannerStarterImpl.mAdsHandler.
 */
public class BannerHandlerNew
{
	MainMidlet mMidlet;

	public BannerHandlerNew(MainMidlet aMidlet)
	{
		mMidlet = aMidlet;
	}

	/**
	 * Called once the config is read; a blocked app asks for no banner.
	 */
	public void initializedBannerData()
	{
		if (BannerStarterImpl.mIsApplicationBlocked)
		{
			return;
		}
		// The banner is asked for at the full screen width.
		VservAd.RequestBanner(mMidlet, MMITMainMidlet.GetScreenWidth());
	}

	public void vservAdReceived(Object aAd)
	{
		// Stored before the callback fires, so the screen that is told can already draw the new
		// banner.
		BannerStarterImpl.mAdsHandler.mBannerImage = (Image) aAd;
		BannerStarterImpl.mAdsHandler.inneractiveOnReceiveAd();
	}

	public void vservAdFailed(Object aAd)
	{
		BannerStarterImpl.mAdsHandler.inneractiveOnFailedToReceiveAd();
	}
}
