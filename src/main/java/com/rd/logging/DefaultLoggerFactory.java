/*
 * Creates AndroidLogger instances for Logger's static lookups; a class becomes its simple name as
 * the tag, so DateUtils.class logs under "DateUtils".
 */
package com.rd.logging;

public class DefaultLoggerFactory extends LoggerFactory {

	@Override
	public Logger newLogger(Class<?> cls) {

		return new AndroidLogger(cls.getSimpleName());
	}

	@Override
	public Logger newLogger(String msg) {
		return new AndroidLogger(msg);
	}

    @Override
    public Logger newLogger() {
        return new AndroidLogger();
    }
}
