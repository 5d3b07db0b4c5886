/*
 * Checks the foundation rules and the win screen's three exits through the Phone helper. The tests
 * run in name order and share one session. A builds foundation 0 and ends by calling Win, which
 * leaves the win screen current for B. C and D each reach the win screen again; D's exit ends the
 * midlet, so it must run last. Win places every card but value 13 of type 4 directly, then drops
 * that card by a real drag so the move goes through the same drag path the player uses.
 */
package com.selbelor.mysolitaire;

import static org.junit.Assert.*;

import com.selbelor.advertisement_v2.AdvertPopupCanvas;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * Foundations and the win screen, started with ads on; the win screen's exit runs last.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class WinTest
{
	@BeforeClass
	public static void Start() throws Exception
	{
		Phone.Menu(Phone.ADS_ON);
	}

	/** Drops aCard, the top of column 0, on foundation aPile. */
	static void DropOnFoundation(MyCanvas aTable, CardClass aCard, int aPile) throws Exception
	{
		// The card is first put on top of column 0 so the drag can start from that column's top
		// index; it is dropped 10 in from the foundation's left edge at y 20.
		Phone.MoveTo(aTable, aCard, aTable.mCardCont[0]);
		Phone.Drag(aTable, aTable.mCardCont[0], aTable.mCardCont[0].mTotalNoOfItem - 1,
				aTable.mFinalCardContainer[aPile].mXPosOfCardDeck + 10, 20);
	}

	@Test
	public void A_FoundationsTakeAnAceThenTheSameSuitInOrder() throws Exception
	{
		MyCanvas table = Phone.Play();
		FinalCardContainer pile = table.mFinalCardContainer[0];
		// refused on an empty foundation: anything but an ace
		DropOnFoundation(table, Phone.Find(table, 2, 1), 0);
		// Find(2, 1) is refused on the empty pile and stays on column 0.
		assertEquals(0, pile.mFinalTotalNoOfItem);
		DropOnFoundation(table, Phone.Find(table, 1, 1), 0);
		assertEquals(1, pile.mFinalTotalNoOfItem);
		// refused: another suit, another ace, a card that skips one
		CardClass[] refused = { Phone.Find(table, 2, 2), Phone.Find(table, 1, 3), Phone.Find(table, 3, 1) };
		for (int i = 0; i < refused.length; i++)
		{
			DropOnFoundation(table, refused[i], 0);
			assertEquals(1, pile.mFinalTotalNoOfItem);
			assertSame(refused[i], Phone.Top(table.mCardCont[0]));
		}
		CardClass two = Phone.Find(table, 2, 1);
		DropOnFoundation(table, two, 0);
		assertEquals(2, pile.mFinalTotalNoOfItem);
		// The static counter tracks cards on the foundations: 2 here, 1 after the 2 is dragged
		// back, and 51 before the last drop in Win.
		assertEquals(2, FinalCardContainer.mCongretulationCounter);
		// back to a column: onto a 3 of the other colour
		Phone.MoveTo(table, Phone.Find(table, 3, 3), table.mCardCont[2]);
		// Dragging from the foundation's top onto the red 3 takes the 2 back into column 2.
		Phone.Drag(table, pile.mXPosOfCardDeck + 5, pile.mYPosOfCardDeck + 5, table.mCardCont[2].mXPosOfCardDeck + 10, 65);
		assertSame(two, Phone.Top(table.mCardCont[2]));
		assertEquals(1, pile.mFinalTotalNoOfItem);
		assertEquals(1, FinalCardContainer.mCongretulationCounter);
		Win(table);
	}

	/** Puts 51 cards on the foundations and drops the 52nd; gives the win screen. */
	static WinnerClass Win(MyCanvas aTable) throws Exception
	{
		for (int value = 1; value <= 13; value++)
		{
			for (int type = 1; type <= 4; type++)
			{
				CardClass card = Phone.Find(aTable, value, type);
				// Suit type t goes to foundation t - 1; cards already there, such as A's ace, are
				// skipped rather than moved again.
				if (value < 13 || type < 4)
				{
					if (!aTable.mFinalCardContainer[type - 1].mVectorForFinalCards.contains(card))
						Phone.MoveTo(aTable, card, aTable.mFinalCardContainer[type - 1]);
				}
			}
		}
		assertEquals(51, FinalCardContainer.mCongretulationCounter);
		// The table, not the win screen, must still be current before the last card.
		assertSame(aTable, Phone.Current());
		DropOnFoundation(aTable, Phone.Find(aTable, 13, 4), 3);
		WinnerClass win = (WinnerClass) Phone.WaitFor(WinnerClass.class);
		// Waits until the win screen's third button has an image before handing the screen back.
		Phone.Until(() -> Phone.Get(((Object[]) Phone.Get(win, "mWineerButton"))[2], "mNormalImage") != null);
		return win;
	}

	@Test
	public void B_WinScreenNewGameDealsAFreshTable() throws Exception
	{
		// The table from A is kept to show that a new game builds a different MyCanvas.
		MyCanvas table = MainMidlet.mMaintMidletS.mMyCanvas;
		Phone.Tap(Phone.WaitFor(WinnerClass.class), 110, 60);
		Phone.Tap(Phone.WaitFor(AdvertPopupCanvas.class), 10, 10);
		MyCanvas fresh = Phone.Table();
		assertNotSame(table, fresh);
		assertEquals(0, FinalCardContainer.mCongretulationCounter);
		assertEquals(7, fresh.mCardCont[6].mTotalNoOfItem);
		assertEquals(24, fresh.mStockContainer.mUpperCardTotalCard);
	}

	@Test
	public void C_WinScreenMenuReachesTheMenu() throws Exception
	{
		Phone.Tap(Win(Phone.Table()), 110, 110);
		Phone.Tap(Phone.WaitFor(AdvertPopupCanvas.class), 10, 10);
		Phone.MenuShown();
	}

	@Test
	public void D_WinScreenExitEndsTheMidlet() throws Exception
	{
		// Play deals again after C ended on the menu; the exit tap must end the midlet, which is
		// why this test runs last.
		Phone.Tap(Win(Phone.Play()), 110, 160);
		assertTrue(Phone.Ended());
	}
}
