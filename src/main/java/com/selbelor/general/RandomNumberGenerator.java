package com.selbelor.general;

import java.util.Random;

public class RandomNumberGenerator {
	static Random mRandom = new Random();

	/**
	 * Uniform from aMin to aMax, both included.
	 */
	public static int GetRandomNumber(int aMin, int aMax) {
		// aMax below aMin makes nextInt throw; (3, 5) gives 3, 4 or 5.
		return aMin + mRandom.nextInt(aMax - aMin + 1);
	}
}
