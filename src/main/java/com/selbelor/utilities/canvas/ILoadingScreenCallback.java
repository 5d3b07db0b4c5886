package com.selbelor.utilities.canvas;

/**
 * Gets the reply that LoadingScreen fetched, or "" when the fetch failed.
 */
public interface ILoadingScreenCallback
{
	/**
	 * Called on LoadingScreen's own thread, not the event thread.
	 */
	void LoadingCanvasCallback(String aReply);
}
