// Stand-in for the PDF library's Image: hands on to com.lowagie.text.Image.
package com.a.a;

import com.lowagie.text.DocumentException;
import com.lowagie.text.Element;
import com.lowagie.text.Image;

import java.io.IOException;

public class t extends l {
    private final Image image;

    private t(Image image) {
        this.image = image;
    }

    public static t a(String path) throws k, IOException {
        try {
            return new t(Image.getInstance(path));
        } catch (DocumentException e) {
            throw new k(e);
        }
    }

    @Override
    Element element() {
        return image;
    }
}
