/*
 * Holds a pile in which every card sits on the same spot. A counter shared by all such piles
 * tracks how many cards they hold in total, and the game switches to the winner screen once that
 * count passes 51. Touch handling follows the same press, drag and release steps as the other
 * containers, and the card that moves is mFinalCardClass, which paint leaves on the top card.
 */
package com.selbelor.mysolitaire;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public class FinalCardContainer
{
	public  int mCardDeckNo;

	public final int mXPosOfCardDeck;

	public final int mYPosOfCardDeck;

	Vector mVectorForFinalCards = new Vector();

	CardClass mFinalCardClass = null;

	public static int mTopValuecontain = 0;
	
	public int mFinalTotalNoOfItem;
	
	public int mFinalTop = 0;
	
	public boolean mIsCardPressedInCardContainer;
	
	AreaToBeRepainted mCallBack;
	
	public static  int mAlphaValue,mPicCardValue,mPicCardType;
	
	public static boolean mReplaceHandle =false;
	
	/**
	 * Static, so it sums the cards over every pile of this class; addElement raises it and
	 * removeElement lowers it.
	 */
	public static int mCongretulationCounter = 0;


	
	public FinalCardContainer(int cardDeckNo, int xpos, int ypos, AreaToBeRepainted acallback)
	{
		mCardDeckNo = cardDeckNo;
		mXPosOfCardDeck = xpos;
		mYPosOfCardDeck = ypos;
		mCallBack = acallback;
	}

	public void addElement(final CardClass aCardClass)
	{
	
		System.out.println("congretulation counter "+mCongretulationCounter);
		
		aCardClass.setYCordi(mYPosOfCardDeck);
		aCardClass.setXCordi(mXPosOfCardDeck);
		mVectorForFinalCards.addElement(aCardClass);
		mFinalTop++;
		mFinalTotalNoOfItem++;
		
		mCongretulationCounter++;
		// The 52nd card added across all piles, net of removals, opens the winner screen.
		if(mCongretulationCounter>51)
		{
			MainMidlet.mMaintMidletS.GoToWinnerClass();
		}
	}

	public void removeElement(final int aIndex)
	{
		// An empty pile ignores the removal, which keeps both counters from going negative.
		if (mFinalTotalNoOfItem > 0)
		{
			mVectorForFinalCards.removeElementAt(aIndex);
			mFinalTop--;
			mFinalTotalNoOfItem--;
			mCongretulationCounter--;
		}
	}

	public void resetCordinate()
	{
		if (mFinalTop > 0)
		{
			// Puts the top card back onto the pile's spot and ends its press.
			mFinalCardClass = (CardClass) mVectorForFinalCards.elementAt(mFinalTop - 1);
			mFinalCardClass.setXCordi(mXPosOfCardDeck);
			mFinalCardClass.setYCordi(mYPosOfCardDeck);
			mFinalCardClass.mIsCardPressed = false;
			mIsCardPressedInCardContainer = false;
			System.out.println("Xpos "+mXPosOfCardDeck+"  YPos "+mYPosOfCardDeck);
		}
		
	}

	public void paint(Graphics g)
	{
		for (int i = 0; i < mFinalTotalNoOfItem; i++)
		{
			mFinalCardClass = (CardClass) mVectorForFinalCards.elementAt(i);
			if(mFinalCardClass.mStatusForShowing)
			{
				g.drawImage(mFinalCardClass.getCardImage(), mFinalCardClass.getXCordinate(), mFinalCardClass.getYCordinate(), 0);
			}
			else 
				g.drawImage(MyCanvas.mInvertImage, mFinalCardClass.getXCordinate(), mFinalCardClass.getYCordinate(), 0);
			
		}
	}
	
	

	public boolean pointerPressed(final int XCordi, final int Ycordi)
	{
		boolean lRet = false;
		if (XCordi > mXPosOfCardDeck && XCordi < (mXPosOfCardDeck + MainMidlet.mCardWidth ) && Ycordi > mYPosOfCardDeck && Ycordi < (mYPosOfCardDeck + MainMidlet.mCardHeight))
		{
			lRet = true;
			if (mFinalTop > 0)
			{
				// Marks mFinalCardClass, the last card paint drew, which is the top card.
				mFinalCardClass.mIsCardPressed = true;
				mIsCardPressedInCardContainer = true;
			}
			
		}
		return lRet;
	}

	public boolean pointerDragged(final int XCordi,final int YCordi)
	{
		boolean lRet = false;
		if (mFinalCardClass.mIsCardPressed && mIsCardPressedInCardContainer)
		{
			lRet = true;
			mFinalCardClass.setXCordi(XCordi - MainMidlet.mCardWidth / 2);
			// Placed like a dragged spare card: pointer (100, 100) gives (82, 86) for a 36x48 card
			// with a gap of 10.
			mFinalCardClass.setYCordi(YCordi + MainMidlet.CARD_Y_GAP - MainMidlet.mCardHeight / 2);
			mCallBack.repaintArea(XCordi - MainMidlet.mCardWidth, YCordi - MainMidlet.mCardHeight, MainMidlet.mCardWidth * 3, MainMidlet.mCardHeight * 3);
		}
		return lRet;
	}

	public boolean pointerReleased(final int XCordi,final int YCordi)
	{
		boolean lRet = false;
		// A release inside the pile returns true; a miss returns false and leaves the card where
		// it was dropped.
		if (XCordi > mXPosOfCardDeck && XCordi < ((mXPosOfCardDeck + MainMidlet.mCardWidth)) && YCordi > mYPosOfCardDeck && YCordi < (mYPosOfCardDeck + MainMidlet.mCardHeight ) )
		{
			lRet = true;
		}
		
	

		return lRet;
	}
}
