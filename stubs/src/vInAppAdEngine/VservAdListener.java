/*
 * Stand-in for the ad SDK's in-app banner engine (vInAppAdEngine): plain, no real ads.
 */
package vInAppAdEngine;

/**
 * Told when a banner asked for has arrived or failed.
 */
public interface VservAdListener
{
	void vservAdReceived(Object aAd);

	void vservAdFailed(Object aAd);
}
