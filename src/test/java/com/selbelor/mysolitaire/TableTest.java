/*
 * Drives the solitaire table through the Phone helper: it taps and drags on the MyCanvas screen,
 * then reads the containers' fields to check the result. Start opens the menu once with ads on.
 * Before each test, Play first leaves any table still showing from an earlier test, through a tap
 * and the advert popup that follows, and then deals again, so every test starts on a fresh deal.
 * Most tests first build a position by placing cards directly with MoveTo, MoveNow or OnPhone,
 * then check one tap or drag against it. Private clock fields are set by reflection, and one test
 * resets statics to imitate a restart.
 */
package com.selbelor.mysolitaire;

import static org.junit.Assert.*;

import com.selbelor.advertisement_v2.AdvertPopupCanvas;
import com.selbelor.utilities.MMITMidlet.MMITMainMidlet;
import com.selbelor.utilities.buttonclass.ButtonClass;
import com.selbelor.utilities.tools.FileHandler;

import java.util.HashSet;
import java.util.Set;

import javax.microedition.lcdui.Image;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import vAdEngine.VservManager;

/**
 * The card table, started with ads on; each test begins on a table dealt by Play.
 */
public class TableTest
{
	/**
	 * The table under test; Play replaces it before each test, and the restart test replaces it
	 * again after dealing anew.
	 */
	MyCanvas mTable;

	@BeforeClass
	public static void Start() throws Exception
	{
		Phone.Menu(Phone.ADS_ON);
	}

	@Before
	public void Play() throws Exception
	{
		// When the current screen is not a table, nothing needs leaving and Play deals straight
		// away.
		if (Phone.Current() instanceof MyCanvas)
		{
			Phone.Tap(Phone.Current(), 10, 210);
			Phone.Tap(Phone.WaitFor(AdvertPopupCanvas.class), 10, 10);
		}
		mTable = Phone.Play();
	}

	@Test
	public void PlayDealsSevenColumnsAndTheStockWithEveryCardOnce() throws Exception
	{
		// Cards are keyed as suit/value strings, so any card dealt twice would leave the set below
		// 52.
		Set<String> deck = new HashSet<String>();
		for (int i = 0; i < 7; i++)
		{
			// Column i must hold i + 1 cards, so the columns hold 1 + 2 + ... + 7 = 28 and the
			// stock the other 24.
			assertEquals(i + 1, mTable.mCardCont[i].mTotalNoOfItem);
			for (int j = 0; j <= i; j++)
			{
				CardClass card = (CardClass) mTable.mCardCont[i].mVectorForCards.elementAt(j);
				deck.add(card.mCardType + "/" + card.mCardValue);
			}
		}
		assertEquals(24, mTable.mStockContainer.mUpperCardTotalCard);
		assertEquals(0, mTable.mWasteContainer.mUpperCardTotalCard);
		for (int i = 0; i < 24; i++)
		{
			CardClass card = (CardClass) mTable.mStockContainer.mAddNewCardVector.elementAt(i);
			assertFalse(card.mStatusForShowing);
			deck.add(card.mCardType + "/" + card.mCardValue);
		}
		assertEquals(52, deck.size());
		// Waits for the seconds text to leave 00, which shows the clock runs after a deal.
		Phone.Until(() -> !"00".equals(Phone.Get(mTable, "mSeconds")));
	}

	@Test
	public void ClockReadsZeroSecondsAtAFullMinute() throws Exception
	{
		// SS is private and so is set by reflection; starting at 57, the test waits for the
		// minutes text to read 01, pauses briefly, then requires the seconds text to read 00.
		java.lang.reflect.Field seconds = MyCanvas.class.getDeclaredField("SS");
		seconds.setAccessible(true);
		seconds.setInt(mTable, 57);
		Phone.Until(() -> "01".equals(Phone.Get(mTable, "mMinutes")));
		Thread.sleep(200);
		assertEquals("00", Phone.Get(mTable, "mSeconds"));
	}

	@Test
	public void StockTurnsToTheWasteAndBack() throws Exception
	{
		AddNewCardContainer stock = mTable.mStockContainer;
		AddNewCardContainer waste = mTable.mWasteContainer;
		// The stock's top card is its last vector element; one turn must make it the waste's last
		// element, face up.
		CardClass top = (CardClass) stock.mAddNewCardVector.lastElement();
		Phone.Paint(mTable);
		Phone.Tap(mTable, 50, 20);
		assertEquals(23, stock.mUpperCardTotalCard);
		assertSame(top, waste.mAddNewCardVector.lastElement());
		assertTrue(top.mStatusForShowing);
		// The 23 further taps empty the stock, taking the waste to all 24 cards; one more tap on
		// the empty stock turns the whole waste back, with the first card on top again and face
		// down.
		for (int i = 0; i < 23; i++)
			Phone.Tap(mTable, 50, 20);
		assertEquals(24, waste.mUpperCardTotalCard);
		Phone.Tap(mTable, 50, 20);
		assertEquals(24, stock.mUpperCardTotalCard);
		assertEquals(0, waste.mUpperCardTotalCard);
		assertSame(top, stock.mAddNewCardVector.lastElement());
		assertFalse(top.mStatusForShowing);
	}

	@Test
	public void ColumnMovesFollowTheRules() throws Exception
	{
		CardContainer[] column = mTable.mCardCont;
		// Find takes a value and then a suit type; this test treats types 1 and 2 as black and 3
		// and 4 as red.
		CardClass red8 = Phone.Find(mTable, 8, 3), black7 = Phone.Find(mTable, 7, 1);
		CardClass red6 = Phone.Find(mTable, 6, 4), red7 = Phone.Find(mTable, 7, 4);
		// Each chosen card is put on top of its own column, so every drag below starts from a
		// known layout.
		Phone.MoveTo(mTable, red8, column[0]);
		Phone.MoveTo(mTable, black7, column[1]);
		Phone.MoveTo(mTable, red6, column[2]);
		Phone.MoveTo(mTable, red7, column[3]);
		// Sizes are read after the setup, so the checks count only each drag's change.
		int size1 = column[1].mTotalNoOfItem, size2 = column[2].mTotalNoOfItem;
		// one lower, other colour
		Phone.Drag(mTable, column[2], column[1]);
		assertSame(red6, Phone.Top(column[1]));
		assertEquals(size1 + 1, column[1].mTotalNoOfItem);
		assertEquals(size2 - 1, column[2].mTotalNoOfItem);
		// a run of two
		Phone.Drag(mTable, column[1], size1 - 1, column[0].mXPosOfCardDeck + 10, 70);
		assertSame(red6, Phone.Top(column[0]));
		assertSame(black7, column[0].mVectorForCards.elementAt(column[0].mTotalNoOfItem - 2));
		assertEquals(size1 - 1, column[1].mTotalNoOfItem);
		// refused: same colour, one higher, same value, two lower; the card goes back to its slot
		CardClass red5 = Phone.Find(mTable, 5, 3);
		// Each refused card pairs with the card at the same index of onto: red 6 on red 7, red 8
		// on black 7, red 7 on black 7, red 5 on black 7.
		CardClass[] refused = { red6, red8, red7, red5 };
		CardClass[] onto = { red7, black7, black7, black7 };
		for (int i = 0; i < refused.length; i++)
		{
			Phone.MoveTo(mTable, onto[i], column[4]);
			Phone.MoveTo(mTable, refused[i], column[5]);
			int size5 = column[5].mTotalNoOfItem;
			Phone.Drag(mTable, column[5], column[4]);
			assertSame(refused[i], Phone.Top(column[5]));
			assertEquals(size5, column[5].mTotalNoOfItem);
			// The slot y is the column's top y plus one CARD_Y_GAP for each card beneath, for
			// example the top y plus 4 gaps when size5 is 5.
			assertEquals(column[5].mYPosOfCardDeck + (size5 - 1) * MainMidlet.CARD_Y_GAP, refused[i].mYCordi);
		}
		// a king goes to an empty column
		while (column[3].mTotalNoOfItem > 0)
			Phone.MoveTo(mTable, Phone.Top(column[3]), column[6]);
		// Column 3 was emptied above by moving its cards one at a time onto column 6.
		CardClass king = Phone.Find(mTable, 13, 2);
		Phone.MoveTo(mTable, king, column[5]);
		Phone.Drag(mTable, column[5], column[3]);
		assertEquals(1, column[3].mTotalNoOfItem);
		assertSame(king, Phone.Top(column[3]));
	}

	@Test
	public void ADropIsCheckedAndDoneWithTheDraggedCard() throws Exception
	{
		CardContainer[] column = mTable.mCardCont;
		FinalCardContainer foundation = mTable.mFinalCardContainer[0];
		// a press on a face-down ace moves the red 6 above it, which a red 2 refuses
		CardClass ace = Phone.Find(mTable, 1, 2), two = Phone.Find(mTable, 2, 4), six = Phone.Find(mTable, 6, 3);
		Phone.MoveTo(mTable, two, column[2]);
		// Both placements run inside one OnPhone block, and the ace is turned face down in that
		// block too, so the 6 sits directly on a face-down ace before any drag.
		Phone.OnPhone(() -> {
			Phone.MoveNow(mTable, ace, column[5]);
			Phone.MoveNow(mTable, six, column[5]);
			ace.mStatusForShowing = false;
		});
		int size5 = column[5].mTotalNoOfItem;
		Phone.Drag(mTable, column[5], size5 - 2, column[2].mXPosOfCardDeck + 10, column[2].mYPosOfCardDeck + 5);
		assertSame(two, Phone.Top(column[2]));
		assertSame(six, Phone.Top(column[5]));
		// The refused 6 must be back at its own slot y, not left where the drag let go.
		assertEquals(column[5].mYPosOfCardDeck + (size5 - 1) * MainMidlet.CARD_Y_GAP, six.mYCordi);
		// a foundation card let go on the empty table leaves nothing selected: a 3 goes onto its 2
		CardClass[] spades = new CardClass[5];
		for (int i = 0; i < 5; i++)
			spades[i] = Phone.Find(mTable, i + 1, 1);
		Phone.MoveTo(mTable, spades[0], foundation);
		Phone.MoveTo(mTable, spades[1], foundation);
		Phone.MoveTo(mTable, spades[2], column[6]);
		// x, y is a point inside foundation 0, used both as a press point and as a drop point.
		int x = foundation.mXPosOfCardDeck + 5, y = foundation.mYPosOfCardDeck + 5;
		Phone.Drag(mTable, x, y, 86, 230);
		// The 3 reaching the foundation shows the earlier release held nothing over into this
		// drag.
		Phone.Drag(mTable, column[6], column[6].mTotalNoOfItem - 1, x, y);
		assertSame(spades[2], foundation.mVectorForFinalCards.lastElement());
		// a waste card let go on the empty table leaves nothing selected: a covered 5 is refused
		Phone.MoveTo(mTable, spades[3], foundation);
		// The 5 of spades goes face up on column 6 with the 4 at Find(4, 4) on top of it, so the 5
		// is covered.
		Phone.OnPhone(() -> {
			Phone.MoveNow(mTable, spades[4], column[6]);
			Phone.MoveNow(mTable, Phone.Find(mTable, 4, 4), column[6]);
			spades[4].mStatusForShowing = true;
		});
		// Turns one stock card to the waste; that card is kept to check afterwards that the waste
		// is untouched.
		Phone.Tap(mTable, 50, 20);
		AddNewCardContainer waste = mTable.mWasteContainer;
		Object card = waste.mAddNewCardVector.lastElement();
		Phone.Drag(mTable, MyCanvas.mXpos[1] + 5, MyCanvas.mYosForUpperCards + 5, 86, 230);
		// The press is on index size - 2, the covered 5, and the drop is on the foundation; the
		// foundation must still end on the 4 of spades and the 5 must stay under the 4.
		Phone.Drag(mTable, column[6], column[6].mTotalNoOfItem - 2, x, y);
		assertSame(spades[3], foundation.mVectorForFinalCards.lastElement());
		assertSame(card, waste.mAddNewCardVector.lastElement());
		assertSame(spades[4], column[6].mVectorForCards.elementAt(column[6].mTotalNoOfItem - 2));
	}

	@Test
	public void NewGameOkDealsAgainAndCancelKeepsTheGame() throws Exception
	{
		// Column 6's top card identifies the deal, since a new deal gives a different CardClass
		// object there.
		CardClass top = Phone.Top(mTable.mCardCont[6]);
		Phone.Tap(mTable, 10, 10);
		// After the first tap, this tap must leave the same deal in place.
		Phone.Tap(mTable, 190, 160);
		assertSame(top, Phone.Top(mTable.mCardCont[6]));
		java.lang.reflect.Field minutes = MyCanvas.class.getDeclaredField("MM");
		minutes.setAccessible(true);
		// MM is set to 5 so the second choice can be seen to reset the minutes to 0 and their text
		// to 00.
		minutes.setInt(mTable, 5);
		Phone.Tap(mTable, 10, 10);
		Phone.Tap(mTable, 120, 160);
		assertNotSame(top, Phone.Top(mTable.mCardCont[6]));
		assertEquals(7, mTable.mCardCont[6].mTotalNoOfItem);
		assertEquals(24, mTable.mStockContainer.mUpperCardTotalCard);
		assertEquals(0, minutes.getInt(mTable));
		assertEquals("00", Phone.Get(mTable, "mMinutes"));
	}

	@Test
	public void BackgroundAndSoundChoicesAreKeptOverARestart() throws Exception
	{
		// This tap opens the popup menu, and the next one closes it with backgrounds/4.jpg chosen,
		// which is stored under "background" as 3.
		Phone.Tap(mTable, 10, 60);
		assertTrue(PopUpClass.mPopMenuControl);
		Phone.Tap(mTable, 190, 130);
		assertFalse(PopUpClass.mPopMenuControl);
		// Images are compared through their top-left pixel alone.
		assertEquals(Pixel(MMITMainMidlet.loadImage("backgrounds/4.jpg")), Pixel(mTable.mBackground));
		assertEquals("3", FileHandler.ReadData("background"));
		// Each tap on this point flips the sound flag and writes 0 or 1 to soundstore.txt; the
		// third tap below leaves sound off.
		Phone.Tap(mTable, 10, 110);
		assertFalse(ButtonClass.mSoundOnStatus);
		assertEquals("0", FileHandler.ReadData("soundstore.txt"));
		Phone.Tap(mTable, 10, 110);
		assertTrue(ButtonClass.mSoundOnStatus);
		assertEquals("1", FileHandler.ReadData("soundstore.txt"));
		Phone.Tap(mTable, 10, 110);
		// a restart: the statics start as they do in a new run
		ButtonClass.mSoundOnStatus = true;
		PopUpClass.mBackgroundImage = 1;
		MyCanvas.mExecuteCode = true;
		// With the statics put back to their starting values, startMainApp must load the stored
		// choices over them: sound off from "0", the stored background, and side button 2 drawn
		// off.
		MainMidlet.mMaintMidletS.startMainApp();
		assertFalse(ButtonClass.mSoundOnStatus);
		assertEquals("0", MainMidlet.mSoundStore);
		// The splash screen and the screen after it are tapped through before dealing.
		Phone.Tap(Phone.WaitFor(com.selbelor.general.SplashScreenView.class), 10, 10);
		Phone.Tap(Phone.Current(), 10, 10);
		mTable = Phone.Play();
		assertEquals(Pixel(MMITMainMidlet.loadImage("backgrounds/4.jpg")), Pixel(mTable.mBackground));
		Object[] side = (Object[]) Phone.Get(mTable, "mSideButton");
		assertFalse((Boolean) Phone.Get(side[2], "mButtonOn"));
	}

	/**
	 * Reads the ARGB value of the pixel at 0, 0 into a one-element array.
	 */
	static int Pixel(Image aImage)
	{
		int[] pixel = new int[1];
		aImage.getRGB(pixel, 0, 1, 0, 0, 1, 1);
		return pixel[0];
	}

	@Test
	public void AdsMenuButtonAndBackCommandReachTheirScreens() throws Exception
	{
		CardClass top = Phone.Top(mTable.mCardCont[6]);
		// This tap leads to the VservManager screen; tapping that screen must return the same
		// MyCanvas with the deal unchanged.
		Phone.Tap(mTable, 10, 160);
		Phone.Tap(Phone.WaitFor(VservManager.class), 10, 10);
		assertSame(mTable, Phone.WaitFor(MyCanvas.class));
		assertSame(top, Phone.Top(mTable.mCardCont[6]));
		// An ace goes on a foundation so the win counter is above 0 before the table is left.
		Phone.MoveTo(mTable, Phone.Find(mTable, 1, 1), mTable.mFinalCardContainer[0]);
		Phone.Tap(mTable, 10, 210);
		Phone.Tap(Phone.WaitFor(AdvertPopupCanvas.class), 10, 10);
		Phone.MenuShown();
		mTable = Phone.Play();
		// the new deal's win count starts again
		assertEquals(0, FinalCardContainer.mCongretulationCounter);
		// Back from the table goes through the advert popup to the menu as well.
		Phone.Back(mTable);
		Phone.Tap(Phone.WaitFor(AdvertPopupCanvas.class), 10, 10);
		Phone.MenuShown();
	}
}
