// Stand-in for the PDF library's Element: something a document can add, backed by an OpenPDF element.
package com.a.a;

import com.lowagie.text.Element;

public abstract class l {

    l() {
    }

    abstract Element element();
}
