/*
 * Declares an empty class with no fields or methods.
 */
package com.rd.task;

public class MyCuponsTask {
}
