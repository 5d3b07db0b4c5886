/*
 * Holds one fanned column of cards, each placed CARD_Y_GAP pixels below the one before, and lets a
 * face-up run of them be dragged and snapped back. pointerPressed records the index of the pressed
 * card and the column size in static fields. pointerDragged then moves every face-up card from
 * that index to the top, and resetCordinate uses the same two values to put them back. Every
 * column shares those fields, so a press on one column overwrites the values left by another.
 */
package com.selbelor.mysolitaire;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

public class CardContainer
{
	public  int mCardDeckNo;

	public final int mXPosOfCardDeck;

	public final int mYPosOfCardDeck;

	Vector mVectorForCards = new Vector();

	CardClass mCardClass = null;

	public static int mTopValuecontain = 0;
	
	public int mTotalNoOfItem;
	
	public int mTop = 0;
	
	public boolean mIsCardPressedInCardContainer;
	
	AreaToBeRepainted mCallBack;
	
	public static  int mPressedCardIndex,mPicCardValue,mPicCardType;
	
	public static boolean mReplaceHandle =false;
	
	public CardContainer(int cardDeckNo, int xpos, int ypos, AreaToBeRepainted acallback)
	{
		mCardDeckNo = cardDeckNo;
		mXPosOfCardDeck = xpos;
		mYPosOfCardDeck = ypos;
		mCallBack = acallback;
	}

	public void addElement(final CardClass aCardClass)
	{
		// Cards cascade downward: with a 10-pixel gap, the card added when mTop is 2 sits at ypos
		// + 20.
		aCardClass.setYCordi(mYPosOfCardDeck + (mTop * MainMidlet.CARD_Y_GAP));
		aCardClass.setXCordi(mXPosOfCardDeck);
		mVectorForCards.addElement(aCardClass);
		mTop++;
		mTotalNoOfItem++;
	}

	public void removeElement(int aIndex)
	{
		if (mTotalNoOfItem > 0)
		{
			mVectorForCards.removeElementAt(aIndex);
			mTop--;
			mTotalNoOfItem--;
		}
	}

	public void resetCordinate()
	{
		// Acts only while a press from this column is active and pointerPressed recorded a valid
		// index.
		if (mTop > 0 && mIsCardPressedInCardContainer && mCardClass.mIsCardPressed && mPressedCardIndex>-1)
		{
			for (int j =mPressedCardIndex; j < mTopValuecontain; j++)
			{
				mCardClass = (CardClass) mVectorForCards.elementAt(j);
				if(mCardClass.mStatusForShowing)
				{
					mCardClass.setXCordi(mXPosOfCardDeck);
					// Rebuilds the same y that addElement gave card j, so the run drops back into
					// its slots.
					int y = mYPosOfCardDeck + (MainMidlet.CARD_Y_GAP * j);
					mCardClass.setYCordi(y);
					System.out.println("reset XXX "+mCardClass.getXCordinate()+" YYY "+mCardClass.getYCordinate());
				}
				
			}

			mCardClass.mIsCardPressed = false;
			mIsCardPressedInCardContainer = false;
		}
	}

	public void paint(Graphics g)
	{
		for (int i = 0; i < mTotalNoOfItem; i++)
		{
			mCardClass = (CardClass) mVectorForCards.elementAt(i);
			if(mCardClass.mStatusForShowing)
				g.drawImage(mCardClass.getCardImage(), mCardClass.getXCordinate(), mCardClass.getYCordinate(), 0);
			else
				g.drawImage(MyCanvas.mInvertImage, mCardClass.getXCordinate(), mCardClass.getYCordinate(), 0);
			// Marks the current top card face up, so a card uncovered by a removal shows its face
			// from the next paint on. The loop body runs only for a non-empty column, which keeps
			// mTop - 1 from being -1.
			CardClass cs = (CardClass) mVectorForCards.elementAt(mTop-1);
			cs.mStatusForShowing = true;
		}
	}

	public boolean pointerPressed(int XCordi, int Ycordi)
	{
		boolean lRet = false;
		// The hit box grows with the column: four cards span the card height plus three gaps,
		// which is 78 pixels with 48 and 10.
		if (XCordi > mXPosOfCardDeck && XCordi < (mXPosOfCardDeck + MainMidlet.mCardWidth) && Ycordi > mYPosOfCardDeck && Ycordi < (mYPosOfCardDeck + MainMidlet.mCardHeight + (mTotalNoOfItem-1)*MainMidlet.CARD_Y_GAP))
		{
			
			mReplaceHandle = true;
			lRet = true;
			if (mTop > 0)
			{
				mCardClass.mIsCardPressed = true;
				mIsCardPressedInCardContainer = true;
			}
			
			

				
				// Divides by the gap to find the card under the pointer, so a tap 25 pixels below
				// the column top gives index 2. A tap past the last gap is clamped to the top
				// card.
				mPressedCardIndex=(Ycordi - mYPosOfCardDeck)/MainMidlet.CARD_Y_GAP;
				
				if(mPressedCardIndex>=mTotalNoOfItem)
					{
					mPressedCardIndex = mTotalNoOfItem-1;
					}
				// A face-down card is passed over up to the first face-up one, the card the drag
				// moves.
				while (mPressedCardIndex < mTotalNoOfItem-1 && !((CardClass) mVectorForCards.elementAt(mPressedCardIndex)).mStatusForShowing)
					{
					mPressedCardIndex++;
					}
				mTopValuecontain=mTop;
				// The hit test makes the offset at least 1, so only an empty column reaches -1
				// here, through the clamp, and then the press is refused.
				if(mPressedCardIndex < 0)
					{
					 lRet =false;
					}
			}
			
			else
			{
				mReplaceHandle = false;
			}
		
		
		return lRet;
	}

	public boolean pointerDragged(int XCordi, int YCordi)
	{
		
		boolean lRet = false;
		// The size check stops the drag if the column changed since the press.
		if (mCardClass.mIsCardPressed && mIsCardPressedInCardContainer && mPressedCardIndex>-1 && mVectorForCards.size()==mTopValuecontain)
		{
			
			lRet = true;
			
			
			int temp=mTopValuecontain-mPressedCardIndex;
			for(int i=0;i<temp;i++)
			{
				mCardClass = (CardClass) mVectorForCards.elementAt(mPressedCardIndex+i);
				if(mCardClass.mStatusForShowing)
				{
					mCardClass.setXCordi((XCordi) - ((MainMidlet.mCardWidth) / 2));
					// Each card of the run keeps its CARD_Y_GAP offset below the card held under
					// the pointer.
					mCardClass.setYCordi((YCordi + (i*MainMidlet.CARD_Y_GAP)) - ((MainMidlet.mCardHeight) / 2));
					// The redrawn box is four card heights tall so the fanned run fits inside it.
					mCallBack.repaintArea(XCordi - MainMidlet.mCardWidth, YCordi - MainMidlet.mCardHeight, MainMidlet.mCardWidth * 3, MainMidlet.mCardHeight * 4);
				}
			}
				
		}
		return lRet;
	}

	public boolean pointerReleased(int XCordi, int YCordi)
	{
		
		
		boolean lRet = false;
		
		

		// The release box is shifted 5 pixels right and is 20 pixels taller than the press box,
		// and it never matches after a refused press left the index at -1.
		if (mPressedCardIndex > -1&&XCordi > (mXPosOfCardDeck+5) && XCordi < ((mXPosOfCardDeck + MainMidlet.mCardWidth)+5) && YCordi > mYPosOfCardDeck && YCordi < (mYPosOfCardDeck + MainMidlet.mCardHeight+20 + (mTotalNoOfItem-1)*MainMidlet.CARD_Y_GAP) )
		{
			
			lRet = true;
		}

		return lRet;
	}
}
