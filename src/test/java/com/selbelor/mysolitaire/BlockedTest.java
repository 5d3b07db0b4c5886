/*
 * Boots with the blocked config reply and checks that no launch, middle or exit ad runs, that no
 * banner area answers clicks, and that exiting from the menu ends the MIDlet.
 */
package com.selbelor.mysolitaire;

import static org.junit.Assert.*;

import com.selbelor.advertisement_v2.BannerStarterImpl;

import org.junit.Test;

public class BlockedTest
{
	@Test
	public void BlockedStartsWithNoAdOrBannerAndExitsAtOnce() throws Exception
	{
		Phone.Menu(Phone.BLOCKED);
		assertTrue(BannerStarterImpl.mIsApplicationBlocked);
		assertEquals(0, BannerStarterImpl.mShowAdsAdsAtLaunch + BannerStarterImpl.mShowAdsAdsAtMiddle
				+ BannerStarterImpl.mShowAdsAdsAtExit);
		assertFalse(Phone.Printed("no ad at start"));
		// Leaves time for a banner to arrive, had one been requested.
		Thread.sleep(300);
		assertFalse(BannerStarterImpl.mAdsHandler.IsAdsClicked(10, 235, false, true));
		Phone.Tap(Phone.MenuShown(), 235, 150);
		assertTrue(Phone.Ended());
		assertFalse(Phone.Printed("no ad at end"));
	}
}
