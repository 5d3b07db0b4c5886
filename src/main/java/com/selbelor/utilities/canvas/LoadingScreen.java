/*
 * Building the screen starts the fetch thread at once, so URL must be set first. run reads the
 * whole body byte by byte on that thread and then calls the callback once, with "" when opening or
 * reading throws.
 */
package com.selbelor.utilities.canvas;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

/**
 * Shows "Loading..." while a thread of its own reads the reply of URL and hands it to the
 * callback.
 */
public class LoadingScreen extends Canvas implements Runnable
{
	public static String URL;
	ILoadingScreenCallback mCallBack;

	public LoadingScreen(ILoadingScreenCallback aCallBack)
	{
		mCallBack = aCallBack;
		setFullScreenMode(true);
		new Thread(this).start();
	}

	public void run()
	{
		String reply = "";
		try
		{
			HttpConnection connection = (HttpConnection) Connector.open(URL);
			InputStream in = connection.openInputStream();
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			int read;
			while ((read = in.read()) != -1)
			{
				out.write(read);
			}
			in.close();
			connection.close();
			// The body is decoded with the platform's default encoding.
			reply = new String(out.toByteArray());
		}
		catch (Exception e)
		{
			System.out.println("LoadingScreen fetch failed " + e);
		}
		System.out.println("LoadingScreen reply " + reply);
		// The callback runs on the fetch thread, not on the display's event thread.
		mCallBack.LoadingCanvasCallback(reply);
	}

	protected void paint(Graphics g)
	{
		g.setColor(0x000000);
		g.fillRect(0, 0, getWidth(), getHeight());
		g.setColor(0xffffff);
		g.drawString("Loading...", getWidth() / 2, getHeight() / 2, Graphics.HCENTER | Graphics.BASELINE);
	}
}
