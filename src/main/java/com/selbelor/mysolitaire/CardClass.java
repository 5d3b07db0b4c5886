/*
 * Plain data holder for one card, which the container classes read and write directly as they
 * place, draw and drag it.
 */
package com.selbelor.mysolitaire;

import javax.microedition.lcdui.Image;

/**
 * One playing card: its face image, value, suit (SPADE to HEART, 1 to 4), on-screen position and
 * press state.
 */
public class CardClass
{
	/**
	 * Copied from MainMidlet.mCardWidth once, when this class is initialised; later changes to
	 * that field do not reach it.
	 */
	public static int CARD_WIDTH = MainMidlet.mCardWidth;

	public static int CARD_HEIGHT = MainMidlet.mCardHeight;

	public  Image mCardImage;

	public int mCardValue;

	public int mCardType;

	public int mXCordi;

	public int mYCordi;

	public int mCardDeckNo;
	
	/**
	 * When true, the containers draw mCardImage; otherwise they draw the shared back image
	 * MyCanvas.mInvertImage.
	 */
	public boolean mStatusForShowing;
	
	public static final int SPADE = 1;
	
	public static final int HEART = 4;
	
	public static final int DIAMOND = 3;
	
	public static final int CLUBS = 2;
	
	/**
	 * The containers set this on press and clear it on snap-back, and their drag handlers move the
	 * card only while it is true.
	 */
	public boolean mIsCardPressed;
	
	public CardClass(Image cardImage, int cardvalue, int cardType)
	{
		mCardImage = cardImage;
		mCardValue = cardvalue;
		mCardType = cardType;
	}
	public void setImage(Image cardImage)
	{
		mCardImage = cardImage;
	}

	public void setCardDeckNo(int CardDeckno)
	{
		mCardDeckNo = CardDeckno;
	}

	public void setXCordi(int xcordi)
	{
		mXCordi = xcordi;
	}

	public void setYCordi(int ycordi)
	{
		mYCordi = ycordi;
	}

	public Image getCardImage()
	{
		return mCardImage;
	}
	
	
	public int getCardDeckNo()
	{
		return mCardDeckNo;
	}

	public int getCardValue()
	{
		return mCardValue;
	}

	public int getCardType()
	{
		return mCardType;
	}

	public int getXCordinate()
	{
		return mXCordi;
	}

	public int getYCordinate()
	{
		return mYCordi;
	}
	
	
	public void SetCardValue(int aCardValue)
	{
		mCardValue = aCardValue;
	}
}
