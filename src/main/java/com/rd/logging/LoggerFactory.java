/*
 * Contract for creating loggers from a class, from a name, or with no argument.
 */
package com.rd.logging;

public abstract class LoggerFactory {
    public abstract Logger newLogger(Class<?> cls);
    public abstract Logger newLogger(String msg);
     public abstract Logger newLogger();

}
