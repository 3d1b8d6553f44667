/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.evnoto.leadership.adapters;

class PlaceholderStub {
}
