// Stand-in for AndroidPdfViewer's PDFView (com.github.mhiew:android-pdf-viewer), whose pdfium renderer is native and
// can't load under Robolectric: it reads the document and draws one plain page outline for each page it finds.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PDFView extends View {

    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?!s)");
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int pageCount;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromStream(InputStream stream) {
        return new Configurator(stream);
    }

    public int getPageCount() {
        return pageCount;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float pageHeight = getWidth() * 1.4f;
        for (int i = 0; i < pageCount; i++) {
            float top = i * (pageHeight + 8);
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Color.DKGRAY);
            canvas.drawRect(4, top, getWidth() - 4, top + pageHeight, paint);
            paint.setStyle(Paint.Style.FILL);
            paint.setTextSize(32);
            canvas.drawText("Page " + (i + 1), 24, top + 48, paint);
        }
    }

    public class Configurator {
        private final InputStream stream;

        Configurator(InputStream stream) {
            this.stream = stream;
        }

        public void load() {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            try (InputStream in = stream) {
                for (int n; (n = in.read(buffer)) > 0; ) {
                    bytes.write(buffer, 0, n);
                }
            } catch (IOException | NullPointerException e) {
                // no document to read (none was fetched): nothing shows, as the library reports a load error
                pageCount = 0;
                invalidate();
                return;
            }
            // Pages are counted at once by matching page markers in the raw bytes, so getPageCount
            // is already set when load returns. The library decodes the file with pdfium in the
            // background and renders the real page content.
            Matcher m = PAGE.matcher(new String(bytes.toByteArray(), StandardCharsets.ISO_8859_1));
            int pages = 0;
            while (m.find()) pages++;
            pageCount = pages;
            invalidate();
        }
    }
}
