/*
 * An empty package-private class with no fields or methods.
 */
package com.app.fragment;

class EmptyHolder {
   
}
