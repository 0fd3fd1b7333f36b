/*
 * Sends log calls to Android's Log under a per-instance tag, with debug output switched off and
 * error output always on.
 */
package com.rd.logging;

import android.util.Log;

public class AndroidLogger extends Logger {

	/**
	 * Tag passed to every Log call; the no-argument constructor sets it to "rd".
	 */
	private String tag;

    public AndroidLogger() {
        tag = "rd";
    }

	public AndroidLogger(String msg) {
		tag = msg;
	}
    public boolean isDebugEnabled() {

        // Because this returns false, both debug overloads below write nothing.
        return false;


    }

    public boolean isErrorEnabled() {

        return true;

    }

	@Override
	public void debug(String msg, Throwable t) {

		if (this.isDebugEnabled()) {
			Log.d(tag, msg, t);
		}
	}

	@Override
	public void debug(String... msg) {
        if (this.isDebugEnabled()) {
            String s = Logger.joinMessages(msg);
            Log.d(tag, s);
        }
	}

    @Override
    public void error(String msg, Throwable t) {
        if (this.isErrorEnabled()) {
            Log.e(tag,msg,t);

        }
    }
}
