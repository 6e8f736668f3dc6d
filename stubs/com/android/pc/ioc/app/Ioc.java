/*
 * Stand-in for the Android IOC framework's Ioc (com.android.pc), which no registry serves.
 * It only keeps the application that App hands it, for Handler_File.
 */
package com.android.pc.ioc.app;

import android.app.Application;

public class Ioc {
	private static final Ioc ioc = new Ioc();
	private Application application;

	public static Ioc getIoc() {
		return ioc;
	}

	public void init(Application application) {
		this.application = application;
	}

	public Application getApplication() {
		return application;
	}
}
