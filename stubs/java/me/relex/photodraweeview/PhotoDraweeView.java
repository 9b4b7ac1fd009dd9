// Stand-in for PhotoDraweeView (me.relex:photodraweeview), not served by Maven Central: Fresco's
// SimpleDraweeView with pinch and double-tap zoom and panning; update() gives it the loaded image's size.
package me.relex.photodraweeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Zooms and pans the image by drawing it through one matrix that every gesture changes: a pinch
 * scales about the fingers within 1x to 3x, a drag pans, and a double tap either doubles the zoom
 * at the tap or resets it. After each gesture, clamp fits the image to the view using the size
 * given to update(), then centres it or pins its edges to the view. While the image is zoomed in,
 * the parent is asked not to take the touches.
 */
public class PhotoDraweeView extends SimpleDraweeView {

    private static final float MAX_SCALE = 3f;

    private final Matrix matrix = new Matrix();
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;
    private int imageWidth;
    private int imageHeight;

    public PhotoDraweeView(Context context) {
        this(context, null);
    }

    public PhotoDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float target = Math.max(1f, Math.min(MAX_SCALE, scale() * detector.getScaleFactor()));
                float factor = target / scale();
                matrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                clamp();
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                matrix.postTranslate(-distanceX, -distanceY);
                clamp();
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (scale() > 1f) {
                    matrix.reset();
                } else {
                    matrix.postScale(2f, 2f, e.getX(), e.getY());
                }
                clamp();
                return true;
            }
        });
    }

    /** The loaded image's size: the zoom starts over and panning stops at the image's edges. */
    public void update(int imageWidth, int imageHeight) {
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
        matrix.reset();
        invalidate();
    }

    private float scale() {
        float[] values = new float[9];
        matrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    /** Keeps the shown image (fitted to the view, then zoomed) covering the view where it can. */
    private void clamp() {
        RectF image = new RectF(0, 0, getWidth(), getHeight());
        if (imageWidth > 0 && imageHeight > 0 && getWidth() > 0 && getHeight() > 0) {
            float fit = Math.min((float) getWidth() / imageWidth, (float) getHeight() / imageHeight);
            float w = imageWidth * fit;
            float h = imageHeight * fit;
            image.set((getWidth() - w) / 2, (getHeight() - h) / 2, (getWidth() + w) / 2, (getHeight() + h) / 2);
        }
        matrix.mapRect(image);
        float dx = image.width() <= getWidth() ? getWidth() / 2f - image.centerX()
                : Math.min(0, -image.left) + Math.max(0, getWidth() - image.right);
        float dy = image.height() <= getHeight() ? getHeight() / 2f - image.centerY()
                : Math.min(0, -image.top) + Math.max(0, getHeight() - image.bottom);
        matrix.postTranslate(dx, dy);
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(scale() > 1f);
        }
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int save = canvas.save();
        canvas.concat(matrix);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
