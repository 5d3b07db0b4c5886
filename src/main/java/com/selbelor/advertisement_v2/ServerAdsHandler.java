/*
 * Stores the MainMidlet it is given and has no other behaviour.
 */
package com.selbelor.advertisement_v2;

import com.selbelor.mysolitaire.MainMidlet;

public class ServerAdsHandler
{
	MainMidlet mMidlet;

	public ServerAdsHandler(MainMidlet aMidlet)
	{
		mMidlet = aMidlet;
	}
}
