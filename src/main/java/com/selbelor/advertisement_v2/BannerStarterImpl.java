/*
 * Parses an ad-server configuration string and keeps the resulting ad settings in static fields
 * that the rest of the app reads. Start_MMIT_Method_v2 is the entry point: it initializes the MMIT
 * midlet, then either starts the main app directly for four fixed application codes or shows a
 * LoadingScreen whose callback passes the server reply to IsApplicationBlocked. That parse fills
 * the launch, middle and exit flags, the provider letters, the paid code and the change duration,
 * which the callback and LaunchAdvertisementInMid then act on. The handler fields are built in the
 * static initializer from MainMidlet.mMaintMidletS, so that midlet must exist before this class is
 * first used.
 */
package com.selbelor.advertisement_v2;

import com.selbelor.mysolitaire.MainMidlet;
import com.selbelor.utilities.MMITMidlet.MMITMainMidlet;
import com.selbelor.utilities.canvas.ILoadingScreenCallback;
import com.selbelor.utilities.canvas.LoadingScreen;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Displayable;

public class BannerStarterImpl {

    public static BannerHandlerNew mBannerAdsHandler = new BannerHandlerNew(MainMidlet.mMaintMidletS);
    public static BannerAdsHanlder mAdsHandler = new BannerAdsHanlder(MainMidlet.mMaintMidletS);
    public static ServerAdsHandler mServerAds = new ServerAdsHandler(MainMidlet.mMaintMidletS);
    /**
     * Created by LaunchAdvertisementInMid on the first mid-game ad and reused afterwards; null
     * until then.
     */
    public static AdvertPopupCanvas mPopupCanvas = null;
    public static Displayable vservDisplayable;
    public static final int ADS_LAUNCH_AT_START = 1;
    public static final int ADS_LAUNCH_AT_MIDDLE = 2;
    public static final int ADS_LAUNCH_AT_END = 3;
    public static boolean stopAdsCalling = false;
    public static boolean mInneractiveStartApp = true;
    public static boolean mIsApplicationBlocked = false;
    public static boolean mIsApplicationFullVersion = false;
    public static String mAdsProvider = "v302";
    public static String mPaidAppCode = "0";
    public static char mFirstAdsProvider = 'v';
    public static char mSecondAdsProvider = 'b';
    public static String mMetaData = "0";
    /**
     * Set to 0 when the parsed block data contains the application code, otherwise 1; left
     * unchanged if parsing throws before that point.
     */
    public static int mBlockStatus = 1;
    /**
     * Overwritten with the first '#' field of the server reply; stays 30 if that field is missing
     * or cannot be parsed.
     */
    public static int mAdsChangeDuration = 30;
    public static int mAvailableBannersCount = 2;
    /**
     * This flag and the two below come from the first three characters of the block data; 0
     * suppresses the ad at that point, and all three are forced to 0 for a blocked application.
     */
    public static int mShowAdsAdsAtLaunch = 1;
    public static int mShowAdsAdsAtExit = 1;
    public static int mShowAdsAdsAtMiddle = 1;
    public static String mCountryCode = null;
    public static String mNetworkCode = null;
    public static String mCellCode = null;

    public static boolean IsFullFile() {
        if (mIsApplicationFullVersion) {
            return true;
        } else {

            return false;
        }
    }
    public void StartAdfetching() {
    }

    /**
     * Delegates hit-testing to mAdsHandler only while mIsApplicationBlocked is set; otherwise it
     * reports false without checking the coordinates.
     */
    public boolean IsAdsClicked(int aXcordi, int aYCordi, boolean mIsOnTop, boolean mIsBottom) {
        boolean status = false;
        if (mIsApplicationBlocked) {
            status = mAdsHandler.IsAdsClicked(aXcordi, aYCordi, mIsOnTop, mIsBottom);
        }
        return status;
    }
   
    /**
     * Sets stopAdsCalling for any build that is not the full version; a full version leaves the
     * flag as it was.
     */
    public static void StartAdsModule() {
        if (!mIsApplicationFullVersion) {
            stopAdsCalling = true;
        }
    }
    /**
     * Shows the popup ad and stores mBackpop on it as the canvas to return to; full or blocked
     * builds go straight back to mBackpop instead.
     */
    public static void LaunchAdvertisementInMid(Canvas mBackpop) {
        if (!IsFullFile() && !mIsApplicationBlocked) {
            if (mPopupCanvas == null) {
                mPopupCanvas = new AdvertPopupCanvas();
            }
            mPopupCanvas.mBackObject = mBackpop;
            MMITMainMidlet.GetDisplay().setCurrent(mPopupCanvas);
        } else {
            MMITMainMidlet.GetDisplay().setCurrent(mBackpop);
        }
    }

    public static boolean IsApplicationBlocked(String aString) {
        // Wrapping in '#' bounds every field on both sides, so "30#M#110_vb_7_" becomes
        // "#30#M#110_vb_7_#" with four markers.
        aString = "#" + aString + "#";
        System.out.println("________________________________________________Dfdsf" + aString);
        String aStringToFind = MMITMainMidlet.mApplicationCode;
        boolean found = false;
        int mUnderScoreCounter[] = new int[50];

        int counter = 0;
        int hasharray[] = new int[20];

        for (int index = 0; index < aString.length(); ++index) {
            // Only the first 20 '#' positions are kept; any further fields are ignored.
            if (aString.charAt(index) == '#' && counter < hasharray.length) {
                hasharray[counter++] = index;
               
            }

        }
        // Fields are separated by '#': duration, metadata, block data
        if (counter < 4) {
            // Fewer than four markers means fewer than three fields, so nothing is parsed and no
            // static field is touched.
            return found;
        }
        String duration = aString.substring(hasharray[0] + 1, hasharray[1]);
        String metadata = aString.substring(hasharray[1] + 1, hasharray[2]);
        String blockdata = aString.substring(hasharray[2] + 1, hasharray[3]);
        mMetaData = metadata;
        counter = 0;
        // One pass both records underscore positions and searches for the application code; the
        // break on a match stops recording, so underscores after the match are never stored.
        for (int index = 0; index < blockdata.length(); ++index) {
            
            if (blockdata.charAt(index) == '_' && counter < mUnderScoreCounter.length) {
                System.out.println("Counter is + " + counter);
                mUnderScoreCounter[counter++] = index;
            }
            
            // Positions too close to the end for a full-length comparison are skipped, but their
            // underscores have already been recorded above.
            if ((index + aStringToFind.length()) > blockdata.length()) {
                continue;
            }
            
            // Compare the application code against the block data at this position
            String substring = blockdata.substring(index, index + aStringToFind.length());
            if ((substring.compareTo(aStringToFind)) != 0) {
                continue;
            }
            
            mIsApplicationBlocked = true;
            found = true;
            break;
        }

        System.out.println("________________________________________________1");
        try {
            try {
                // Block data layout: chars 0 to 2 are the launch, middle and exit flags, chars 4
                // and 5 the two provider letters, and the paid code lies between the second and
                // third underscore; for "110_vb_7_" underscores sit at 3, 6 and 8, giving paid
                // code "7".
                mFirstAdsProvider = blockdata.charAt(4);
                System.out.println("________________________________________________1");
                mSecondAdsProvider = blockdata.charAt(5);
                System.out.println("________________________________________________2" + (mUnderScoreCounter[2] + 1));
                // If fewer than three underscores were recorded, the unused slots are 0 and
                // substring throws; the catch then skips every later assignment, including
                // mBlockStatus.
                mPaidAppCode = blockdata.substring(mUnderScoreCounter[1] + 1, mUnderScoreCounter[2]);
                System.out.println("________________________________________________3");
                mAdsChangeDuration = Integer.parseInt(duration);
                System.out.println("________________________________________________4");
                mShowAdsAdsAtLaunch = Integer.parseInt(String.valueOf(blockdata.charAt(0)));
                System.out.println("________________________________________________6");
                mShowAdsAdsAtMiddle = Integer.parseInt(String.valueOf(blockdata.charAt(1)));
                System.out.println("________________________________________________7");
                mShowAdsAdsAtExit = Integer.parseInt(String.valueOf(blockdata.charAt(2)));
                System.out.println("________________________________________________exit");
                System.out.println("tester First Ads Proivder" + mFirstAdsProvider);
                System.out.println("Second Ads Proivder" + mSecondAdsProvider);
                System.out.println("Paid code Ads Proivder" + mPaidAppCode);
                System.out.println("Change Duration" + mAdsChangeDuration);
                System.out.println("Availabe banner " + mAvailableBannersCount);
                System.out.println("Show At Start " + mShowAdsAdsAtLaunch);
                System.out.println("Show At Middle " + mShowAdsAdsAtMiddle);
                System.out.println("Show At Exit " + mShowAdsAdsAtExit);
                if (mIsApplicationBlocked) {
                    mBlockStatus = 0;
                    mShowAdsAdsAtExit = 0;
                    mShowAdsAdsAtLaunch = 0;
                    mShowAdsAdsAtMiddle = 0;

                } else {
                    mBlockStatus = 1;
                }
            } catch (Exception e) {
            }
            // The result depends only on the code search, so it is returned even when parsing
            // failed part way.
            return found;
        }
        catch (Throwable e) {
            throw e;
        }
    }

    /**
     * aBlockPageName becomes both the server id and the query value of the config request the
     * loading screen makes.
     */
    public static void Start_MMIT_Method_v2(String aBlockPageName, String aAdsId,
            int aScreenWidth, int aScreenHeight) {
        MMITMainMidlet.InitializeMMITMidlet(aScreenWidth, aScreenHeight,
                MainMidlet.mMaintMidletS, MainMidlet.mMaintMidletS.mDisplay, null);
        BannerAdsHanlder.mInnerActiveAdsId = aAdsId;
        LoadingScreen.URL = "http://ads.example/adsserver/get_mmit_config.aspx?id=" + aBlockPageName;
        MMITMainMidlet.mSeverId = aBlockPageName;
        // These four application codes are treated as the full version and skip the config
        // download and all ads.
        if ((MMITMainMidlet.mApplicationCode.compareTo("400x24000") == 0)
                || (MMITMainMidlet.mApplicationCode.compareTo("240x32000") == 0)
                || (MMITMainMidlet.mApplicationCode.compareTo("240x40000") == 0)
                || (MMITMainMidlet.mApplicationCode.compareTo("360x64000") == 0)) {
            mIsApplicationFullVersion = true;
            MainMidlet.mMaintMidletS.startMainApp();
        } else {
            MMITMainMidlet.GetDisplay().setCurrent(new LoadingScreen(new ILoadingScreenCallback() {

                public void LoadingCanvasCallback(String string) {
                    // A reply of "0" exits the midlet instead of starting the game.
                    if (string.compareTo("0") == 0) {
                        MainMidlet.mMaintMidletS.MMITExit(true);
                    } else {
                        // IsApplicationBlocked must run first because it fills
                        // mShowAdsAdsAtLaunch, which the next branch reads; every non-exit path
                        // then initializes banner data after starting the app or the launch ad.
                        if (BannerStarterImpl.IsApplicationBlocked(string)) {
                            MainMidlet.mMaintMidletS.startMainApp();
                            mBannerAdsHandler.initializedBannerData();
                        } else if(mShowAdsAdsAtLaunch == 0){
                            MainMidlet.mMaintMidletS.startMainApp();
                            mBannerAdsHandler.initializedBannerData();
                        }else{
                            MainMidlet.mMaintMidletS.LaunchAdsProvider1(ADS_LAUNCH_AT_START, null);
                            mBannerAdsHandler.initializedBannerData();
                        }
                    }
                }
            }));
        }
    }
}
