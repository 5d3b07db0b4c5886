package com.selbelor.utilities.MMITMidlet;

/**
 * Told when the back command of a screen is chosen.
 */
public interface IExitNotifierInterface
{
	/**
	 * Called each time the Back command that SetBackCommand adds is chosen.
	 */
	void Exit();
}
