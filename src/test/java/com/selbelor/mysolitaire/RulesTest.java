/*
 * Checks config-reply parsing and the deal decks without starting the emulator: each fixed deal
 * table and each fresh shuffle must hold every card exactly once.
 */
package com.selbelor.mysolitaire;

import static org.junit.Assert.*;

import com.selbelor.advertisement_v2.BannerStarterImpl;
import com.selbelor.general.ContainRandomValue;
import com.selbelor.general.UniqueRandomNumber;
import com.selbelor.utilities.MMITMidlet.MMITMainMidlet;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

public class RulesTest
{
	@Test
	public void IsApplicationBlockedOnShortUnblockedAndBlockedReplies()
	{
		// Only the screen size and the application code it yields matter here; the third reply's
		// last field equals "320x24000", the code for 320x240.
		MMITMainMidlet.InitializeMMITMidlet(320, 240, null, null, null);
		assertFalse(BannerStarterImpl.IsApplicationBlocked("30#0"));
		assertEquals(1, BannerStarterImpl.mShowAdsAdsAtLaunch);
		// Each call overwrites the parsed statics, so each assertion checks the most recent reply.
		assertFalse(BannerStarterImpl.IsApplicationBlocked("45#m#0110vb_x_7_y"));
		assertFalse(BannerStarterImpl.mIsApplicationBlocked);
		assertEquals("m", BannerStarterImpl.mMetaData);
		assertEquals(45, BannerStarterImpl.mAdsChangeDuration);
		assertEquals(0, BannerStarterImpl.mShowAdsAdsAtLaunch);
		assertEquals(1, BannerStarterImpl.mShowAdsAdsAtMiddle);
		assertEquals(1, BannerStarterImpl.mShowAdsAdsAtExit);
		assertEquals('v', BannerStarterImpl.mFirstAdsProvider);
		assertEquals("7", BannerStarterImpl.mPaidAppCode);
		// Blocked, the three ad flags and mBlockStatus are expected to add up to zero.
		assertTrue(BannerStarterImpl.IsApplicationBlocked("30#0#1110vb_x_0_320x24000"));
		assertTrue(BannerStarterImpl.mIsApplicationBlocked);
		assertEquals(0, BannerStarterImpl.mShowAdsAdsAtLaunch + BannerStarterImpl.mShowAdsAdsAtMiddle
				+ BannerStarterImpl.mShowAdsAdsAtExit + BannerStarterImpl.mBlockStatus);
	}

	/**
	 * Every entry must lie within 1-4 and 1-13, and the 52 "type/value" strings must be distinct;
	 * since 4 * 13 is 52, that means every card appears once.
	 */
	static void AssertWholeDeck(int[] aTypes, int[] aValues)
	{
		Set<String> deck = new HashSet<String>();
		for (int i = 0; i < 52; i++)
		{
			assertTrue(aTypes[i] >= 1 && aTypes[i] <= 4 && aValues[i] >= 1 && aValues[i] <= 13);
			deck.add(aTypes[i] + "/" + aValues[i]);
		}
		assertEquals(52, deck.size());
	}

	@Test
	public void DealSequencesEachFormAWholeDeck() throws Exception
	{
		// The fixed tables cardTypeSequence1 to 10 and their value tables are read by name through
		// reflection.
		for (int i = 1; i <= 10; i++)
		{
			AssertWholeDeck((int[]) ContainRandomValue.class.getField("cardTypeSequence" + i).get(null),
					(int[]) ContainRandomValue.class.getField("cardValueSequence" + i).get(null));
		}
		// Twenty shuffles, to catch a repeated card that only some random orders would produce.
		for (int i = 0; i < 20; i++)
		{
			UniqueRandomNumber deal = new UniqueRandomNumber();
			deal.shuffle();
			AssertWholeDeck(deal.cardTypeSequence, deal.cardValueSequence);
		}
	}
}
