package com.selbelor.general;

//Class for distributing a random card without repetition amongst all 52 cards. 
public class UniqueRandomNumber {
	/**
	 * Entry i of both arrays describes the i-th card dealt: suit 1-4 and rank 1-13.
	 */
	public int[] cardTypeSequence = new int[52];
	public int[] cardValueSequence = new int[52];
	boolean[] mStatusForSpade = new boolean[13];
	boolean[] mStatusForHeart = new boolean[13];
	boolean[] mStatusForDiamond = new boolean[13];
	boolean[] mStatusForClubs = new boolean[13];
	int mCounter = 0;
	int value = 0;
	int randomNumber, index, cardType = 0;

	public void show() {
		mCounter = 0;
		for (int i = 0; i < 52; i++) {
			value = getCardValue();
			// A draw returns 0 when all four suits of the chosen rank are used; it keeps retrying
			// until a free card is found, so all 52 are filled.
			while (value == 0) {
				value = getCardValue();
			}
		}
	}
	

	int getCardValue() {
		randomNumber = RandomNumberGenerator.GetRandomNumber(1, 13);
		index = randomNumber - 1;
		cardType = 0;
		// Suits are tried from clubs down to spades, so the first draw of a rank always gives
		// clubs.
		for (int j = 3; j >= 0; j--) {

			if (j == 0 && !mStatusForSpade[index]) {
				mStatusForSpade[index] = true;
				cardType = 1;
				break;
			} else if (j == 1 && !mStatusForHeart[index]) {
				mStatusForHeart[index] = true;
				cardType = 2;
				break;
			} else if (j == 2 && !mStatusForDiamond[index]) {
				mStatusForDiamond[index] = true;
				cardType = 3;
				break;
			} else if (j == 3 && !mStatusForClubs[index]) {
				mStatusForClubs[index] = true;
				cardType = 4;
				break;
			}

		}
		if (cardType == 0) {
			return 0;
		}
		cardTypeSequence[mCounter] = cardType;
		cardValueSequence[mCounter] = randomNumber;
		mCounter++;
		return cardType;
	}

}
