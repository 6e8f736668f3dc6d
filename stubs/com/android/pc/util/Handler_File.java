/*
 * Stand-in for the Android IOC framework's Handler_File (com.android.pc), which no registry serves.
 * Objects are stored with Java serialisation in files of the application's files folder.
 */
package com.android.pc.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import android.util.Log;

import com.android.pc.ioc.app.Ioc;

public class Handler_File {
	private static final String TAG = "Handler_File";

	private static File file(String name) {
		return new File(Ioc.getIoc().getApplication().getFilesDir(), name);
	}

	public static void saveObject(String name, Object object) {
		try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file(name)))) {
			out.writeObject(object);
		} catch (Exception e) {
			Log.e(TAG, "saveObject " + name, e);
		}
	}

	/**
	 * Answers null when there is no such file or it cannot be read.
	 */
	public static Object getObject(String name) {
		File file = file(name);
		if (!file.exists()) {
			return null;
		}
		try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
			return in.readObject();
		} catch (Exception e) {
			Log.e(TAG, "getObject " + name, e);
			return null;
		}
	}
}
