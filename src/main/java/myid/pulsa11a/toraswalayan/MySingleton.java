/*
 * Holds one Volley request queue for the whole process and two image loaders that share it. One
 * loader keeps decoded bitmaps in a small memory cache. The other never caches, so each image it
 * shows is fetched again.
 */
package myid.pulsa11a.toraswalayan;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.LruCache;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;

public class MySingleton {
    private static MySingleton instance;
    private RequestQueue requestQueue;
    private ImageLoader imageLoader, noImageLoader;

    private MySingleton(Context context) {
        // The application context is used so the queue does not keep an Activity alive.
        requestQueue = Volley.newRequestQueue(context.getApplicationContext());
        imageLoader = new ImageLoader(requestQueue, new ImageLoader.ImageCache() {
            // LruCache counts entries here because sizeOf is not overridden, so at most 20 bitmaps
            // are kept regardless of their size.
            private final LruCache<String, Bitmap> cache = new LruCache<>(20);

            @Override
            public Bitmap getBitmap(String url) {
                return cache.get(url);
            }

            @Override
            public void putBitmap(String url, Bitmap bitmap) {
                cache.put(url, bitmap);
            }
        });
        // popup banner: selalu ambil gambar terbaru
        noImageLoader = new ImageLoader(requestQueue, new ImageLoader.ImageCache() {
            @Override
            public Bitmap getBitmap(String url) {
                // Always a miss, so every request goes to the network, and putBitmap discards the
                // result.
                return null;
            }

            @Override
            public void putBitmap(String url, Bitmap bitmap) {
            }
        });
    }

    /**
     * synchronized so that two threads calling first at the same time still build one instance.
     * The context passed on later calls is ignored.
     */
    public static synchronized MySingleton getInstance(Context context) {
        if (instance == null) {
            instance = new MySingleton(context);
        }
        return instance;
    }

    public RequestQueue getRequestQueue() {
        return requestQueue;
    }

    public ImageLoader getImageLoader() {
        return imageLoader;
    }

    public ImageLoader getNoImageLoader() {
        return noImageLoader;
    }
}
