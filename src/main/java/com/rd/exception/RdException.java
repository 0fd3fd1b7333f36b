/*
 * Checked exception type with no fields or constructors beyond the default.
 */
package com.rd.exception;

public class RdException extends Exception {

}
