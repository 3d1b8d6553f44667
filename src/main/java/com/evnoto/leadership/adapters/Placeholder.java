/*
 * Package-private class that declares no fields, constructors or methods.
 */
package com.evnoto.leadership.adapters;

class Placeholder {
    
}
