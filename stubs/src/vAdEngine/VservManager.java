/*
 * Stand-in for the ad SDK's full screen ad engine (vAdEngine): plain, shows no ad and goes on at
 * once as its showAt setting says.
 */
package vAdEngine;

import java.util.Hashtable;

import javax.microedition.midlet.MIDlet;

public class VservManager
{
	public VservManager(MIDlet aMidlet, Hashtable aConfig)
	{
		String showAt = (String) aConfig.get("showAt");
		System.out.println("VservManager stand-in: no ad at " + showAt);
		if ("start".equals(showAt))
		{
			((VservInterface) aMidlet).startMainApp();
		}
		else if ("mid".equals(showAt))
		{
			((VservInterface) aMidlet).resumeMainApp();
		}
		else if ("end".equals(showAt))
		{
			aMidlet.notifyDestroyed();
		}
	}
}
