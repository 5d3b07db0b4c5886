/*
 * Starts the game and moves it between screens. startApp passes the screen size to the ad starter,
 * and startMainApp restores the saved sound and background settings before the splash screen and
 * the ads module begin. Other methods show the main menu, a fresh game canvas or the winner
 * screen. Exit goes through MMITExit, which may show an exit ad first. The static mMaintMidletS
 * lets other classes reach this object, as a foundation pile does when it calls GoToWinnerClass.
 */
package com.selbelor.mysolitaire;

import com.selbelor.advertisement_v2.BannerStarterImpl;
import com.selbelor.general.GridMenu;
import com.selbelor.general.SplashScreenView;
import com.selbelor.utilities.buttonclass.ButtonClass;
import com.selbelor.utilities.tools.FileHandler;

import java.util.Hashtable;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;
import javax.microedition.midlet.MIDletStateChangeException;

import vAdEngine.VservInterface;
import vAdEngine.VservManager;

import vInAppAdEngine.VservAdListener;

public class MainMidlet extends MIDlet implements VservInterface,VservAdListener
{
	public static final int mWidthofScreen = 320;
	public static final int mHeightofScreen = 240;
	public MyCanvas mMyCanvas =null;
	public Display mDisplay = Display.getDisplay(this);
	/**
	 * Vertical step between fanned cards in a column, also added to the y offset of a dragged
	 * card.
	 */
	public static int CARD_Y_GAP = 10;
	public static int mCardWidth=36;
	public static int mCardHeight=48;
	/**
	 * Set in startApp and startMainApp and returned by getInstance; it is null before either of
	 * them runs.
	 */
	public static MainMidlet mMaintMidletS = null;
	MainMidlet mMainMidlet=null;
	GridMenu mMainMenu;
	SplashScreenView mSplashScreenView;
	WinnerClass mWinnerClass = new WinnerClass();
	public static String mSoundStore=null;
	public static boolean mIsFullFile = true;
	static MainMidlet mMidlet = null;
	
	public void startApp()
	{
		//!!!!!!!!!!!!!!!!!!!!!! CODE REQUIRED FOR ADS !!!!!!!!!!!!!!!!!!!!!!!
		
		mDisplay = Display.getDisplay(this);
		mMaintMidletS = this;
		String BLOCK_FILE="My_Solitaire_J2me";
		String ADS_ID="YOUR_ADS_ID";
		BannerStarterImpl.Start_MMIT_Method_v2(BLOCK_FILE, ADS_ID, mWidthofScreen, mHeightofScreen);
	}
	
	public void pauseApp()
	{
	}
	
	public void destroyApp(boolean unconditional) throws MIDletStateChangeException
	{
	}
	
	public static MainMidlet getInstance()
	{
		return mMaintMidletS;
	}
	
	public void Close()
	{
		MMITExit(false);
	}
	
	public void StartMyCanvas(boolean aLaunch)
	{
		// Drops the old canvas before collecting garbage, so its memory can be reclaimed for the
		// new one.
		if(mMyCanvas != null)
		{
			mMyCanvas = null;
		}
		
		System.gc();
		mMyCanvas = new MyCanvas();
		
		// Passing false builds the canvas without showing it.
		if(aLaunch)
		{
			mDisplay.setCurrent(mMyCanvas);
		}
	}
	
	public void StartMainMenu()
	{
		mMainMenu = new GridMenu();
		mDisplay.setCurrent(mMainMenu);
	}
	
	public void  StartSplashScreen()
	{
		mSplashScreenView = new SplashScreenView(3000);
		mDisplay.setCurrent(mSplashScreenView);		
	}
	
	
	
	
	public void GoToWinnerClass()
	{
		// Sets MyCanvas.mExecuteCode before showing the winner screen, which was created along
		// with this object.
		MyCanvas.mExecuteCode = true;
		mDisplay.setCurrent(mWinnerClass);		
	}

	
	public static void SleepThread(int msleeptime)
	{
		try 
		{
			// An interrupt cuts the sleep short; the exception is printed and not passed on.
			Thread.sleep(msleeptime);
		}
		catch (InterruptedException ex)
		{

			ex.printStackTrace();
		}		
	}
	
//------------------------- Code Required -------------
	
	public void vservAdReceived(Object arg0)
	{
		// These ad callbacks forward to the shared banner handlers, while click and skip are
		// ignored.
		BannerStarterImpl.mBannerAdsHandler.vservAdReceived(arg0);
	}
	
	public void vservAdFailed(Object arg0)
	{
		BannerStarterImpl.mBannerAdsHandler.vservAdFailed(arg0);
	}
	
	public void inneractiveOnReceiveAd()
	{
		BannerStarterImpl.mAdsHandler.inneractiveOnReceiveAd();
	}

	public void inneractiveOnFailedToReceiveAd()
	{
		BannerStarterImpl.mAdsHandler.inneractiveOnFailedToReceiveAd();
	}

	public void inneractiveOnClickAd()
	{
	}

	public void inneractiveOnSkipAd(){}

	public void inneractiveOnReceiveDefaultAd()
	{
		BannerStarterImpl.mAdsHandler.inneractiveOnReceiveDefaultAd();
	}
	
	public void constructorMainApp()
	{
	}
	
	public void startMainApp()
	{
		mMidlet = this;
		mMaintMidletS = this;
		mDisplay = Display.getDisplay(this);
		// The sound and background choices kept by the last run.
		mSoundStore = FileHandler.ReadData("soundstore.txt");
		if (mSoundStore != null)
		{
			// A stored "0" turns sound off and any other stored text turns it on; when nothing is
			// stored, the sound status is left as it is.
			ButtonClass.SetSoundStatus(!mSoundStore.equals("0"));
		}
		String background = FileHandler.ReadData("background");
		if (background != null)
		{
			// The stored text must be an integer, or Integer.parseInt throws
			// NumberFormatException.
			PopUpClass.mBackgroundImage = Integer.parseInt(background);
		}
		
		StartSplashScreen();
		BannerStarterImpl.StartAdsModule();
	}
	
	public void resumeMainApp()
	{
		// Returns to the displayable that LaunchAdsProvider1 saved when a mid-game ad was
		// requested.
		Display.getDisplay(this).setCurrent(BannerStarterImpl.vservDisplayable);
	}
	
	public void LaunchAdsProvider1(int aPosition, Canvas mCanvas)
	{
		String position = null;
		//01.Cond 2 : showAt attribute values: start/mid/end
		
		if(aPosition==1)
		{// for Mandatory Ad At StartApp
			position = "start";
		}
		
		else if(aPosition==2)//For Mandatory Ad in Application
		{
			// Saves the calling canvas so resumeMainApp can return to it after the ad.
			BannerStarterImpl.vservDisplayable = mCanvas;
			position = "mid";
		}
		else//For Ad Display
		{
			try 
			{
				// Any other position means the exit ad, so destroyApp runs before the ad is
				// requested.
				destroyApp(true);
			}
			catch (MIDletStateChangeException ex)
			{
				ex.printStackTrace();
			}
			position = "end";
		}
		
		Hashtable vservConfigTableAd = new Hashtable();
		
		// Only the start ad is marked mandatory.
		if (position == "start") 
		{
			vservConfigTableAd.put("viewMandatory", "true");
		}
		vservConfigTableAd.put("zoneId", "YOUR_ZONE_ID");
		vservConfigTableAd.put("showAt", position);
		
		// The ad manager is built with this object as its listener and with the settings table;
		// the instance is not kept.
		new VservManager(this, vservConfigTableAd);
	}
	
	public void MMITExit(boolean aDirectExit)
	{
		// A direct exit destroys and ends the app at once.
		if(aDirectExit)
		{
			try 
			{
				destroyApp(true);
			}
			catch (MIDletStateChangeException ex)
			{
				ex.printStackTrace();
			}
			
			notifyDestroyed();
		}
		else if (BannerStarterImpl.mIsApplicationBlocked || BannerStarterImpl.mIsApplicationFullVersion || BannerStarterImpl.mShowAdsAdsAtExit!=1)
		{
			
			try 
			{
				destroyApp(true);
			}
			catch (MIDletStateChangeException ex)
			{
				ex.printStackTrace();
			}
			
			notifyDestroyed();
		}
		else
		{
			
			// The app is blocked, the full version, or the exit-ad flag is not 1: any of these
			// ends the app above. Otherwise the exit ad is requested here instead of ending the
			// app.
			LaunchAdsProvider1(3, null);
		}
	}
}
