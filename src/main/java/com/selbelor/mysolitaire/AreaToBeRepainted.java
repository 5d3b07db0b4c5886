/*
 * Lets a container ask for one screen rectangle to be repainted.
 */
package com.selbelor.mysolitaire;

interface AreaToBeRepainted
{
	void repaintArea(int aXPos, int aYPos, int aWidth, int aHeight);
}
