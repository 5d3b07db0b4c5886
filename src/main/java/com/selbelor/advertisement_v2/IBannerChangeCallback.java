package com.selbelor.advertisement_v2;

/**
 * Told when a new banner has arrived, so the screen can paint it.
 */
public interface IBannerChangeCallback
{
	/**
	 * BannerAdsHanlder always passes false.
	 */
	void BannerChangedNotification(boolean aTransitionToDifferentAdNetwork);
}
