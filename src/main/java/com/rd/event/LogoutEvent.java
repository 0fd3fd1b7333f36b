/*
 * Fieldless class; an instance holds no data, only its type.
 */
package com.rd.event;

public class LogoutEvent {

    public LogoutEvent() {
    }
}
