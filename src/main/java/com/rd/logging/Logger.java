/*
 * Abstract logging facade whose static getters obtain instances from a DefaultLoggerFactory held
 * in a static field.
 */
package com.rd.logging;

public abstract class Logger {
	/**
	 * Must stay declared above defaultLogger: static fields initialize in textual order, so
	 * getDefaultLogger would otherwise read a null factory.
	 */
	private static final LoggerFactory factory = new DefaultLoggerFactory();
	public static Logger defaultLogger = getDefaultLogger();

	public static Logger getLogger(Class<?> clazz) {
		return factory.newLogger(clazz);
	}
	
	
	public static Logger getLogger(String name) {
		return factory.newLogger(name);
	}


	public abstract void debug(String ...msg);
	public abstract void error(String msg,Throwable t);

	public abstract void debug(String msg, Throwable t);
	/**
	 * A null array gives ""; otherwise each piece gets a "**" prefix between start and end
	 * markers, e.g. ("a","b") gives "****start****a**b**end****".
	 */
	public static String joinMessages(String ...msg) {
		String s ;

		if (msg == null) {
			s =  ("");

		} else {

			StringBuffer buffer = new StringBuffer();
			buffer.append("****start**");
			for (String m : msg) {
				buffer.append("**").append(m);
			}
			buffer.append("**end****");
			s = buffer.toString();
		}

		return s;
	}
	public static Logger getDefaultLogger() {
		return factory.newLogger();
	}

}
