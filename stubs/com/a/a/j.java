// Stand-in for the PDF library's Document: hands on to com.lowagie.text.Document.
package com.a.a;

import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;

public class j {
    private final Document document = new Document();

    public void a() {
        document.open();
    }

    public void a(l element) throws k {
        try {
            document.add(element.element());
        } catch (DocumentException e) {
            throw new k(e);
        }
    }

    public void b() {
        document.close();
    }

    public final Document document() {
        return document;
    }
}
