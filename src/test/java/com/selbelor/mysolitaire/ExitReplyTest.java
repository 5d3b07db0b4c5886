/*
 * With the config reply "0", the MIDlet must end by itself once it has started.
 */
package com.selbelor.mysolitaire;

import org.junit.Test;

public class ExitReplyTest
{
	@Test
	public void ReplyZeroEndsTheMidlet() throws Exception
	{
		Phone.Start("0");
		Phone.Until(() -> MainMidlet.mMaintMidletS != null && Phone.Ended());
	}
}
