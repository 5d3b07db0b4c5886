/*
 * Shows a sound screen: a looping background sample starts at construction, sound.jpg is loaded
 * while the canvas is visible, and any tap stops all audio and opens the splash screen.
 */
package com.selbelor.general;

import com.selbelor.mysolitaire.MainMidlet;
import com.selbelor.utilities.MMITMidlet.MMITMainMidlet;
import com.selbelor.utilities.media.AudioManager;
import com.selbelor.utilities.rectangle.IRectSelectedNotificationImpl;
import com.selbelor.utilities.rectangle.Rectangle;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.GameCanvas;

public class VolumeCanvas extends GameCanvas implements IRectSelectedNotificationImpl{

	Image mBackground;
	Rectangle rect=new Rectangle(17, 286, 230, 311, false, MMITMainMidlet.GetScreenWidth(),MMITMainMidlet.GetScreenHeight(), this,1);
	AudioManager mManager = AudioManager.getInstance();
	public VolumeCanvas() {
		super(true);
		setFullScreenMode(true);
		mManager.playSample("sounds/bg.amr", true, 1);

	}

	protected void showNotify() {
		mBackground=MMITMainMidlet.loadImage("sound.jpg");

	}
	public void paint(Graphics g){
		g.drawImage(mBackground,0,0,0);
	}
	
	/**
	 * The background loaded in showNotify is released here, so each show reloads it.
	 */
	protected void hideNotify() {
		mBackground=null;
		mManager =AudioManager.getInstance();
		System.gc();
	}

	public void RectSelectedNotification(int mButtonNumber) {
		
		
		
	}
	
	/**
	 * A tap anywhere leaves this screen; the rectangle plays no part in it.
	 */
	protected void pointerPressed(int x, int y) {
		mManager.stopAll();
		MainMidlet.mMaintMidletS.StartSplashScreen();
		}
	
	}
