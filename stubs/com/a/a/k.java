// Stand-in for the PDF library's DocumentException: a checked wrapper around OpenPDF's DocumentException.
package com.a.a;

public class k extends Exception {

    public k(Exception cause) {
        super(cause);
    }
}
