package com.selbelor.utilities.media;

/**
 * Told when a sample started with that player number has ended.
 */
public interface IAudioManagerCallback
{
	/**
	 * aPlayerNumber is the value given to playSample; nothing keeps it unique.
	 */
	void AudioManagerCompleted(int aPlayerNumber);
}
