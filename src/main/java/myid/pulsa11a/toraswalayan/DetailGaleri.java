/*
 * Shows one image from the "urlimage" extra full screen and lets the user drag it, pinch it larger
 * and turn it in 90-degree steps. Every touch on the image goes through viewTransformation, a
 * small state machine over mode (NONE, DRAG, ZOOM). Between events it keeps the finger offset, the
 * last finger spacing and whether the gesture has ended. The image is loaded through the
 * ImageLoader of MySingleton.
 */
package myid.pulsa11a.toraswalayan;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.toolbox.NetworkImageView;

public class DetailGaleri extends AppCompatActivity {
    NetworkImageView ivgambar;
    ImageView ivkeluar, ivrotasi, ivadd;
    /**
     * Set to the touched view on the first touch. The rotate button turns it when set and
     * otherwise turns ivgambar, which is the same image.
     */
    NetworkImageView ivzoom = null;
    float[] lastEvent = null;
    float initialRotation = 0f;
    float newRot = 0f;
    private static final int NONE = 0;
    private static final int DRAG = 1;
    private static final int ZOOM = 2;
    private boolean isOutSide = false;
    private boolean isZoomAndRotate = false;
    private int mode = NONE;
    /**
     * Offset from the finger's screen position to the view's position, captured when the first
     * finger goes down.
     */
    private float xCoOrdinate, yCoOrdinate;
    private PointF start = new PointF();
    private PointF mid = new PointF();
    /**
     * Finger spacing at the last zoom step; it is updated on every move, so scaling is applied in
     * small increments.
     */
    float oldDist = 1f;

    String urlimg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lgambar);
        ivgambar = findViewById(R.id.ivgambar);
        ivkeluar = findViewById(R.id.ivgambarkeluar);
        ivrotasi = findViewById(R.id.ivgambarrotasi);
        ivadd = findViewById(R.id.ivgambaraddfoto);
        ivkeluar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DetailGaleri.this.finish();
            }
        });
        ivgambar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                ivzoom = (NetworkImageView) view;
                // The image goes to the front first and the three buttons after it, so the buttons
                // stay above a moved or enlarged image.
                ivzoom.bringToFront();
                ivkeluar.bringToFront();
                ivrotasi.bringToFront();
                ivadd.bringToFront();
                viewTransformation(ivzoom, motionEvent);
                return true;
            }

        });
        ivrotasi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ivzoom != null) {
                    ivzoom.setRotation(ivzoom.getRotation() + 90);
                } else {
                    ivgambar.setRotation(ivgambar.getRotation() + 90);
                }
            }
        });

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            urlimg = extras.getString("urlimage", "");
            ivgambar.setImageUrl(urlimg,MySingleton.getInstance(this).getImageLoader());
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    private void viewTransformation(View view, MotionEvent event) {
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                // Example: a view at x 100 with the finger at raw x 300 gives an offset of -200;
                // moving the finger to 350 then places the view at 150, keeping the finger on the
                // same spot of the image.
                xCoOrdinate = view.getX() - event.getRawX();
                yCoOrdinate = view.getY() - event.getRawY();
                start.set(event.getX(), event.getY());
                isOutSide = false;
                mode = DRAG;
                lastEvent = null;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                oldDist = spacing(event);
                // A second finger closer than 10 pixels does not start zooming, so mode stays
                // DRAG.
                if (oldDist > 10f) {
                    midPoint(mid, event);
                    mode = ZOOM;
                }
                lastEvent = new float[4];
                lastEvent[0] = event.getX(0);
                lastEvent[1] = event.getX(1);
                lastEvent[2] = event.getY(0);
                lastEvent[3] = event.getY(1);
                initialRotation = rotation(event);
                break;
            // There is no break here: ACTION_OUTSIDE continues into the ACTION_POINTER_UP case.
            case MotionEvent.ACTION_OUTSIDE:
                isOutSide = true;
                mode = NONE;
                lastEvent = null;
            // Lifting one of two fingers ends the gesture; moves are ignored until a new first
            // finger goes down.
            case MotionEvent.ACTION_POINTER_UP:
                mode = NONE;
                lastEvent = null;
                break;
            case MotionEvent.ACTION_UP:
                isZoomAndRotate = false;
                // Marks the gesture as ended; only the next ACTION_DOWN clears this flag.
                isOutSide = true;
                mode = NONE;
                lastEvent = null;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!isOutSide) {
                    if (mode == DRAG) {
                        isZoomAndRotate = false;
                        view.animate().x(event.getRawX() + xCoOrdinate).y(event.getRawY() + yCoOrdinate).setDuration(0).start();
                    }
                    if (mode == ZOOM && event.getPointerCount() == 2) {
                        float newDist = spacing(event);
                        if (newDist > 10f) {
                            // The new scale is the spacing ratio times the current scale, and it
                            // is applied only when it is above 1. Example: at 2.0, fingers going
                            // from 200 to 150 pixels apart give 1.5. At 1.2 the same pinch gives
                            // 0.9, so the scale stays at 1.2.
                            float scale = (newDist / oldDist) * view.getScaleX();
                            if (scale > 1) {
                                view.setScaleX(scale);
                                view.setScaleY(scale);
                            }
                            oldDist = newDist;
                        }
                    }
                }
                break;
        }
    }

    /**
     * Angle in degrees of the line between the first two pointers, computed with atan2 of their
     * coordinate differences.
     */
    private float rotation(MotionEvent event) {
        double delta_x = (event.getX(0) - event.getX(1));
        double delta_y = (event.getY(0) - event.getY(1));
        double radians = Math.atan2(delta_y, delta_x);
        return (float) Math.toDegrees(radians);
    }

    /**
     * Distance between the first two pointers, cut to a whole number by the int cast: pointers 3
     * pixels apart horizontally and 4 vertically give 5.
     */
    private float spacing(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (int) Math.sqrt(x * x + y * y);
    }

    /**
     * Stores the average of the first two pointer positions in point.
     */
    private void midPoint(PointF point, MotionEvent event) {
        float x = event.getX(0) + event.getX(1);
        float y = event.getY(0) + event.getY(1);
        point.set(x / 2, y / 2);
    }

    /**
     * Scales the longer side to maxSize and the other side by the aspect ratio: 2000x1000 with
     * maxSize 500 gives 500x250, and 1000x2000 gives 250x500.
     */
    public Bitmap getResizedBitmap(Bitmap image, int maxSize) {
        int width = image.getWidth();
        int height = image.getHeight();

        float bitmapRatio = (float) width / (float) height;
        if (bitmapRatio >= 1) {
            width = maxSize;
            height = Math.round(maxSize / bitmapRatio);
        } else {
            height = maxSize;
            width = Math.round(maxSize * bitmapRatio);
        }
        return Bitmap.createScaledBitmap(image, width, height, true);
    }
}
