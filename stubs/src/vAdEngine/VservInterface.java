/*
 * Stand-in for the ad SDK's full screen ad engine (vAdEngine): plain, shows no ad.
 */
package vAdEngine;

/**
 * What the ad engine calls on the midlet when an ad point is passed.
 */
public interface VservInterface
{
	void constructorMainApp();

	void startMainApp();

	void resumeMainApp();
}
