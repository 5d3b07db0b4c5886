/*
 * Holds a pile of cards that all sit on one fixed screen spot, draws each card face up or as the
 * back image, and lets the top card be pressed, dragged and snapped back. A touch runs
 * pointerPressed, then pointerDragged for each move, then pointerReleased, which calls
 * resetCordinate when the release lands outside the pile. These calls share the field mCardClass:
 * paint leaves it on the last card drawn, and that is the card the press and drag then move.
 */
package com.selbelor.mysolitaire;

import com.selbelor.utilities.media.AudioManager;
import com.selbelor.utilities.media.IAudioManagerCallback;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public class AddNewCardContainer implements IAudioManagerCallback
{
	public int mCardDeckNo;

	public final int mXPosOfCardDeck;

	public final int mYPosOfCardDeck;

	Vector mAddNewCardVector = new Vector();

	CardClass mCardClass = null;

	public static int mTopValuecontain = 0;

	public boolean mIsCardPressedInCardContainer;

	AreaToBeRepainted mCallBack;

	public static  int mAlphaValue;
	
	/**
	 * Number of cards held; addElement and removeElement change it together with
	 * mUpperCardTotalCard, and the top card is at index mUpperCardTop - 1.
	 */
	public int mUpperCardTop = 0;
	
	public int mUpperCardTotalCard;
	
	AudioManager	mSounAudioManager;
	
	
	public AddNewCardContainer(int cardDeckNo, int xpos, int ypos, AreaToBeRepainted acallback)
	{
		// Registers this object as the audio manager's callback; AudioManagerCompleted ignores
		// every completion code.
		mSounAudioManager = AudioManager.getInstance(this);
		mCardDeckNo = cardDeckNo;
		mXPosOfCardDeck = xpos;
		mYPosOfCardDeck = ypos;
		mCallBack = acallback;
	}
	
	public void AudioManagerCompleted(int aCompletedCode)
	{
		
	}
	
	
	public void addElement(final CardClass aCardClass,boolean mTopCardShowStatus)
	{
		// Every added card takes the pile's own position, so the cards lie exactly on top of each
		// other.
		aCardClass.setYCordi(mYPosOfCardDeck);
		aCardClass.setXCordi(mXPosOfCardDeck);
		
		mAddNewCardVector.addElement(aCardClass);
		aCardClass.mStatusForShowing = mTopCardShowStatus;
		
		mUpperCardTop++;
		mUpperCardTotalCard++;
	}

	public void removeElement(int aIndex)
	{
		// An empty pile ignores the removal, so the counters never drop below zero.
		if (mUpperCardTop > 0)
		{
			mAddNewCardVector.removeElementAt(aIndex);
			mUpperCardTop--;
			mUpperCardTotalCard--;
		}
	}

	public void resetCordinate()
	{
		if (mUpperCardTop > 0)
		{
			try
			{
				mCardClass = (CardClass) mAddNewCardVector.elementAt(mUpperCardTop - 1);
				// On snap-back the x comes from MyCanvas.mXpos[1], not from this pile's own x,
				// while the y is the pile's own.
				mCardClass.setXCordi(MyCanvas.mXpos[1]);
				mCardClass.setYCordi(mYPosOfCardDeck);
				
				mCardClass.mIsCardPressed = false;
				mIsCardPressedInCardContainer = false;
			}
			catch (Exception e)
			{
				
			}
		}
	}

	public void paint(Graphics g)
	{
		// Face-up cards draw their own image and the others draw the shared back image; after the
		// loop mCardClass refers to the last, topmost card.
		for (int i = 0; i < mUpperCardTotalCard; i++)
		{
			mCardClass = (CardClass) mAddNewCardVector.elementAt(i);
			if(mCardClass.mStatusForShowing)
			{
				g.drawImage(mCardClass.getCardImage(), mCardClass.getXCordinate(), mCardClass.getYCordinate(), 0);
			}
			else
				g.drawImage(MyCanvas.mInvertImage, mCardClass.getXCordinate(), mCardClass.getYCordinate(), 0);
		}
	}

	public boolean pointerPressed(int XCordi, int Ycordi)
	{
		boolean lRet = false;
		// Borders are excluded from the hit box, so a pile at x 10 takes taps at x 11 to 45 for a
		// 36-pixel card.
		if (XCordi > mXPosOfCardDeck && XCordi < (mXPosOfCardDeck + MainMidlet.mCardWidth) && Ycordi > mYPosOfCardDeck && Ycordi < (mYPosOfCardDeck + MainMidlet.mCardHeight))
		{
			lRet = true;
			
			if (mUpperCardTop > 0)
			{
				try
				{
					// Marks the card that mCardClass refers to, which paint or resetCordinate
					// leaves on the top card.
					mCardClass.mIsCardPressed = true;
					mIsCardPressedInCardContainer = true;
				}
				catch (Exception e)
				{
					
				}
			}
		}
		return lRet;
	}

	public boolean pointerDragged(int XCordi, int YCordi)
	{
		System.out.println("mAddnewContainer2 pointer dragged11111........");
		boolean lRet = false;
		
		if (mCardClass.mIsCardPressed && mIsCardPressedInCardContainer)
		{
			
			lRet = true;
			// Centres the card on the pointer horizontally and puts its middle CARD_Y_GAP below
			// the pointer, so pointer (100, 100) gives (82, 86) for a 36x48 card.
			mCardClass.setXCordi(XCordi - MainMidlet.mCardWidth / 2);
			mCardClass.setYCordi(YCordi + MainMidlet.CARD_Y_GAP - MainMidlet.mCardHeight / 2);
			// Repaints a box three cards wide and three high centred on the pointer, x 64 to 172
			// in the same example, so the card and a margin around it are redrawn.
			mCallBack.repaintArea(XCordi - MainMidlet.mCardWidth, YCordi - MainMidlet.mCardHeight, MainMidlet.mCardWidth * 3, MainMidlet.mCardHeight * 3);
		}
		return lRet;

	}
	public boolean pointerReleased(int XCordi, int YCordi)
	{
		
		
		boolean lRet = false;
		// A release on the pile returns true and leaves the card where it was dropped; anywhere
		// else snaps it back and returns false.
		if (XCordi > mXPosOfCardDeck && XCordi < (mXPosOfCardDeck + MainMidlet.mCardWidth) && YCordi > mYPosOfCardDeck && YCordi < (mYPosOfCardDeck + MainMidlet.mCardHeight))
		{
			System.out.println("add new 2 conygsdgfjsvcmnvxn");
			lRet = true;
		}
		else 
		{
			resetCordinate();
		}
		return lRet;
	}
	
}
