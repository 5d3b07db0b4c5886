/*
 * Deals the 52 cards in random order into two parallel arrays, suit in cardTypeSequence and rank
 * in cardValueSequence, both indexed by draw position.
 */
package com.selbelor.general;

import com.selbelor.mysolitaire.CardClass;

//Class for distributing a random card without repetition amongst all 52 cards. 
public class UniqueRandomNumber {
	public int[] cardTypeSequence = new int[52];
	public int[] cardValueSequence = new int[52];
	boolean[] mStatusForSpade = new boolean[13];
	boolean[] mStatusForHeart = new boolean[13];
	boolean[] mStatusForDiamond = new boolean[13];
	boolean[] mStatusForClubs = new boolean[13];
	int mCounter = 0;
	int value = 0;
	int randomNumber, index, cardType = 0;

	/**
	 * A zero from drawCard means every suit of the drawn rank was already dealt and nothing was
	 * stored, so it redraws until each of the 52 slots is filled.
	 */
	public void shuffle() {
		mCounter = 0;
		for (int i = 0; i < 52; i++) {
			value = drawCard();
			while (value == 0) {
				value = drawCard();
			}
		}
	}
	

	/**
	 * Gives the drawn rank its first unused suit; the per-suit flags are indexed by rank minus
	 * one. If hearts and diamonds of rank 7 are dealt, the next 7 drawn becomes clubs.
	 */
	int drawCard() {
		randomNumber = RandomNumberGenerator.GetRandomNumber(1, 13);
		index = randomNumber - 1;
		cardType = 0;
		// Suits are tried from hearts down to spades, so the first draw of a rank always gives
		// hearts.
		for (int j = 3; j >= 0; j--) {

			if (j == 0 && !mStatusForSpade[index]) {
				mStatusForSpade[index] = true;
				cardType = CardClass.SPADE;
				break;
			} else if (j == 1 && !mStatusForClubs[index]) {
				mStatusForClubs[index] = true;
				cardType = CardClass.CLUBS;
				break;
			} else if (j == 2 && !mStatusForDiamond[index]) {
				mStatusForDiamond[index] = true;
				cardType = CardClass.DIAMOND;
				break;
			} else if (j == 3 && !mStatusForHeart[index]) {
				mStatusForHeart[index] = true;
				cardType = CardClass.HEART;
				break;
			}

		}
		// No free suit for this rank: return 0 without advancing mCounter.
		if (cardType == 0) {
			return 0;
		}
		cardTypeSequence[mCounter] = cardType;
		cardValueSequence[mCounter] = randomNumber;
		mCounter++;
		return cardType;
	}

}
