// Stand-in for the PDF library's PdfWriter: hands on to com.lowagie.text.pdf.PdfWriter.
package com.a.a.e;

import com.a.a.j;
import com.a.a.k;
import com.lowagie.text.DocumentException;
import com.lowagie.text.pdf.PdfWriter;

import java.io.OutputStream;

public class el {

    public static void a(j document, OutputStream out) throws k {
        try {
            PdfWriter.getInstance(document.document(), out);
        } catch (DocumentException e) {
            throw new k(e);
        }
    }
}
