/*
 * Tests two helper screens: DetailGaleri, which shows an image that can be rotated, dragged and
 * pinch-zoomed, and Browser, a WebView on a link. Touches are synthesized with sentuh, which
 * builds a multi-pointer MotionEvent, dispatches it to the view and runs the main looper for 50 ms
 * so handlers finish before the assertions.
 */
package myid.pulsa11a.toraswalayan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GaleriTest {
    @Before
    public void awal() throws Exception {
        Jalan.awal();
    }

    // a touch event with one pointer per (x, y) pair
    private static void sentuh(View v, int action, float... xy) {
        // The pointer count is half the coordinate count, and pointer ids run 0..n-1 in argument
        // order.
        int n = xy.length / 2;
        MotionEvent.PointerProperties[] p = new MotionEvent.PointerProperties[n];
        MotionEvent.PointerCoords[] c = new MotionEvent.PointerCoords[n];
        for (int i = 0; i < n; i++) {
            p[i] = new MotionEvent.PointerProperties();
            p[i].id = i;
            c[i] = new MotionEvent.PointerCoords();
            c[i].x = xy[2 * i];
            c[i].y = xy[2 * i + 1];
        }
        long t = SystemClock.uptimeMillis();
        // Down time and event time are both now; meta state, button state, device, edge flags,
        // source and flags are all 0, and the x and y precision are 1.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, action, n, p, c, 0, 0, 1, 1, 0, 0, 0, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    @Test
    public void gambarDiputarDigeserDanDiperbesar() throws Exception {
        String url = Setting.urlImage + "produk/1001.jpg";
        DetailGaleri g = Jalan.buka(DetailGaleri.class, new Intent(RuntimeEnvironment.getApplication(), DetailGaleri.class).putExtra("urlimage", url));
        // The URL the image view was told to load is read from its mUrl field by reflection, so no
        // real download is needed.
        assertEquals(url, ReflectionHelpers.getField(g.ivgambar, "mUrl"));
        g.ivrotasi.performClick();
        g.ivrotasi.performClick();
        // Each tap of the rotate button adds 90 degrees, so two taps give 180.
        assertEquals(180f, g.ivgambar.getRotation(), 0);

        float x = g.ivgambar.getX(), y = g.ivgambar.getY();
        sentuh(g.ivgambar, MotionEvent.ACTION_DOWN, 10, 10);
        sentuh(g.ivgambar, MotionEvent.ACTION_MOVE, 60, 90);
        sentuh(g.ivgambar, MotionEvent.ACTION_UP, 60, 90);
        // Dragging one finger from (10,10) to (60,90) moves the view by the same (50,80).
        assertEquals(x + 50, g.ivgambar.getX(), 0.01);
        assertEquals(y + 80, g.ivgambar.getY(), 0.01);

        sentuh(g.ivgambar, MotionEvent.ACTION_DOWN, 100, 100);
        // POINTER_DOWN with index 1 shifted in means a second finger landed, 100 px right of the
        // first.
        sentuh(g.ivgambar, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 100, 100, 200, 100);
        sentuh(g.ivgambar, MotionEvent.ACTION_MOVE, 50, 100, 250, 100);
        // The fingers spread from 100 px apart to 200 px apart, giving a scale of 200/100 = 2.
        assertEquals(2f, g.ivgambar.getScaleX(), 0.01);
        // fingers held still: no further zoom
        sentuh(g.ivgambar, MotionEvent.ACTION_MOVE, 50, 100, 250, 100);
        assertEquals(2f, g.ivgambar.getScaleX(), 0.01);
    }

    @Test
    public void browserMembukaTautan() throws Exception {
        String link = "http://localhost:5980/info.html";
        Browser b = Jalan.buka(Browser.class, new Intent(RuntimeEnvironment.getApplication(), Browser.class).putExtra("link", link));
        assertEquals(link, shadowOf(b.wvbaca).getLastLoadedUrl());

        // the page's file picker, cancelled: the page hears null and can open it again
        List<Uri[]> pilihan = new ArrayList<>();
        // The method reference stands in for the page's ValueCallback, recording each value handed
        // back; the chooser parameters are null.
        shadowOf(b.wvbaca).getWebChromeClient().onShowFileChooser(b.wvbaca, pilihan::add, null);
        // Cancelling the picker activity must still answer the callback, here with null, or the
        // page could not open the picker again.
        shadowOf(b).receiveResult(shadowOf(b).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertEquals(1, pilihan.size());
        assertNull(pilihan.get(0));
        b.ivback.performClick();
        // The back icon finishes the Browser activity.
        assertTrue(b.isFinishing());
    }
}
