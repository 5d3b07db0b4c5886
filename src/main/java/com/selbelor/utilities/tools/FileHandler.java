/*
 * Each store name holds one record: WriteData creates the store if needed and then adds the first
 * record or overwrites the record enumerated first. ReadData opens without creating, so a name
 * never written throws inside and comes back as null.
 */
package com.selbelor.utilities.tools;

import javax.microedition.rms.RecordStore;

/**
 * Keeps one string in each named RMS record store.
 */
public class FileHandler
{
	public static void WriteData(String aName, String aData)
	{
		try
		{
			RecordStore store = RecordStore.openRecordStore(aName, true);
			// getBytes here and new String in ReadData both use the default encoding, so text
			// round-trips on the same device.
			byte[] data = aData.getBytes();
			if (store.getNumRecords() == 0)
			{
				store.addRecord(data, 0, data.length);
			}
			else
			{
				store.setRecord(store.enumerateRecords(null, null, false).nextRecordId(), data, 0, data.length);
			}
			store.closeRecordStore();
		}
		catch (Exception e)
		{
			System.out.println("WriteData failed " + aName + " " + e);
		}
	}

	/**
	 * What WriteData kept under aName, or null when nothing was.
	 */
	public static String ReadData(String aName)
	{
		try
		{
			RecordStore store = RecordStore.openRecordStore(aName, false);
			String data = new String(store.enumerateRecords(null, null, false).nextRecord());
			store.closeRecordStore();
			return data;
		}
		catch (Exception e)
		{
			System.out.println("ReadData " + aName + " " + e);
			return null;
		}
	}
}
