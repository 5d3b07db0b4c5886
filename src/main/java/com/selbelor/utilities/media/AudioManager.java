/*
 * A lazily created singleton starts one Player per playSample call and keeps every started player
 * in mPlayers until stopAll stops, closes and forgets them. The end of a sample is reported
 * through one callback shared by all players, together with the number the caller gave that
 * sample.
 */
package com.selbelor.utilities.media;

import java.util.Vector;

import javax.microedition.media.Manager;
import javax.microedition.media.Player;
import javax.microedition.media.PlayerListener;

/**
 * One shared player of the sounds in the jar; a sound that can't be played is printed and
 * skipped.
 */
public class AudioManager
{
	static AudioManager mInstance = null;
	IAudioManagerCallback mCallBack = null;
	Vector mPlayers = new Vector();

	public static AudioManager getInstance()
	{
		if (mInstance == null)
		{
			mInstance = new AudioManager();
		}
		return mInstance;
	}

	/**
	 * Also makes aCallBack the one told when a sample ends.
	 */
	public static AudioManager getInstance(IAudioManagerCallback aCallBack)
	{
		getInstance().mCallBack = aCallBack;
		return mInstance;
	}

	public void playSample(String aResource, boolean aLoop, final int aPlayerNumber)
	{
		try
		{
			Player player = Manager.createPlayer(getClass().getResourceAsStream("/" + aResource),
					"audio/" + aResource.substring(aResource.lastIndexOf('.') + 1));
			player.addPlayerListener(new PlayerListener()
			{
				public void playerUpdate(Player aPlayer, String aEvent, Object aData)
				{
					// mCallBack is read when the event arrives, so the callback set most recently
					// hears the end of every sample, including ones started before it was set.
					if (aEvent == PlayerListener.END_OF_MEDIA && mCallBack != null)
					{
						mCallBack.AudioManagerCompleted(aPlayerNumber);
					}
				}
			});
			if (aLoop)
			{
				// A loop count of -1 repeats the sample until it is stopped.
				player.setLoopCount(-1);
			}
			mPlayers.addElement(player);
			player.start();
		}
		catch (Exception e)
		{
			System.out.println("playSample skipped " + aResource + " " + e);
		}
	}

	public void stopAll()
	{
		for (int i = 0; i < mPlayers.size(); i++)
		{
			Player player = (Player) mPlayers.elementAt(i);
			try
			{
				player.stop();
			}
			catch (Exception e)
			{
				System.out.println("stopAll " + e);
			}
			// close runs even when stop threw, so each player is released before the list is
			// cleared.
			player.close();
		}
		mPlayers.removeAllElements();
	}
}
