/*
 * Builds a help screen: a Form titled Help holding one StringItem with the given text and a Back
 * command, and makes it the current display as soon as it is constructed. The object registers
 * itself as the Form's command listener, so a caller can drop its reference, as GridMenu does with
 * new HelpClass(...), and Back still reaches commandAction, which returns to the main menu.
 */
package com.selbelor.general;

import com.selbelor.mysolitaire.MainMidlet;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.StringItem;

public class HelpClass implements CommandListener
{
    Form fm=new Form("Help");
    String s;
    StringItem sb;
    Command Back;
    /**
     * Static rules text that GridMenu passes in when its fourth button is pressed.
     */
    public static String str="Solitaire: Rules and basics\n\n" +
    						 "The object:\n"+
    						 "To create four piles of cards, one for each suit, in ascending" +
                             " order, beginning with ace and ending with king.\n\n" +
                             "How to play!\n" +
                             "*  Each Home stack must start with an ace. " +
                             "You'll have to move cards between columns until you find one.\n" +
                             "*  You can't move the cards randomaly between columns." +
                             " Columns must be built in descending order, i.e.; from king to ace.\n" +
                             "*  Cards in columns must be placed in alternating colors.\n" +
                             "*  You can also move a series of cards between columns." +
                             " Just click the card in the run and drag all of them to the column where you want.\n" +
                             "*  Whenever there are no more moves to play, turn over cards from the reserve deck, one at a time.\n" +
                             "*  Once all reserve cards have been turned over, the entire stack can be turned back face down and reused.\n" +
                             "*  You can move a card to the Home stack by dragging it there.\n" +
                             "*  To win the game you must free up all faced down cards and " +
                             "build each of the suit piles from ace to king." ;
    public HelpClass(String st){
        s=st;
        sb=new StringItem("",s);
        fm.append(sb);
        Back =new Command("Back", Command.BACK, 2);
        fm.addCommand(Back);
        fm.setCommandListener(this);
        // Because the screen switch happens here, merely constructing the object shows the help.
        Display.getDisplay(MainMidlet.mMaintMidletS).setCurrent(fm);
    }
   
    public void commandAction(Command c, Displayable d)
	{
    	
		// The command is matched by its label text, so changing the label in the constructor would
		// stop Back from returning to the menu; any other command is ignored.
		if (c.getLabel().equals("Back"))
        {
			
            MainMidlet.mMaintMidletS.StartMainMenu();
			
        }
    }
}
