/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.rd.ui.my;

class EmptyPlaceholderOne {
}
