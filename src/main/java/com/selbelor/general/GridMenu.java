/*
 * Shows the main menu: six image buttons in two centred rows of three over a background, with a
 * banner ad drawn on top. Each time the canvas is shown, showNotify reloads the images, places the
 * buttons, renders background and buttons into an off-screen image, and starts a thread that
 * slides that image in from the left. paint draws the off-screen image while it exists and the
 * live buttons after it is dropped. Each button reports its number (1 to 6) to
 * ButtonClickNotification, and hideNotify releases the images until the next show.
 */
package com.selbelor.general;

import com.selbelor.advertisement_v2.BannerStarterImpl;
import com.selbelor.advertisement_v2.IBannerChangeCallback;
import com.selbelor.mysolitaire.MainMidlet;
import com.selbelor.utilities.MMITMidlet.IExitNotifierInterface;
import com.selbelor.utilities.MMITMidlet.MMITMainMidlet;
import com.selbelor.utilities.buttonclass.ButtonClass;
import com.selbelor.utilities.buttonclass.ButtonImageName;
import com.selbelor.utilities.buttonclass.IButtonInterface;
import com.selbelor.utilities.canvas.AboutCanvas;
import com.selbelor.utilities.media.AudioManager;
import com.selbelor.utilities.media.IAudioManagerCallback;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.GameCanvas;

public class GridMenu extends GameCanvas implements IButtonInterface,
		IAudioManagerCallback, IBannerChangeCallback {

	private int mHorizontalMargin = 15;
	private int mVerticalMargin = 20;
	ButtonClass[] mMenuButtons = new ButtonClass[6];
	Image mBackground = null;
	Image mVirtualImg = null;
	Image mShownBackground = null;
	/**
	 * Starts one screen width to the left, fully off screen; showNotify resets it so the slide
	 * replays on every show.
	 */
	int mVirtualImgX = -MainMidlet.mWidthofScreen;
	AudioManager mSouAudioManager = AudioManager.getInstance();

	public GridMenu() {
		super(true);
		setFullScreenMode(true);
		MMITMainMidlet.SetBackCommand(this, new IExitNotifierInterface() {
			public void Exit() {
				MainMidlet.mMaintMidletS.Close();
			}
		});
	}

	protected void showNotify() {
		mVirtualImgX = -MainMidlet.mWidthofScreen;
		mBackground = MMITMainMidlet.loadImage("menu/menu.jpg");
		// What paint draws underneath; it is swapped to mBackground once the slide ends.
		mShownBackground = MMITMainMidlet.loadImage("menu/menu.jpg");

		for (int ind = 0; ind < 6; ind++) {
			// Normal image and then highlighted and then button number
			mMenuButtons[ind] = new ButtonClass(
					MMITMainMidlet.loadImage("menu/menub" + (ind + 1) + ".png"),
					MMITMainMidlet.loadImage("menu/menub" + (ind + 1) + "s.png"),
					0, 0, (ind + 1), this);
			// Where a hardware back key exists, the sixth slot loads the menub7 images but keeps
			// number 6, which ButtonClickNotification then handles as a browser link instead of
			// exit.
			if (MMITMainMidlet.IsHardwareBackKeySupported() && ind == 5) {
				mMenuButtons[ind] = new ButtonClass(MMITMainMidlet
						.loadImage("menu/menub" + (ind + 2) + ".png"),
						MMITMainMidlet.loadImage("menu/menub" + (ind + 2)
								+ "s.png"), 0, 0, (ind + 1), this);
			}
		}

		// Now calculate the Starting point of the buttons
		// 2 rows 3 columns .

		int xStartPos = (mMenuButtons[0].GetWidthOfImage() * 3) + mHorizontalMargin
				* 2;

		// With 60-pixel buttons on a 240-pixel screen the row is 3*60+2*15 = 210 wide, so the
		// first column starts at (240-210)/2 = 15 and the columns fall at 15, 90 and 165. All
		// sizes come from button 0.
		xStartPos = (MMITMainMidlet.GetScreenWidth() - xStartPos) / 2;

		// Y
		int yStartPos = mMenuButtons[0].GetHeightOfImage() * 2
				+ mVerticalMargin;

		// With 50-pixel buttons on a 320-pixel screen: 2*50+20 = 120, so the first row is at y 100
		// and the second at 100+50+20 = 170.
		yStartPos = (MMITMainMidlet.GetScreenHeight() - yStartPos) / 2;
		int temp = xStartPos;
		for (int ind = 0; ind < 3; ind++) {
			mMenuButtons[ind].SetCordinates(xStartPos, yStartPos);
			xStartPos = xStartPos
					+ (mMenuButtons[0].GetWidthOfImage());
			xStartPos = xStartPos + mHorizontalMargin;
		}
		yStartPos = yStartPos + mMenuButtons[0].GetHeightOfImage() + mVerticalMargin;
		xStartPos = temp;

		for (int ind = 3; ind < 6; ind++) {
			mMenuButtons[ind].SetCordinates(xStartPos, yStartPos);
			xStartPos = xStartPos
					+ (mMenuButtons[0].GetWidthOfImage());
			xStartPos = xStartPos + mHorizontalMargin;
		}

		// Background and buttons are flattened into one image so each slide frame moves a single
		// bitmap.
		mVirtualImg = Image.createImage(MainMidlet.mWidthofScreen, MainMidlet.mHeightofScreen);
		Graphics g = mVirtualImg.getGraphics();
		g.drawImage(mBackground, 0, 0, 0);
		for (int ind = 0; ind < 6; ind++) {
			mMenuButtons[ind].DrawButtons(g);
		}

		// Star the thread
		Thread t = new Thread(new Runnable() {
			public void run() {
				// Moves 20 pixels every 50 ms until within 15 pixels of the edge; on a 250-pixel
				// screen x goes -250, -230 ... -10 and stops after 12 steps.
				while (mVirtualImgX < -15) {
					mVirtualImgX = mVirtualImgX + 20;
					GridMenu.this.repaint();
					try {
						Thread.sleep(50);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
				// Snaps to 0 because the steps need not land on it, then drops the off-screen
				// image so paint switches to drawing the live buttons, whose pressed images can
				// change.
				mVirtualImgX = 0;
				mShownBackground = mBackground;
				mVirtualImg = null;
				System.gc();
				GridMenu.this.repaint();
			}
		});
		t.start();

	}

	/**
	 * The button array keeps its objects but showNotify rebuilds them, so the canvas must be shown
	 * again before it can paint.
	 */
	protected void hideNotify() {
		mBackground = null;
		mShownBackground = null;
		for (int ind = 0; ind < 6; ind++) {
			mMenuButtons[ind].ClearButton();
		}
		System.gc();
	}

	/**
	 * abutton is the number each button got in showNotify, ind + 1.
	 */
	public void ButtonClickNotification(int abutton) {

		switch (abutton) {
		case 1:
			MainMidlet.mMaintMidletS.StartMyCanvas(true);
			break;
		case 2:
			MMITMainMidlet.LaunchMoreApps();
			break;
		case 3:
			ButtonImageName name = new ButtonImageName();
			name.mButtonNormalImg = "about/backp.png";
			name.mButtonPressedImg = "about/back.png";
			AboutCanvas canvas = new AboutCanvas("appicon1.png", this, name,
					"about/title.png", 10, 10);
			canvas.setBackgroundColor(0x00f56767);
			MMITMainMidlet.GetDisplay().setCurrent(canvas);

			break;
		case 4:
			new HelpClass(HelpClass.str);
			break;
			
		case 5:
			BannerStarterImpl.mAdsHandler.StartFullScreenAds(this);
			break;
		case 6:
			if (MMITMainMidlet.IsHardwareBackKeySupported()) {
				MMITMainMidlet.LaunchBrowser("https://social.example/pages/sample-studio/100000000000000");
			} else {
				MainMidlet.mMaintMidletS.Close();
			}
			break;
		}
		repaint();
	}

	public void paint(Graphics g) {
		g.drawImage(mShownBackground, 0, 0, 0);
		// Read once, as the slide thread may drop the image between the check and the draw.
		Image lVirtualImg = mVirtualImg;
		if (lVirtualImg != null) {
			g.drawImage(lVirtualImg, mVirtualImgX, 0, 0);
		} else {
			// During the slide the buttons are already inside the off-screen image, so they are
			// drawn live only afterwards.
			for (int ind = 0; ind < 6; ind++) {
				mMenuButtons[ind].DrawButtons(g);
			}
		}
		// Drawn last so the banner stays above the menu; the callback repaints when the ad
		// changes.
		BannerStarterImpl.mAdsHandler.DrawGraphics(g, false, true,
				new IBannerChangeCallback() {
					public void BannerChangedNotification(
							boolean aTransitionToDifferentAdNetwork) {
						GridMenu.this.repaint();
					}
				}, 100, 12, this);
	}

	protected void pointerPressed(int x, int y) {

		// Stops at the first button that claims the point, so one tap reaches at most one button;
		// the ad handler is checked regardless.
		for (int ind = 0; ind < 6; ind++) {
			if (mMenuButtons[ind].IsButtonPointerPressed(x, y)) {
				break;
			}
		}
		BannerStarterImpl.mAdsHandler.IsAdsClicked(x, y, false, true);
		repaint();
	}

	public void AudioManagerCompleted(int playerNumber) {
	}

	public void BannerChangedNotification(boolean aTransitionToDifferentAdNetwork) {
	}
}
