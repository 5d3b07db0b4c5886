package com.selbelor.general;

import com.selbelor.mysolitaire.MainMidlet;
import com.selbelor.utilities.MMITMidlet.MMITMainMidlet;
import com.selbelor.utilities.buttonclass.ButtonClass;
import com.selbelor.utilities.media.AudioManager;
import com.selbelor.utilities.media.IAudioManagerCallback;

import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.GameCanvas;

/**
 * This class displays a sequence of splashscreen images, each for a specified
 * duration, and then starts the main menu.
 */
public class SplashScreenView extends GameCanvas implements
		IAudioManagerCallback {

	/** array containing splashscreen images */
	private Image[] images;

	private int currentImage=-1;
	private AudioManager mSoundManager=null;
	/** duration for which each splashscreen image is displayed */
	private int timeout;

	/** timer instance */
	private Timer timer;

	private static String SPLASH_1 = "splashscreen/splash.jpg";
	private static String SPLASH_2 = "splashscreen/splash1.jpg";
	
	public static boolean mIsTouchSupported = false;

	/**
	 * Shows two splash images in turn, each for timeout milliseconds, then opens the main menu. A
	 * tap or key press skips to the next image.
	 */
	public SplashScreenView(int timeout) {
		super(false);
		// Stored statically so other screens can read whether touch input exists.
		mIsTouchSupported = hasPointerEvents();
		// Load it in anyway even if touch is not supported.
		try {
			mSoundManager = AudioManager.getInstance(this);
		} catch (Exception e) {
			e.printStackTrace();
		}

		images = new Image[2];
		images[0] = MMITMainMidlet.loadImage(SPLASH_1);
		images[1] = MMITMainMidlet.loadImage(SPLASH_2);
		this.timeout = timeout;
		this.setFullScreenMode(true);
		if (images != null && images.length > 0) {
			currentImage = 0;
		} else {
			currentImage = -1;
		}
	}

	/**
	 * @see Canvas#paint(Graphics)
	 */
	public void paint(Graphics graphics) {

		if (currentImage != -1) {
			graphics.drawImage(images[currentImage], this.getWidth() / 2, this
					.getHeight() / 2, Graphics.VCENTER | Graphics.HCENTER);
		} else {
			graphics.setColor(80, 0, 0);
			graphics.fillRect(0, 0, getWidth(), getHeight());
		}
	}

	/**
	 * A tap also stops any sound playing.
	 */
	protected void pointerPressed(int x, int y) {
		showNextImage();
		mSoundManager.stopAll();
		AudioManagerCompleted(1);
	}

	protected void keyPressed(int keyCode) {
		showNextImage();

	}

	protected void hideNotify() {
		mSoundManager.stopAll();
	}

	protected void showNotify() {
		if (images != null && images.length > 0) {
			currentImage = 0;
		} else {
			currentImage = -1;
		}
		// Each showNotify starts a new timer for the first image.
		scheduleTimer();
	}

	/**
	 * Schedule a timer
	 */
	private void scheduleTimer() {
		try {
			timer = new Timer();
			timer.schedule(new CountDown(this), timeout);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Cancel timer and start main menu
	 */
	private void closeSplashScreen() {
		// Images are cleared after the timer is cancelled, so no later tick paints a null image.
		timer.cancel();
		currentImage = -1;
		images[0] = null;
		images[1] = null;
		MainMidlet.mMaintMidletS.StartMainMenu();
	}

	private void showNextImage() {
		// Reaching the end of the images, or currentImage still at -1, goes to the main menu.
		if ((currentImage + 1) >= images.length) {
			closeSplashScreen();
		} else if (currentImage != -1) {
			currentImage++;
			if (ButtonClass.mSoundOnStatus) {
				mSoundManager.playSample("Sound/Karate/face.amr", false,
						1);
			}
			repaint();
			// The pending timer is cancelled before the next one starts, so it cannot cut the
			// next image short.
			timer.cancel();
			scheduleTimer();
		}
	}

	/*
	 * Timer task that advances to the next image when the timeout expires.
	 */

	private static class CountDown extends TimerTask {
		/**
		 * Holds the canvas explicitly because this static nested class has no outer instance.
		 */
		private final SplashScreenView splashScreen;

		private CountDown(SplashScreenView splashScreenView) {
			splashScreen = splashScreenView;
		}

		public void run() {
			splashScreen.showNextImage();
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.selbelor.utilities.media.IAudioManagerCallback#AudioManagerCompleted
	 * (int)
	 */
	public void AudioManagerCompleted(int playerNumber) {
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.selbelor.utilities.media.IAudioManagerCallback#AudioCompleted
	 * (int)
	 */
	public void AudioCompleted(int aPlayerNumber) {
		System.out.println("hello");
	}

}
