/*
 * Shows a full-screen win screen with a background image and three buttons stacked in a centred
 * column. The image and buttons are built each time the screen is shown and released when it is
 * hidden. Touches go to the buttons. A click starts a new game, returns to the main menu through a
 * full-screen ad, or closes the app.
 */
package com.selbelor.mysolitaire;

import com.selbelor.advertisement_v2.BannerStarterImpl;
import com.selbelor.advertisement_v2.IBannerChangeCallback;
import com.selbelor.utilities.MMITMidlet.MMITMainMidlet;
import com.selbelor.utilities.buttonclass.ButtonClass;
import com.selbelor.utilities.buttonclass.IButtonInterface;
import com.selbelor.utilities.media.AudioManager;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class WinnerClass extends Canvas implements IButtonInterface,
		IBannerChangeCallback {

	Image mImage;
	ButtonClass[] mWineerButton = new ButtonClass[3];
	private int mMargin = 10;
	int XCordi;
	int YCordi;
	private AudioManager mSouAudioManager;

	public static boolean mPlayNewGame = false;

	WinnerClass() {
	}

	protected void showNotify() {
		
		this.setFullScreenMode(true);
		
		// The image is loaded on every showing because hideNotify sets it to null.
		mImage = MMITMainMidlet.loadImage("winbutton/winner.jpg");
		
		mSouAudioManager = AudioManager.getInstance();
		// The offset is reset so that showing the screen again does not push the buttons further
		// down. Each button sits one height plus margin below the previous one, so 50 high buttons
		// land at 60, 120 and 180.
		YCordi = 0;
		
		for (int i = 0; i < mWineerButton.length; i++) {

			mWineerButton[i] = new ButtonClass("winbutton/" + (i + 1) + ".png",
					"winbutton/" + (i + 1) + "p.png", 10, 10, i, this);
			XCordi = (MainMidlet.mWidthofScreen - mWineerButton[0].GetWidthOfImage())/2;
			

			YCordi += mWineerButton[0].GetHeightOfImage() + mMargin;
			mWineerButton[i].SetCordinates(XCordi, YCordi);

		}
			
		mSouAudioManager.playSample("sounds/won.amr", false, 1);
	}
	
	protected void hideNotify(){
		
		for (int i = 0; i < mWineerButton.length; i++) {
			// Buttons are cleared and the image reference dropped before a garbage collection is
			// requested.
			mWineerButton[i].ClearButton();
		}
		mImage = null;
		System.gc();
	}
	
	protected void paint(Graphics g){
		g.drawImage(mImage, 0, 0, 0);
		for(int i = 0 ; i < mWineerButton.length;i++ ){
			mWineerButton[i].DrawButtons(g);
		}
	}
	
	
	protected void pointerPressed(int x,int y)
	{
		
		for(int i = 0; i < mWineerButton.length;i++ ){
			if(mWineerButton[i].IsButtonPointerPressed(x, y))
				{
					System.out.println("dfdfdsfds");
					break;
				}
		}
	
	// Repaints after every touch, even when no button was hit.
	repaint();
	}
	
public void ButtonClickNotification(int index) {
		
		// Each index is the button's creation position, matching its image file name minus one.
		switch (index) {
		case 0:
			//play new game with same mode
			mPlayNewGame = true;
			MainMidlet.mMaintMidletS.StartMyCanvas(false);
			BannerStarterImpl.mAdsHandler.StartFullScreenAdsSkipIfFull(MainMidlet.mMaintMidletS.mMyCanvas);
			break;
		case 1:
			// move to main menu
			mPlayNewGame = true;
			BannerStarterImpl.mAdsHandler.StartFullScreenAdsSkipIfFull(MainMidlet.mMaintMidletS.mMainMenu);
			break;
		case 2:
			// call exit
			MainMidlet.mMaintMidletS.Close();
			break;

		default:
			break;
		}
		repaint();
	}

/**
 * Banner changes are ignored on this screen.
 */
public void BannerChangedNotification(boolean aIsShowingBanner) {}

	
	
}
