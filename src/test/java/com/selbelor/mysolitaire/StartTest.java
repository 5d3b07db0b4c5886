/*
 * Runs one emulator session with ads on and walks through help, about, the ad button, the volume
 * screen and exit; most tests begin by waiting for the menu. NAME_ASCENDING makes the letter
 * prefixes set the order, and the one MIDlet and the captured output carry over from test to test.
 */
package com.selbelor.mysolitaire;

import static org.junit.Assert.*;

import com.selbelor.advertisement_v2.BannerStarterImpl;
import com.selbelor.general.GridMenu;
import com.selbelor.general.HelpClass;
import com.selbelor.general.SplashScreenView;
import com.selbelor.general.VolumeCanvas;
import com.selbelor.utilities.canvas.AboutCanvas;

import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.StringItem;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import vAdEngine.VservManager;

/**
 * Started with ads on; the exit test runs last since it ends the MIDlet.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class StartTest
{
	static Displayable mMenu;

	@BeforeClass
	public static void Start() throws Exception
	{
		// The session is started once and shared by every test in the class.
		mMenu = Phone.Menu(Phone.ADS_ON);
	}

	@Test
	public void A_AdsOnStartsThroughTheStartAdToTheMenuWithABanner() throws Exception
	{
		assertTrue(Phone.Printed("no ad at start"));
		assertEquals(1, BannerStarterImpl.mShowAdsAdsAtLaunch);
		// Polls until the bottom banner covers y 235 on the 240 px screen, meaning it is at least
		// 5 px high, then checks that y 100 lies outside it.
		Phone.Until(() -> BannerStarterImpl.mAdsHandler.IsAdsClicked(10, 235, false, true));
		assertFalse(BannerStarterImpl.mAdsHandler.IsAdsClicked(10, 100, false, true));
	}

	@Test
	public void B_HelpShowsItsTextAndBackReturnsToTheMenu() throws Exception
	{
		Phone.Tap(Phone.MenuShown(), 85, 150);
		Form help = (Form) Phone.WaitFor(Form.class);
		assertEquals(HelpClass.str, ((StringItem) help.get(0)).getText());
		Phone.Back(help);
		assertTrue(Phone.MenuShown() instanceof GridMenu);
	}

	@Test
	public void C_AboutShowsTheMidletAndItsBackButtonReturns() throws Exception
	{
		Phone.Tap(Phone.MenuShown(), 235, 70);
		AboutCanvas about = (AboutCanvas) Phone.WaitFor(AboutCanvas.class);
		String[] lines = (String[]) Phone.Get(about, "mLines");
		assertEquals("My Solitaire", lines[0]);
		assertEquals("Version 1.0.0", lines[1]);
		// (10, 10) is outside the back button, so the about screen stays; (260, 215) lies in the
		// bottom-right corner where the button is placed.
		Phone.Tap(about, 10, 10);
		assertSame(about, Phone.Current());
		Phone.Tap(about, 260, 215);
		Phone.MenuShown();
	}

	@Test
	public void D_AdsButtonShowsTheAdScreenAndATapReturnsToTheMenu() throws Exception
	{
		Phone.Tap(Phone.MenuShown(), 160, 150);
		// A tap on the ad screen leaves it; Play then taps through the menu and waits for the
		// dealt table.
		Phone.Tap(Phone.WaitFor(VservManager.class), 10, 10);
		Phone.Play();
	}

	@Test
	public void E_VolumeScreenGoesOnToTheSplashOnATap() throws Exception
	{
		// The volume screen is shown from the event thread, then taps go through it, the splash
		// and the next screen back to the menu.
		Phone.OnPhone(() -> MainMidlet.mMaintMidletS.mDisplay.setCurrent(new VolumeCanvas()));
		Phone.Tap(Phone.WaitFor(VolumeCanvas.class), 10, 10);
		Phone.Tap(Phone.WaitFor(SplashScreenView.class), 10, 10);
		Phone.Tap(Phone.Current(), 10, 10);
		Phone.MenuShown();
	}

	@Test
	public void Z_ExitFromTheMenuGoesThroughTheExitAd() throws Exception
	{
		// (235, 150) is the menu's exit; "no ad at end" must have been printed and the MIDlet must
		// be destroyed.
		Phone.Tap(Phone.MenuShown(), 235, 150);
		assertTrue(Phone.Printed("no ad at end"));
		assertTrue(Phone.Ended());
	}
}
