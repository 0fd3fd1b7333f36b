/*
 * Declares a package-private class with no fields or methods.
 */
package com.rd.ui.my;

class EmptyStub {
}
