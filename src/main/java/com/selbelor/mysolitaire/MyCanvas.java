/*
 * Runs the full-screen solitaire table: it deals 52 cards into seven tableau columns, a stock, a
 * waste pile and four foundations, then draws them and moves cards in response to pointer events.
 * A press records one source (waste, a tableau column or a foundation) in the selection fields, a
 * drag moves only that source's card or run, and a release checks the target with MoveCard or
 * FinalCardMoving before moving cards and clearing the selection. A background thread counts
 * elapsed time in fields that paint reads, for as long as mShowTime stays true. The static
 * mExecuteCode flag decides whether showNotify and hideNotify load or release images, so they act
 * only when the game is entered from or left to the main menu. A redeal must call ResumeNewGame
 * before AgainStartMyCanvas, and LoadImages must run before the first deal.
 */
package com.selbelor.mysolitaire;

import com.selbelor.advertisement_v2.BannerStarterImpl;
import com.selbelor.general.ContainRandomValue;
import com.selbelor.general.RandomNumberGenerator;
import com.selbelor.general.UniqueRandomNumber;
import com.selbelor.utilities.MMITMidlet.IExitNotifierInterface;
import com.selbelor.utilities.MMITMidlet.MMITMainMidlet;
import com.selbelor.utilities.buttonclass.ButtonClass;
import com.selbelor.utilities.buttonclass.IButtonInterface;
import com.selbelor.utilities.media.AudioManager;
import com.selbelor.utilities.media.IAudioManagerCallback;
import com.selbelor.utilities.tools.FileHandler;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.GameCanvas;

/**
 * MyCanvas class
 * 
 * --> this class is used for handling the main game screen: it deals the
 *     cards, draws the table and handles the pointer and button events.
 */

public class MyCanvas extends GameCanvas implements AreaToBeRepainted,
		IButtonInterface, IAudioManagerCallback {
	Image mBGImage = null;
	/**
	 * Static; loaded in LoadImages and set to null in ClearImages.
	 */
	static Image mInvertImage;
	/**
	 * Row is suit type minus one, in mImageNames order, and column is card value minus one, so a
	 * type 3 value 12 card uses [2][11].
	 */
	Image[][] mImageForCards = new Image[4][13];

	/**
	 * Tableau column under the release point; MoveCard reads its item count to allow a King onto
	 * an empty column.
	 */
	CardContainer mCardContainerAdd;

	/**
	 * Column the run was picked from; it is null whenever the source is the waste or a foundation,
	 * which keeps the release branches apart.
	 */
	CardContainer mCardContainerRemove;
	/**
	 * Deal order of suit types (1 to 4) and values (1 to 13), read one index per card;
	 * AgainStartMyCanvas replaces both references before any deal.
	 */
	int[] cardTypeSequence = new int[52];
	int[] cardValueSequence = new int[52];
	CardClass[] mCardClass = new CardClass[52];

	/**
	 * Seven column x positions; the stock uses [0], the waste [1] and the foundations [3] to [6].
	 */
	public static int[] mXpos = { 43, 82, 121, 160, 199, 238, 278 };
	public static final int mYPOs = 60;
	public static final int mYosForUpperCards = 6;
	/**
	 * Tableau columns with ids 1 to 7.
	 */
	CardContainer[] mCardCont = new CardContainer[7];
	CardContainer mResetCard;
	/**
	 * Foundations with ids 10 to 13.
	 */
	FinalCardContainer[] mFinalCardContainer = new FinalCardContainer[4];

	/**
	 * Stock pile (id 8); mWasteContainer below is the waste pile (id 9).
	 */
	AddNewCardContainer mStockContainer = null;
	AddNewCardContainer mWasteContainer = null;
	/**
	 * Folder and file prefixes indexed by suit type minus one, so type 1 value 1 loads
	 * "spades/s1.png".
	 */
	static String[] mImageNames = { "spades/s", "clubs/c", "diamond/d",
			"herts/h" };
	UniqueRandomNumber mUniqueRandomNumber = new UniqueRandomNumber();
	/**
	 * Index of the pressed tableau column; it stays -1 until the first column press.
	 */
	private int mSelectedCard = -1;
	private int mPicCardValue;
	private int mPlaceCardValue;
	/**
	 * Both type fields hold the colour codes from CardColour, not suits, so MoveCard compares
	 * colours.
	 */
	private int mPicCardType;
	private int mPlaceCardType;
	/**
	 * Value of the top card of the foundation under the release point, or 0 when it is empty, so
	 * only an Ace can start it.
	 */
	private int mFinalCardValue = 0;
	private int mFinalCardType;

	private final int mRedColurCard = 1;
	private final int mBlackColourCard = 2;

	/**
	 * Static and shared, so CardColour returns the last colour for an unknown type.
	 */
	public static int mCardColour;
	public static boolean mUpperCardStatus = false;
	/**
	 * True while a waste card is picked; it guards the waste drag and the snap-back on release.
	 */
	private boolean mPointer = false;
	private int mtempValue;
	/**
	 * Suit of the picked card, compared with the foundation suit in FinalCardMoving.
	 */
	private int mCardType;
	/**
	 * Loop condition of the timer thread; clearing it ends the loop after the current one second
	 * sleep.
	 */
	private boolean mShowTime;
	private String mHours = "00";
	private String mMinutes = "00";
	private String mSeconds = "00";
	private int HH;
	private int MM;
	private int SS;
	private String mReturnTime = null;
	private Thread mTimeThread = null;
	private ButtonClass mSideButton[] = new ButtonClass[5];
	AudioManager mSoundManager = AudioManager.getInstance(this);
	/**
	 * When false, paint skips every card container; it is held false while the containers are
	 * rebuilt.
	 */
	public boolean mStopPaint = true;
	Image mBackground;
	PopUpClass mNewPopUpClass = new PopUpClass(this);
	/**
	 * True only for the first deal, which uses the shuffled sequence; ResumeNewGame clears it, so
	 * later deals use one of the fixed sequences.
	 */
	private boolean mUniqueNumberShow = true;
	private int mUniqueCounter = 0;
	private boolean mPlayNewGame = false;
	/**
	 * Lets the drag sound play once per gesture; pointerReleased sets it again.
	 */
	private boolean mdraggedSoundControl = true;
	private Image mNewGame = null;
	ButtonClass mOkButton;
	ButtonClass mCancelButton;
	/**
	 * True while the new game dialogue is shown, which makes paint draw it and pointerPressed
	 * route presses to its buttons.
	 */
	private boolean mRestartNewGame = false;
	private Image mTimeSlap = null;
	private AddNewCardContainer mSelectedWasteContainer = null;
	/**
	 * True when no column pick is active; a column press clears it and every release sets it
	 * again, so a second column cannot be picked mid-gesture.
	 */
	private boolean mpointercarddragged = true;
	/**
	 * Region (waste, foundation or column) that paint draws again last.
	 */
	private int mRectValue;
	private final int mLeftRectValue = 1;
	private final int mRightRectValue = 2;
	private final int mBelowRectValue = 3;
	FinalCardContainer mSelectedFinalCardContainer = null;
	/**
	 * Width of the side button strip, added to centring offsets so the dialogue and timer sit over
	 * the table area.
	 */
	public static int mButtonDrawSpace = 37;
	private int mFinalCardselect;
	/**
	 * Static gate for showNotify and hideNotify; only the back command and menu button set it, so
	 * hiding the canvas for a full-screen ad keeps images and timer.
	 */
	public static boolean mExecuteCode = true;
	/**
	 * While true, paint stops after clearing the screen, so it never draws half-loaded images.
	 */
	boolean mIsProgressing = false;

	/**
	 * Constructor for MyCanvas. Switches to full screen mode and registers the
	 * back command, which returns to the main menu through a full screen ad.
	 */
	MyCanvas() {
		// True suppresses key events for the game keys, leaving pointer events as the input.
		super(true);
		setFullScreenMode(true);
		MMITMainMidlet.SetBackCommand(this, new IExitNotifierInterface() {
			public void Exit() {
				// Set before leaving so hideNotify releases images and the next showNotify loads
				// them and deals again.
				mExecuteCode = true;
				BannerStarterImpl.mAdsHandler
						.StartFullScreenAdsSkipIfFull(MainMidlet.mMaintMidletS.mMainMenu);

			}

		});

	}

	/**
	 * ResumeNewGame() resets the game state (card images, cards, containers
	 * and timer) so that AgainStartMyCanvas() can deal a new game.
	 */
	private void ResumeNewGame() {
		for (int i = 0; i < 4; i++) {
			for (int k = 0; k < 13; k++) {
				mImageForCards[i][k] = null;
			}
		}
		for (int i = 0; i < mCardClass.length; i++) {
			mCardClass[i] = null;
		}
		for (int i = 0; i < mCardCont.length; i++) {
			mCardCont[i] = null;

		}
		for (int i = 0; i < mFinalCardContainer.length; i++)
			mFinalCardContainer[i] = null;

		mStockContainer = null;
		mWasteContainer = null;
		// Also ends the running timer loop and zeroes the counters.
		StopTimerThread();
		// Later deals pick one of the fixed sequences instead of the shuffled one.
		mUniqueNumberShow = false;

	}

	/**
	 * Selects one of the predefined card type and card value sequences.
	 * 
	 * @param mvalue
	 *            : number of the sequence (1 to 10).
	 */
	private void GiveUniqueNumber(int mvalue) {
		// The arrays are shared by reference with ContainRandomValue, not copied; any other value
		// leaves the current sequence in place.
		switch (mvalue) {
		case 1:
			cardTypeSequence = ContainRandomValue.cardTypeSequence1;
			cardValueSequence = ContainRandomValue.cardValueSequence1;
			break;
		case 2:
			cardTypeSequence = ContainRandomValue.cardTypeSequence2;
			cardValueSequence = ContainRandomValue.cardValueSequence2;
			break;
		case 3:
			cardTypeSequence = ContainRandomValue.cardTypeSequence3;
			cardValueSequence = ContainRandomValue.cardValueSequence3;
			break;
		case 4:
			cardTypeSequence = ContainRandomValue.cardTypeSequence4;
			cardValueSequence = ContainRandomValue.cardValueSequence4;
			break;
		case 5:
			cardTypeSequence = ContainRandomValue.cardTypeSequence5;
			cardValueSequence = ContainRandomValue.cardValueSequence5;
			break;
		case 6:
			cardTypeSequence = ContainRandomValue.cardTypeSequence6;
			cardValueSequence = ContainRandomValue.cardValueSequence6;
			break;
		case 7:
			cardTypeSequence = ContainRandomValue.cardTypeSequence7;
			cardValueSequence = ContainRandomValue.cardValueSequence7;
			break;
		case 8:
			cardTypeSequence = ContainRandomValue.cardTypeSequence8;
			cardValueSequence = ContainRandomValue.cardValueSequence8;
			break;
		case 9:
			cardTypeSequence = ContainRandomValue.cardTypeSequence9;
			cardValueSequence = ContainRandomValue.cardValueSequence9;
			break;
		case 10:
			cardTypeSequence = ContainRandomValue.cardTypeSequence10;
			cardValueSequence = ContainRandomValue.cardValueSequence10;
			break;

		default:
			break;
		}
	}

	/**
	 * AgainStartMyCanvas() deals a game: it picks the card sequence, loads the
	 * card images, creates the cards and containers and distributes the cards.
	 */
	private void AgainStartMyCanvas() {
		mShowTime = true;
		// The win count is static, so every deal starts it again here, also the first deal of a
		// canvas made by the menu's Play; a new deal has no card on the foundations.
		FinalCardContainer.mCongretulationCounter = 0;
		// The first deal uses the order LoadImages has just shuffled.
		if (mUniqueNumberShow) {
			cardTypeSequence = mUniqueRandomNumber.cardTypeSequence;
			cardValueSequence = mUniqueRandomNumber.cardValueSequence;
		} else {

			// The chosen number goes to GiveUniqueNumber, which keeps the current sequence if it
			// is outside 1 to 10.
			mUniqueCounter = RandomNumberGenerator.GetRandomNumber(1, 10);
			GiveUniqueNumber(mUniqueCounter);
		}

		mStockContainer = new AddNewCardContainer(8, mXpos[0], mYosForUpperCards, this);
		mWasteContainer = new AddNewCardContainer(9, mXpos[1], mYosForUpperCards, this);
		for (int card_type = 0; card_type < 4; card_type++) {
			for (int card_value = 0; card_value < 13; card_value++) {
				// File numbers start at 1, so value index 0 loads "s1.png" and index 12 loads
				// "s13.png".
				int cardvalue = card_value + 1;
				mImageForCards[card_type][card_value] = MMITMainMidlet
						.loadImage(mImageNames[card_type] + cardvalue + ".png");// image
				// for
				// cards
			}
		}

		// Subtracting one from each sequence entry relies on types being 1 to 4 and values 1 to
		// 13.
		for (int i = 0; i < mCardClass.length; i++) {
			mCardClass[i] = new CardClass(
					mImageForCards[cardTypeSequence[i] - 1][cardValueSequence[i] - 1],
					cardValueSequence[i], cardTypeSequence[i]);
		}

		for (int i = 0; i < mCardCont.length; i++) {
			mCardCont[i] = new CardContainer(i + 1, mXpos[i], mYPOs, this);
		}
		for (int i = 0; i < mFinalCardContainer.length; i++) {// 10,11,12,13
			mFinalCardContainer[i] = new FinalCardContainer(i + 10,
					mXpos[i + 3], 7, this);
		}

		int counter = 0;

		// Column i gets i + 1 cards, so 1 + 2 + ... + 7 = 28 cards fill the table; column 0 takes
		// card 0 and column 6 takes cards 21 to 27.
		for (int i = 0; i < mCardCont.length; i++) {
			for (int j = 0; j <= i; j++) {
				mCardCont[i].addElement(mCardClass[counter]);
				counter++;
			}
		}

		// The remaining 24 cards, indexes 28 to 51, go to the stock with the false flag.
		for (int k = 28; k < mCardClass.length; k++) {
			mStockContainer.addElement(mCardClass[k], false);
		}
		// Closes the new game dialogue when this runs from its ok button.
		mRestartNewGame = false;
	}

	/**
	 * ClearImages() releases the loaded images and buttons so the garbage
	 * collector can free the memory, then calls gc().
	 */
	void ClearImages() {
		mInvertImage = null;
		mTimeSlap = null;
		mBackground = null;
		// Each slot gets a new ButtonClass with the same images and positions, and ClearButton is
		// called on it.
		for (int i = 0; i < mSideButton.length; i++) {
			mSideButton[i] = new ButtonClass("button/" + (i + 1) + ".png",
					"button/" + (i + 1) + "p.png", 10, 200, i, this);
			mSideButton[i].ClearButton();
		}
		for (int i = 0; i < 4; i++) {
			for (int j = 0; j < 13; j++) {
				mImageForCards[i][j] = null;
			}
		}
		// Asks the VM to reclaim the images just released.
		System.gc();
	}

	/**
	 * LoadImages loads the images and side buttons and then starts a game.
	 */

	void LoadImages() {
		mInvertImage = MMITMainMidlet.loadImage("other/br.png");
		mTimeSlap = MMITMainMidlet.loadImage("other/timeslap.png");
		// Background index 0 loads "backgrounds/1.jpg"; LoadNewBackground uses the same rule.
		mBackground = MMITMainMidlet.loadImage("backgrounds/"
				+ (PopUpClass.mBackgroundImage + 1) + ".jpg");

		// Buttons are stacked down the left edge using the first button's height; with a height of
		// 40 they sit at y 0, 40, 80, 120 and 160.
		for (int i = 0; i <mSideButton.length ; i++) {
			mSideButton[i] = new ButtonClass("button/" + (i + 1) + ".png",
					"button/" + (i + 1) + "p.png", 10, 200, i, this);
			int mHeight = mSideButton[0].GetHeightOfImage();
			mSideButton[i].SetCordinates(0, mHeight * i);

		}
		// Button 2 is the sound toggle, and its on state mirrors the stored sound status.
		mSideButton[2].SetInterchangeStatus(true);
		if (ButtonClass.mSoundOnStatus) {
			mSideButton[2].SetButtonOn(true);
		} else {
			mSideButton[2].SetButtonOn(false);
		}
		// Shuffling must come first because AgainStartMyCanvas reads these arrays while
		// mUniqueNumberShow is true.
		mUniqueRandomNumber.shuffle();
		AgainStartMyCanvas();

	}

	/**
	 * showNotify() is called when the canvas becomes visible; it stops the
	 * banner ads, loads the images and starts the timer.
	 */

	protected void showNotify() {
		super.showNotify();
		// Only entry from the main menu reaches here; returning from a full-screen ad finds the
		// flag false and keeps the current game.
		if (mExecuteCode) {
			BannerStarterImpl.mAdsHandler
					.StartAdvertisementStatus(false);
			mExecuteCode = false;
			// Keeps paint to a plain fill while LoadImages replaces images and deals.
			mIsProgressing = true;
			LoadImages();
			// LoadImages has already dealt, so a requested new game is dealt again from a fixed
			// sequence, because ResumeNewGame clears mUniqueNumberShow.
			if (WinnerClass.mPlayNewGame) {
				mStopPaint =false;
				ResumeNewGame();
				AgainStartMyCanvas();
				mStopPaint = true;
			}

			// A new timer thread starts on each entry; hideNotify ends the previous one by
			// clearing mShowTime.
			StartTimer();
			mShowTime = true;
			mIsProgressing = false;
		}

	}

	/**
	 * method name : hideNotify()
	 * 
	 * return : void
	 * 
	 * Called when the canvas is hidden; starts the banner ads, stops the
	 * timer and clears the images.
	 */
	protected void hideNotify() {
		super.hideNotify();
		// Only leaving through the back command or menu button clears the images and stops the
		// timer.
		if (mExecuteCode) {
			BannerStarterImpl.mAdsHandler.StartAdvertisementStatus(true);
			mShowTime = false;
			WinnerClass.mPlayNewGame = false;
			mIsProgressing = true;
			ClearImages();
			mIsProgressing = false;
		}
	}

	/**
	 * Formats a time value with two digits.
	 * 
	 * @param :
	 *            avalue is integer value
	 * @return : the value as a two digit string
	 */
	private String SetTimeinCorrectFormat(int avalue) {
		// 7 becomes "07" and 42 stays "42"; values of 100 or more give three digits.
		if (avalue < 10) {
			mReturnTime = "0" + avalue;
		} else {
			mReturnTime = "" + avalue;
		}

		return mReturnTime;

	}

	/**
	 * StopTimerThread() stops the timer and resets the time to zero.
	 * 
	 * @return : void
	 */
	private void StopTimerThread() {
		// The thread is not interrupted; it sees the flag after its sleep, and in the ok-button
		// path AgainStartMyCanvas sets mShowTime again right away, so the same thread usually
		// keeps counting from zero.
		mShowTime = false;
		SS = 0;
		MM = 0;
		HH = 0;
		mSeconds = "00";
		mMinutes = "00";
		mHours = "00";
	}

	/**
	 * StartTimer() starts a thread that counts the game time every second.
	 * 
	 * @return : always 1
	 */
	private int StartTimer() {
		// The thread writes the counters and strings, and paint reads the strings on the UI
		// thread.
		mTimeThread = new Thread(new Runnable() {
			public void run() {
				while (mShowTime) {
					// SS going from 59 to 60 wraps to 0 and adds a minute; MM going from 59 to 60
					// wraps likewise and adds an hour.
					SS++;
					if (SS > 59) {
						SS = 0;
						MM++;
						mMinutes = SetTimeinCorrectFormat(MM);

						if (MM > 59) {
							MM = 0;
							mMinutes = SetTimeinCorrectFormat(MM);
							HH++;
							mHours = SetTimeinCorrectFormat(HH);

						}

					}
					// Formatted after the carry, so a full minute shows "00".
					mSeconds = SetTimeinCorrectFormat(SS);
					// The clock advances once per pass, so elapsed time also includes the repaint
					// call.
					MainMidlet.SleepThread(1000);
					repaint();

				}

			}
		});
		mTimeThread.start();
		// The returned value is not read by the callers shown.
		return 1;

	}

	public void paint(Graphics g) {
		// Clears the whole screen with the current colour before anything else.
		g.fillRect(0, 0, MainMidlet.mWidthofScreen, MainMidlet.mHeightofScreen);
		if (mIsProgressing) {
			return;
		}
		Font f = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_PLAIN,
				Font.SIZE_SMALL);

		g.setFont(f);

		

		g.drawImage(mBackground, 0, 0, 0);
		if (mStopPaint) {
			for (int i = 0; i < mCardCont.length; i++) {
				// A null column or foundation means a deal is incomplete, and the return then also
				// skips the buttons, dialogue and timer.
				if (mCardCont[i] == null) {
					return;
				}
				mCardCont[i].paint(g);
			}
			for (int i = 0; i < mFinalCardContainer.length; i++) {
				if (mFinalCardContainer[i] == null) {
					return;
				}
				mFinalCardContainer[i].paint(g);
			}

			mStockContainer.paint(g);
			mWasteContainer.paint(g);
			// The selected region is drawn again so a dragged card or run appears above
			// neighbouring piles.
			SelectCardRectforShowingCardInUpper(g, mRectValue);
		}
		for (int i = 0; i < mSideButton.length; i++) {
			mSideButton[i].DrawButtons(g);
		}

		if (PopUpClass.mPopMenuControl) {
			mNewPopUpClass.DrawPopUp(g);
		}
		if (mRestartNewGame) {
			// Centred like ShowNewGameDialouge's button x, shifted right by half the button strip.
			g.drawImage(mNewGame,(MainMidlet.mWidthofScreen-mNewGame.getWidth()+mButtonDrawSpace)/2,(MainMidlet.mHeightofScreen-mNewGame.getHeight())/2,0);
			mOkButton.DrawButtons(g);
			mCancelButton.DrawButtons(g);
		}
		g.drawImage(mTimeSlap, (MainMidlet.mWidthofScreen - mTimeSlap.getWidth())/2+mButtonDrawSpace/2, 223, 0);
		// The x offset moves the text past the button strip and slightly left of centre.
		g.drawString("Time:" + mHours + ":" + mMinutes + ":" + mSeconds,
				(MainMidlet.mWidthofScreen-mButtonDrawSpace-13)/2, 225, 0);
		

	}

	/**
	 * SelectCardRectforShowingCardInUpper method repaints the containers of
	 * the selected region so the selected card is drawn on top
	 * 
	 * @param :
	 *            g- Graphics and int aRectValue
	 * 
	 * 
	 * return : void
	 */
	private void SelectCardRectforShowingCardInUpper(Graphics g, int aRectValue) {
		switch (aRectValue) {
		case mLeftRectValue:
			mWasteContainer.paint(g);
			break;

		case mRightRectValue:
			// Redraws the foundations up to the selected one, so the dragged foundation card is
			// drawn last.
			for (int i = 0; i < mFinalCardselect + 1; i++) {
				mFinalCardContainer[i].paint(g);
			}
			break;
		case mBelowRectValue:
			// Draws the pressed column again after all the others.
			for (int j = 0; j < mSelectedCard + 1; j++) {
				mCardCont[mSelectedCard].paint(g);
			}

			break;
		default:
			break;
		}
	}

	/**
	 * method name : CardColour
	 * 
	 * 
	 * parameters : int aCardType
	 * 
	 * return : colour of card black or red type integer.
	 */
	private int CardColour(int aCardType) {
		// Spades and clubs count as black and diamonds and hearts as red; any other type returns the
		// colour from the previous call, since mCardColour is static and not reset.
		switch (aCardType) {
		case CardClass.SPADE:
		case CardClass.CLUBS: {
			mCardColour = mBlackColourCard;
		}
			break;
		case CardClass.DIAMOND:
		case CardClass.HEART: {
			mCardColour = mRedColurCard;
		}
			break;
		default:
			break;
		}
		return mCardColour;

	}

	/**
	 * Method name:MoveCard parameters:none
	 * 
	 * 
	 * return true if the picked card can be placed on the target card
	 * 
	 */
	public boolean MoveCard() {
		System.out.println("mpicvalue " + mPicCardValue + "place card "
				+ mPlaceCardValue);
		// A King (13) is accepted only on an empty column.
		if (mPicCardValue == 13 && mCardContainerAdd.mTotalNoOfItem == 0) {
			return true;
		} else if (mPicCardValue != mPlaceCardValue) {
			// Placement needs opposite colours and a value one lower: red 6 on black 7 is true,
			// black 6 on black 7 or red 8 on black 7 is false.
			if (mPicCardValue > mPlaceCardValue || mPicCardType == mPlaceCardType) {
				return false;
			}

			if (mPicCardValue < mPlaceCardValue && mPicCardType != mPlaceCardType) {
				if (mPicCardValue == (mPlaceCardValue) - 1) {
					
					return true;
				} 
			else{
				return false;
			}
			}

		} else {
			return false;
		}
		return false;
	}

	private boolean FinalCardMoving() {
		System.out.println("final cardmovingtype " + mFinalCardType + " value "
				+ mFinalCardValue);
		// An Ace goes only onto an empty foundation; otherwise the card must be one higher in the
		// same suit, e.g. 5 of hearts on 4 of hearts.
		if (mPicCardValue == 1 && mFinalCardValue == 0) {
			return true;
		} else if (mPicCardValue == (mFinalCardValue + 1)
				&& mCardType == mFinalCardType) {
			return true;
		} else {
			return false;
		}
	}

	public void LoadNewBackground() {
		// The flag makes paint show only the fill while the old background is dropped and the new
		// one loads.
		mIsProgressing = true;
		mBackground = null;
		System.gc();
		mBackground = MMITMainMidlet.loadImage("backgrounds/"
				+ (PopUpClass.mBackgroundImage + 1) + ".jpg");
		mIsProgressing = false;
		repaint();
		System.out.println("pointr predddddddddddddddd");
		repaint();
	}

	protected void pointerPressed(int x, int y) {
		// The popup handles the press, and handling still continues below.
		if (PopUpClass.mPopMenuControl) {
			mNewPopUpClass.pointerPressed(x, y);
		}
		// UpperContainerAction
		if ((mStockContainer != null)
				&& (mStockContainer.pointerPressed(x, y))) {
			// mUpperCardTop counts the stock cards; while any remain, the top one moves face up
			// onto the waste.
			if (mStockContainer.mUpperCardTop > 0) {
				mWasteContainer.addElement(
						(CardClass) mStockContainer.mAddNewCardVector
								.elementAt(mStockContainer.mUpperCardTop - 1),
						true);
				mStockContainer
						.removeElement(mStockContainer.mUpperCardTop - 1);
				ClickCardSound();
				System.out
						.println("remove "
								+ mStockContainer.mUpperCardTop
								+ " addnewcard "
								+ mWasteContainer.mUpperCardTop);

			} else {
				// Stock empty: the count is saved because it shrinks on each removal, then each
				// waste top goes back to the stock; waste a, b, c with c on top becomes stock c,
				// b, a with a on top, so cards are drawn again in their first order.
				mtempValue = mWasteContainer.mUpperCardTop;
				System.out.println("temp value " + mtempValue);
				for (int j = 0; j < mtempValue; j++) {

					mStockContainer
							.addElement(
									(CardClass) mWasteContainer.mAddNewCardVector
											.elementAt(mWasteContainer.mUpperCardTop - 1),
									false);
					mWasteContainer
							.removeElement(mWasteContainer.mUpperCardTop - 1);
				}
			}
		}
		if ((mWasteContainer != null)
				&& (mWasteContainer.pointerPressed(x, y))) {
			// Picks the top waste card only if there is one and clears the column and foundation
			// selections so the release branches see only this source.
			if (mWasteContainer.mUpperCardTotalCard > 0) {
				mRectValue = mLeftRectValue;
				System.out.println("mWasteContainer pointer pressed");
				mCardContainerRemove = null;
				mSelectedFinalCardContainer = null;

				mSelectedWasteContainer = mWasteContainer;
					mPicCardValue = mSelectedWasteContainer.mCardClass
							.getCardValue();
					System.out.println("card value " + mPicCardValue);
					// The colour goes to MoveCard, and the suit in mCardType goes to
					// FinalCardMoving.
					mPicCardType = CardColour(mSelectedWasteContainer.mCardClass
							.getCardType());

					mCardType = mWasteContainer.mCardClass.getCardType();
					mPointer = true;

			}

		}
		// Skipped while a column pick is still active.
		if (mpointercarddragged) {

			for (int i = 0; i < (mCardCont.length); i++) {
				if (mCardCont[i] != null) {
					if (mCardCont[i].pointerPressed(x, y)) {
						mRectValue = mBelowRectValue;
						mpointercarddragged = false;
						mSelectedCard = i;
						
						mCardContainerRemove = null;
						mCardContainerAdd = null;
						mSelectedWasteContainer = null;
						mSelectedFinalCardContainer = null;
						mCardContainerRemove = mCardCont[i];

						// Kept after the selection clears so a rejected drop can snap the run
						// back.
						mResetCard = mCardCont[i]; //save information
						mPointer = false;
						CardClass mCardClass1;

						// CardContainer.mPressedCardIndex indexes the first face-up card from the one
						// hit in the pressed column; this card and the ones above it form the moved run.
						mCardClass1 = (CardClass) mCardContainerRemove.mVectorForCards
								.elementAt(CardContainer.mPressedCardIndex);
						mPicCardValue = mCardClass1.getCardValue();

						mPicCardType = CardColour(mCardClass1.getCardType());

						mCardType = mCardClass1.getCardType();
						System.out.println("pointer pressed _______ cardtype "
								+ mCardType + "piccard " + mPicCardValue
								+ "type " + mPicCardType);
						// Only the first column that reports a hit is taken.
						break;
					}
				}
			}// end for

		}

		for (int i = 0; i < mFinalCardContainer.length; i++) {

			if (mFinalCardContainer[i].pointerPressed(x, y)) {

				// Only a non-empty foundation can be picked, and its top card becomes the picked
				// card.
				if (mFinalCardContainer[i].mFinalTop > 0) {
					mRectValue = mRightRectValue;
					mCardContainerRemove = null;
					mSelectedWasteContainer = null;
					mCardContainerAdd = null;
					mSelectedFinalCardContainer = mFinalCardContainer[i];
					mFinalCardselect = i;
					mPointer = false;
					mPicCardValue = mSelectedFinalCardContainer.mFinalCardClass
							.getCardValue();
					mPicCardType = CardColour(mSelectedFinalCardContainer.mFinalCardClass
							.getCardType());
					
					System.out.println("final card select"
							+ mSelectedFinalCardContainer.mFinalTop);
					System.out.println("pic card " + mPicCardType + " value "
							+ mPicCardValue);

					break;
				}
			}
		}// end for final
		// Side buttons get indexes 0 to 4, matching cases 0 to 4 in ButtonClickNotification.
		for (int i = 0; i < mSideButton.length; i++) {
			if (mSideButton[i].IsButtonPointerPressed(x, y)) {
				break;
			}
		}//end for button pressed
		// Dialogue buttons use indexes 6 and 7, matching the ok and cancel cases.
		if (mRestartNewGame) {
			mOkButton.IsButtonPointerPressed(x, y);
			mCancelButton.IsButtonPointerPressed(x, y);
		
		

		}
	}

	private void ClickCardSound() {
		if (ButtonClass.mSoundOnStatus) {
			mSoundManager.playSample("sounds/click.amr", false, 1);
		}
	}

	private void CardDraggedSound() {
		// Plays once, then stays silent until pointerReleased sets the flag again.
		if (mdraggedSoundControl) {
			if (ButtonClass.mSoundOnStatus) {
				mSoundManager.playSample("sounds/dragcard.amr", false, 2);
				mdraggedSoundControl = false;
			}
		}
	}

	protected void pointerDragged(int x, int y) {
		// Each branch drags only the current source, so at most one pile follows the pointer.
		if (mSelectedWasteContainer != null) {
			if (mPointer) {
				if (mWasteContainer.pointerDragged(x, y)) {
					CardDraggedSound();
				}
			}
		}

		if (mCardContainerRemove != null) {
			// A column drags only while its pick from pointerPressed is still active.
			if (!mpointercarddragged && mCardCont[mSelectedCard] != null) {
				if (mCardCont[mSelectedCard].pointerDragged(x, y)) {

					CardDraggedSound();
				}
			}
		}

		if (mSelectedFinalCardContainer != null) {
			if (mFinalCardContainer[mFinalCardselect].pointerDragged(x, y)) {
				CardDraggedSound();
			}
		}

	}

	protected void pointerReleased(int x, int y) {
		// Both flags are restored first, so the next press can pick and sound again whatever this
		// release decides.
		mdraggedSoundControl = true;
		mpointercarddragged = true;
		// Foundations are checked before the waste and the columns, and only the first one hit is
		// handled.
		for (int i = 0; i < mFinalCardContainer.length; i++) {

			if (mFinalCardContainer[i] != null) {
				if (mFinalCardContainer[i].pointerReleased(x, y)) {
					if (mFinalCardContainer[i].mFinalTop > 0) {
						mFinalCardValue = mFinalCardContainer[i].mFinalCardClass
								.getCardValue();
						mFinalCardType = mFinalCardContainer[i].mFinalCardClass
								.getCardType();
					} else {
						mFinalCardValue = 0;
					}
					System.out.println("mtop "
							+ mFinalCardContainer[i].mFinalTop);
					// A rejected foundation drop sets this static flag again further down, and the
					// column loop then snaps the picked run back.
					CardContainer.mReplaceHandle = false;

					// A card dragged from one foundation to another is not moved, only returned to
					// its place.
					if (mSelectedFinalCardContainer != null
							&& mSelectedFinalCardContainer.mFinalTop > 0) {
						mSelectedFinalCardContainer.resetCordinate();
						mSelectedFinalCardContainer = null;

					} else if (mCardContainerRemove != null
							&& (mCardContainerRemove.mTop > 0)
							&& FinalCardMoving()
							&& mCardContainerRemove.mTop == (CardContainer.mPressedCardIndex) + 1) {
						mFinalCardContainer[i]
								.addElement((CardClass) mCardContainerRemove.mVectorForCards
										.elementAt(mCardContainerRemove.mTop - 1));

						mCardContainerRemove
								.removeElement(mCardContainerRemove.mTop - 1);
						mCardContainerRemove = null;
						System.out.println("final card11111");

					} else if ((mSelectedWasteContainer != null)
							&& (mSelectedWasteContainer.mUpperCardTop > 0)
							&& FinalCardMoving()) {
						mFinalCardContainer[i]
								.addElement((CardClass) mSelectedWasteContainer.mAddNewCardVector
										.elementAt(mSelectedWasteContainer.mUpperCardTop - 1));
						mSelectedWasteContainer
								.removeElement(mSelectedWasteContainer.mUpperCardTop - 1);
						mCardContainerRemove = null;
						mSelectedWasteContainer = null;
						System.out.println("final card222222");
					} else {
						mSelectedWasteContainer = null;
						CardContainer.mReplaceHandle = true;
						System.out.println("final card333333");

					}

					break;// break release for final
				}

			}
		}

		// A picked waste card released where the waste reports a hit returns to the waste
		// position.
		if (mPointer) {
			if (mWasteContainer.pointerReleased(x, y)) {

				System.out
						.println("mWasteContainer pointer released2222222......");
				mWasteContainer.mCardClass.setXCordi(mXpos[1]);
				mWasteContainer.mCardClass.setYCordi(mYosForUpperCards);
				mPointer = false;
			}
		}

		for (int i = 0; i < (mCardCont.length); i++) {
			if (mCardCont[i] != null && mCardCont[i].pointerReleased(x, y)) {// i=Card container

				mCardContainerAdd = mCardCont[i];
				// The target column's card supplies the value and colour MoveCard compares
				// against.
				mPlaceCardValue = mCardCont[i].mCardClass.getCardValue();

				mPlaceCardType = CardColour(mCardCont[i].mCardClass
						.getCardType());

				System.out.println("pointer released... type "
						+ mPlaceCardType + " value " + mPlaceCardValue);

				System.out.println("cardadd " + mCardContainerAdd
						+ " \nremove" + mCardContainerRemove + "\nadd2 "
						+ mSelectedWasteContainer);

				// Column to column, only between different columns and only if MoveCard allows it.
				if ((mCardContainerAdd != null)
						&& (mCardContainerRemove != null)
						&& (mCardContainerAdd != mCardContainerRemove)
						&& MoveCard())
				{

					// Copies the face-up cards from the pressed index up to the static top count
					// into the target in order, then removes the same number from the source top
					// first; from index 3 to 6, cards 3, 4 and 5 move.
					for (int j = CardContainer.mPressedCardIndex; j < CardContainer.mTopValuecontain; j++) {
						CardClass temp = (CardClass) mCardContainerRemove.mVectorForCards
								.elementAt(j);
						System.out.println("here pointer release "
								+ temp.mStatusForShowing);
						if (temp.mStatusForShowing) {

							mCardContainerAdd.addElement(temp);

						}
					}
					for (int j = CardContainer.mPressedCardIndex; j < CardContainer.mTopValuecontain; j++) {
						CardClass temp = (CardClass) mCardContainerRemove.mVectorForCards
								.elementAt(mCardContainerRemove.mTop - 1);
						if (temp.mStatusForShowing)
						{
							mCardContainerRemove
									.removeElement(mCardContainerRemove.mTop - 1);

						}
					}// for j

					mCardContainerRemove = null;
					mCardContainerAdd = null;
				} else
				{
					// The other sources move one card each, from the waste top or the selected
					// foundation top.
					if ((mCardContainerAdd != null)
							&& (mSelectedWasteContainer != null)
							&& MoveCard()) {
						System.out.println("add newcard2...");
						mCardContainerAdd
								.addElement((CardClass) mSelectedWasteContainer.mAddNewCardVector
										.elementAt(mSelectedWasteContainer.mUpperCardTop - 1));
						mSelectedWasteContainer
								.removeElement(mSelectedWasteContainer.mUpperCardTop - 1);
						mCardContainerAdd = null;
						mSelectedWasteContainer = null;

					} else if ((mCardContainerAdd != null)
							&& (mSelectedFinalCardContainer != null)
							&& MoveCard()) {
						System.out
								.println("final card release on card container");
						mCardContainerAdd
								.addElement((CardClass) mSelectedFinalCardContainer.mVectorForFinalCards
										.elementAt(mSelectedFinalCardContainer.mFinalTop - 1));
						mSelectedFinalCardContainer
								.removeElement(mSelectedFinalCardContainer.mFinalTop - 1);
						mCardContainerAdd = null;
						mSelectedFinalCardContainer = null;
					} else {
						System.out.println("release......."+mPointer);

						// No move fits, so the picked card or run returns to where it came from.
						if (mPointer) {
							System.out
									.println("mPointer  pointer release........1.");
							mWasteContainer.mCardClass
									.setXCordi(mXpos[1]);
							mWasteContainer.mCardClass
									.setYCordi(mYosForUpperCards);

						} else if (mSelectedFinalCardContainer != null) {
							System.out.println("final card else part");
							mSelectedFinalCardContainer.resetCordinate();
							mSelectedFinalCardContainer = null;
						} else {
							try {
								System.out
										.println("mPointer  pointer release.........2");
								// mResetCard stays null until a column is pressed, and the catch
								// swallows any exception from resetCordinate.
								mResetCard.resetCordinate();
								// Reset Last card
							} catch (Exception e) {
							}

						}
						repaint();
					}

				}
				break;
			}
			// Only after the last column (i is 6) has been checked without a hit is a run restored
			// after a rejected foundation drop, and the flag is then cleared.
			if (CardContainer.mReplaceHandle) {
				if (i > 5) {

					try {
						mResetCard.resetCordinate();
					} catch (Exception e) {
					}
					CardContainer.mReplaceHandle = false;
					System.out
							.println("mResetCard ............hhhhhhhhhhhhhhh  "
									+ i);

				}
			}
			// Each column checked without a hit returns a picked foundation card to its place.
			if (mSelectedFinalCardContainer != null) {

				mSelectedFinalCardContainer.resetCordinate();
			}
		}

		repaint();
	}

	/**
	 * Lets other objects redraw just a rectangle of this canvas through GameCanvas's repaint.
	 */
	public void repaintArea(int x, int y, int width, int height) {
		repaint(x, y, width, height);
	}
/**
 * 
 * method name:ShowNewGameDialouge
 * 
 * This method loads the new game dialogue and its ok and cancel buttons.
 * 
 * no parameters 
 * 
 * return void 
 */
	
	private void ShowNewGameDialouge() {
		// Images and buttons are reloaded on each press of button 0; the dialogue x matches the
		// one paint uses.
		mNewGame = MMITMainMidlet.loadImage("newgame/popup.png");
		int XCordi = ((MainMidlet.mWidthofScreen - mNewGame.getWidth()+mButtonDrawSpace) / 2) ;
		// Ok sits 13 pixels in from the dialogue's left and cancel 13 pixels after ok's width plus
		// 13, both at y 150.
		mOkButton = new ButtonClass("newgame/ok.png", "newgame/okp.png",
				XCordi+13, 150, 6, this);
		mCancelButton = new ButtonClass("newgame/cancel.png",
				"newgame/cancelp.png", XCordi + mOkButton.GetWidthOfImage()+26, 150, 7, this);

	}
/**
 * 
 * method: ButtonClickNotification named method with one input parameter int index 
 * 
 * Called when a button is clicked: new game, menu popup, sound on/off,
 * full screen ad, back to main menu and the ok/cancel buttons of the new
 * game dialogue.
 * @param index
 * 
 * 
 * return void
 */
	public void ButtonClickNotification(int index) {
		switch (index) {
		case 0:
			ShowNewGameDialouge();
			// paint draws the dialogue and pointerPressed forwards presses to its buttons while
			// this is true.
			mRestartNewGame = true;
			break;
		case 1:
			PopUpClass.mPopMenuControl = true;
			break;
		case 2:
			// Toggles sound and stores "0" or "1" in soundstore.txt.
			if (ButtonClass.mSoundOnStatus) {
				mSideButton[2].SetButtonOn(false);
				ButtonClass.SetSoundStatus(false);
				FileHandler.WriteData("soundstore.txt", "0");

			} else {
				mSideButton[2].SetButtonOn(true);
				ButtonClass.SetSoundStatus(true);

				FileHandler.WriteData("soundstore.txt", "1");
			}
			break;
		case 3:
			// mExecuteCode stays false here, so hiding for the ad keeps the game and images as
			// they are.
			BannerStarterImpl.mAdsHandler.StartFullScreenAds(this);
			break;

		case 4:
			// Same as the back command: the flag makes hideNotify release everything and the next
			// showNotify deal again.
			mExecuteCode = true;
			BannerStarterImpl.mAdsHandler
					.StartFullScreenAdsSkipIfFull(MainMidlet.mMaintMidletS.mMainMenu);

			break;

		case 6:
			// Painting of cards stops while ResumeNewGame nulls the containers; AgainStartMyCanvas
			// rebuilds them and also closes the dialogue.
			mStopPaint = false;
			ResumeNewGame();
			AgainStartMyCanvas();
			mShowTime = true;
			mStopPaint = true;
			break;
		case 7:
			mRestartNewGame = false;
			break;
		}// end switch
		repaint();
	}

	/**
	 * Required by IAudioManagerCallback; nothing happens when a sample finishes.
	 */
	public void AudioManagerCompleted(int mSoundCompleted) {

	}
}// end class
