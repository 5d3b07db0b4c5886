/*
 * Drives the game from JUnit tests: Start launches the emulator, the waits poll the current
 * Displayable, and OnPhone runs touches and paints as tasks on the display's serial queue.
 * Reflection reaches private fields, pointer handlers and commands. Card helpers either move cards
 * between the table's piles directly or drag them through the canvas's pointer handlers. mPrinted
 * collects all output from Start on and is never cleared, so Printed also finds text from earlier
 * tests in the same JVM.
 */
package com.selbelor.mysolitaire;

import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.ServerSocket;
import java.net.Socket;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;

import org.microemu.app.Headless;

/**
 * Starts the MIDlet as a phone does: MicroEmulator headless in this JVM, its config request
 * answered by stubs/ConfigServer.java through the proxy setting. Then taps the screens.
 */
public class Phone
{
	/**
	 * Config replies handed to the stub server; BLOCKED differs only in its last field, which
	 * matches the application code InitializeMMITMidlet builds for a 320x240 screen, "320x24000".
	 */
	static final String ADS_ON = "30#0#1110vb_x_0_y";
	static final String BLOCKED = "30#0#1110vb_x_0_320x24000";
	/**
	 * Copy of everything printed after Start swapped System.out; it has its own lock because
	 * emulator threads print while tests read it.
	 */
	static final ByteArrayOutputStream mPrinted = new ByteArrayOutputStream();

	static void Start(String aReply) throws Exception
	{
		int port;
		// Binding port 0 lets the OS pick a free port; the socket is closed again so the config
		// server can take that number.
		try (ServerSocket socket = new ServerSocket(0))
		{
			port = socket.getLocalPort();
		}
		// Runs the stub as a single-file Java program with the port and reply as arguments; the
		// shutdown hook kills it when the test JVM exits.
		final Process server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
				"stubs/ConfigServer.java", "" + port, aReply).inheritIO().start();
		Runtime.getRuntime().addShutdownHook(new Thread(server::destroy));
		long end = System.currentTimeMillis() + 30000;
		// Polls every 100 ms for up to 30 seconds until a TCP connect succeeds, which means the
		// stub is listening, and fails the test otherwise.
		while (true)
		{
			try (Socket socket = new Socket("127.0.0.1", port))
			{
				break;
			}
			catch (Exception e)
			{
				if (System.currentTimeMillis() > end)
					fail("config server did not start");
				Thread.sleep(100);
			}
		}
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", "" + port);
		final PrintStream out = System.out;
		// Every byte goes both to the original stream and to mPrinted; autoflush makes each
		// println visible at once.
		System.setOut(new PrintStream(new java.io.OutputStream()
		{
			public void write(int b)
			{
				out.write(b);
				synchronized (mPrinted)
				{
					mPrinted.write(b);
				}
			}
		}, true));
		// The emulator runs on its own thread so Start returns at once. The 320x240 screen is what
		// the tests' tap coordinates and PaintNow assume, and RMS is kept in memory.
		new Thread(() -> Headless.main(new String[] { "--usesystemclassloader", "--rms", "memory",
				"--resizableDevice", "320", "240", "--propertiesjad", "target/MySolitaire.jad",
				"com.selbelor.mysolitaire.MainMidlet" })).start();
	}

	/** Starts the game and taps through the splash to the main menu. */
	static Displayable Menu(String aReply) throws Exception
	{
		Start(aReply);
		// The first tap leaves the splash; the second taps whatever screen comes next, such as the
		// start ad, at the same point.
		Tap(WaitFor(com.selbelor.general.SplashScreenView.class), 10, 10);
		Tap(Current(), 10, 10);
		return MenuShown();
	}

	/** Waits for the menu and for its buttons. */
	static Displayable MenuShown() throws Exception
	{
		Displayable menu = WaitFor(com.selbelor.general.GridMenu.class);
		// The menu counts as ready once its sixth button slot is filled and mVirtualImg has been
		// cleared.
		Until(() -> ((Object[]) Get(menu, "mMenuButtons"))[5] != null && Get(menu, "mVirtualImg") == null);
		return menu;
	}

	/** Taps Play in the menu and waits for the dealt table. */
	static MyCanvas Play() throws Exception
	{
		Tap(MenuShown(), 85, 70);
		return Table();
	}

	static MyCanvas Table() throws Exception
	{
		MyCanvas table = (MyCanvas) WaitFor(MyCanvas.class);
		// The table is ready once the seventh column and the stock exist and no progress step is
		// running; one paint then follows.
		Until(() -> table.mCardCont[6] != null && table.mStockContainer != null && !table.mIsProgressing);
		Paint(table);
		return table;
	}

	static Displayable Current()
	{
		MainMidlet midlet = MainMidlet.mMaintMidletS;
		// Null while the MIDlet or its display is not set yet, so the waits just keep polling.
		return midlet == null || midlet.mDisplay == null ? null : midlet.mDisplay.getCurrent();
	}

	static Displayable WaitFor(Class aScreen) throws Exception
	{
		Until(() -> aScreen.isInstance(Current()));
		return Current();
	}

	interface Condition
	{
		boolean Holds() throws Exception;
	}

	static void Until(Condition aCondition) throws Exception
	{
		// Checks every 50 ms for up to 20 seconds; the failure names the current screen, and an
		// exception thrown by the condition ends the wait at once.
		long end = System.currentTimeMillis() + 20000;
		while (!aCondition.Holds())
		{
			if (System.currentTimeMillis() > end)
				fail("timed out on " + Current());
			Thread.sleep(50);
		}
	}

	static boolean Printed(String aText)
	{
		synchronized (mPrinted)
		{
			// A substring search over all captured output, so text printed by any earlier step
			// also counts.
			return mPrinted.toString().contains(aText);
		}
	}

	static boolean Ended() throws Exception
	{
		return (Boolean) Get(MainMidlet.mMaintMidletS, "destroyed");
	}

	static Object Get(Object aObject, String aName) throws Exception
	{
		// Walks from the runtime class up through its superclasses, so inherited fields such as a
		// Displayable's listener are found; the first class declaring the name wins.
		for (Class c = aObject.getClass(); c != null; c = c.getSuperclass())
		{
			try
			{
				Field field = c.getDeclaredField(aName);
				field.setAccessible(true);
				return field.get(aObject);
			}
			catch (NoSuchFieldException e)
			{
			}
		}
		throw new NoSuchFieldException(aName);
	}

	interface Action
	{
		void Run() throws Exception;
	}

	/** Runs aAction on the phone's event thread, between its paints, as a touch is run. */
	static void OnPhone(Action aAction) throws Exception
	{
		// callSerially queues the task on the event thread; get blocks until it has run and
		// rethrows any failure wrapped in an ExecutionException.
		java.util.concurrent.FutureTask<Object> task = new java.util.concurrent.FutureTask<Object>(() -> {
			aAction.Run();
			return null;
		});
		MainMidlet.mMaintMidletS.mDisplay.callSerially(task);
		task.get();
	}

	static void Pointer(Object aScreen, String aMethod, int x, int y) throws Exception
	{
		// Uses the nearest class that declares the handler; if no class in the chain declares it,
		// nothing happens.
		for (Class c = aScreen.getClass(); c != null; c = c.getSuperclass())
		{
			try
			{
				Method method = c.getDeclaredMethod(aMethod, int.class, int.class);
				method.setAccessible(true);
				method.invoke(aScreen, x, y);
				return;
			}
			catch (NoSuchMethodException e)
			{
			}
		}
	}

	static void Tap(Object aScreen, int x, int y) throws Exception
	{
		// Press and release share one queued task, so no paint or other event can run between
		// them.
		OnPhone(() -> {
			Pointer(aScreen, "pointerPressed", x, y);
			Pointer(aScreen, "pointerReleased", x, y);
		});
	}

	/** Chooses the screen's back command. */
	static void Back(Displayable aScreen) throws Exception
	{
		// Every BACK command found is fired straight at the listener field; a screen with two BACK
		// commands gets both.
		Method commands = Displayable.class.getDeclaredMethod("getCommands");
		commands.setAccessible(true);
		for (Object command : (java.util.Vector) commands.invoke(aScreen))
		{
			if (((Command) command).getCommandType() == Command.BACK)
				((CommandListener) Get(aScreen, "listener")).commandAction((Command) command, aScreen);
		}
	}

	/** The game's card of that value and suit. */
	static CardClass Find(MyCanvas aTable, int aValue, int aType)
	{
		// Linear search over the whole deck; a missing card fails with "value/type".
		for (int i = 0; i < aTable.mCardClass.length; i++)
		{
			if (aTable.mCardClass[i].mCardValue == aValue && aTable.mCardClass[i].mCardType == aType)
				return aTable.mCardClass[i];
		}
		throw new AssertionError(aValue + "/" + aType);
	}

	/** Takes the card off the pile that holds it and adds it to aPile, a column or a foundation. */
	static void MoveTo(MyCanvas aTable, CardClass aCard, Object aPile) throws Exception
	{
		OnPhone(() -> MoveNow(aTable, aCard, aPile));
	}

	/**
	 * Removes the card from every pile holding it (columns, foundations, stock and waste) before
	 * adding it to aPile; no move rule is checked, so a test can set up any layout.
	 */
	static void MoveNow(MyCanvas aTable, CardClass aCard, Object aPile)
	{
		for (int i = 0; i < 7; i++)
		{
			if (aTable.mCardCont[i].mVectorForCards.contains(aCard))
				aTable.mCardCont[i].removeElement(aTable.mCardCont[i].mVectorForCards.indexOf(aCard));
		}
		for (int i = 0; i < 4; i++)
		{
			FinalCardContainer pile = aTable.mFinalCardContainer[i];
			if (pile.mVectorForFinalCards.contains(aCard))
				pile.removeElement(pile.mVectorForFinalCards.indexOf(aCard));
		}
		AddNewCardContainer[] upper = { aTable.mStockContainer, aTable.mWasteContainer };
		for (int i = 0; i < 2; i++)
		{
			if (upper[i].mAddNewCardVector.contains(aCard))
				upper[i].removeElement(upper[i].mAddNewCardVector.indexOf(aCard));
		}
		if (aPile instanceof CardContainer)
			((CardContainer) aPile).addElement(aCard);
		else
			((FinalCardContainer) aPile).addElement(aCard);
	}

	static CardClass Top(CardContainer aColumn)
	{
		// Vector.lastElement throws on an empty column.
		return (CardClass) aColumn.mVectorForCards.lastElement();
	}

	/** Drags the card at aIndex of a column, and the cards above it, to (x, y). */
	static void Drag(MyCanvas aTable, CardContainer aFrom, int aIndex, int x, int y) throws Exception
	{
		// Presses 5 px inside the card's visible strip: with the column at (x, 40) and aIndex 2
		// the press is at (x + 5, 40 + 2 * CARD_Y_GAP + 5).
		Drag(aTable, aFrom.mXPosOfCardDeck + 5, aFrom.mYPosOfCardDeck + aIndex * MainMidlet.CARD_Y_GAP + 5, x, y);
	}

	static void Drag(MyCanvas aTable, int aFromX, int aFromY, int x, int y) throws Exception
	{
		// Press, a single drag step straight to the target and release all run in one task,
		// between paints.
		OnPhone(() -> {
			PaintNow(aTable);
			aTable.pointerPressed(aFromX, aFromY);
			aTable.pointerDragged(x, y);
			aTable.pointerReleased(x, y);
			PaintNow(aTable);
		});
	}

	/** Drags the top card of aFrom onto the column aTo. */
	static void Drag(MyCanvas aTable, CardContainer aFrom, CardContainer aTo) throws Exception
	{
		// Drops 10 px right of and 5 px below the target column's origin.
		Drag(aTable, aFrom, aFrom.mTotalNoOfItem - 1, aTo.mXPosOfCardDeck + 10, aTo.mYPosOfCardDeck + 5);
	}

	/** Paints the table at once, as the phone would before the next touch. */
	static void Paint(MyCanvas aTable) throws Exception
	{
		OnPhone(() -> PaintNow(aTable));
	}

	static void PaintNow(MyCanvas aTable)
	{
		// Paints into an off-screen 320x240 image, the emulator's screen size.
		aTable.paint(Image.createImage(320, 240).getGraphics());
	}
}
