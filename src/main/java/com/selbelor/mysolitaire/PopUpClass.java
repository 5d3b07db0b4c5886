/*
 * Shows a popup for choosing the game background: a centred background image with four image
 * buttons in two columns of two. The constructor loads the images and places each button from the
 * popup's screen position. DrawPopUp paints the background and then the buttons, and
 * pointerPressed passes a touch to the buttons. When a button is clicked, ButtonClickNotification
 * stores its index in the static mBackgroundImage, saves it under "background", clears the static
 * mPopMenuControl flag and asks the canvas to reload its background.
 */
package com.selbelor.mysolitaire;

import com.selbelor.utilities.MMITMidlet.MMITMainMidlet;
import com.selbelor.utilities.buttonclass.ButtonClass;
import com.selbelor.utilities.buttonclass.IButtonInterface;
import com.selbelor.utilities.tools.FileHandler;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class PopUpClass implements IButtonInterface {

	Image mBgImage;
	int mBgImageWidht, mBgImageHeight;
	ButtonClass[] mPopupButton = new ButtonClass[4];
	private int xmargin = 12, ymargin = 9;
	public static int mBackgroundImage = 1;
	public static boolean mPopMenuControl = false;
	MyCanvas mCanvas;

	public PopUpClass(MyCanvas aCanvas) {
		mCanvas = aCanvas;
		mBgImage = MMITMainMidlet.loadImage("popup/popup.png");
		mBgImageHeight = mBgImage.getHeight();
		mBgImageWidht = mBgImage.getWidth();

		for (int i = 0; i < mPopupButton.length; i++) {

			mPopupButton[i] = new ButtonClass("popup/" + (i + 1) + ".png",
					"popup/" + (i + 1) + "s.png", 10, 10, i, this);
			// Every button is placed using button 0's size, so all four images are expected to
			// share one size.
			int mWidth = mPopupButton[0].GetWidthOfImage();
			int mHeight = mPopupButton[0].GetHeightOfImage();

			// This matches the position DrawPopUp uses for the background, so the buttons line up
			// with it; for example, a 240 wide screen, a 200 wide image and zero draw space give x
			// = 20.
			int xPopupPos = (MainMidlet.mWidthofScreen - mBgImageWidht + MyCanvas.mButtonDrawSpace) / 2;
			int yPopupPos = (MainMidlet.mHeightofScreen - mBgImageHeight) / 2;

			// buttons 0 and 1 form the left column, 2 and 3 the right one
			if (i == 0 || i == 1) {
				// Left column: with 40 high buttons, i = 0 sits 9 below the top and i = 1 sits 40
				// + 18 = 58 below it.
				mPopupButton[i].SetCordinates(xPopupPos + xmargin, yPopupPos + mHeight
						* i + ymargin * (i + 1));
			}

			if (i == 2 || i == 3) {
				// The right column is shifted right by one button width plus two margins, and its
				// rows follow the same y steps as the left column.
				mPopupButton[i].SetCordinates(xPopupPos + (xmargin * 2 + mWidth), yPopupPos
						+ mHeight * (i - 2) + ymargin * (i - 1));
			}
		}

	}

	public void DrawPopUp(Graphics g) {

		g.drawImage(mBgImage, (MainMidlet.mWidthofScreen - mBgImageWidht + MyCanvas.mButtonDrawSpace)/2, (MainMidlet.mHeightofScreen - mBgImageHeight)/2, 0);

		for (int i = 0; i < mPopupButton.length; i++) {
			mPopupButton[i].DrawButtons(g);
		}
	}

	public PopUpClass(Image mBgImage, int mBgImageWidht, int mBgImageHeight) {
		this.mBgImage = mBgImage;
		this.mBgImageWidht = mBgImageWidht;
		this.mBgImageHeight = mBgImageHeight;

	}

	/**
	 * Checking stops at the first button that reports a press, and the method returns true whether
	 * or not any button was hit.
	 */
	public boolean pointerPressed(int x, int y) {
		for (int i = 0; i < mPopupButton.length; i++) {
			if (mPopupButton[i].IsButtonPointerPressed(x, y))
				break;
		}
		return true;
	}

	public void ButtonClickNotification(int index) {

		mBackgroundImage = index;
		FileHandler.WriteData("background", String.valueOf(index));
		mPopMenuControl = false;
		mCanvas.LoadNewBackground();

	}

}
