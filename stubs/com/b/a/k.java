// Stand-in for the event bus's thread rule: a is the only rule the app uses.
package com.b.a;

public enum k {
    a
}
