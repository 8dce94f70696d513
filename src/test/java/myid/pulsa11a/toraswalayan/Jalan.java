package myid.pulsa11a.toraswalayan;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Set;

import server.ServerToko;

// Test helper: fresh app state and backend, the wait for the app's network calls, screen text.
public class Jalan {
    public static ServerToko server;

    public static void awal() throws Exception {
        // Each test starts its own backend, and the shared Setting statics are reset below.
        server = ServerToko.mulai();
        Setting.server = "Tora Bukitsari";
        Setting.stokpoint = "BUKITSARI";
        Setting.lat = -7.0532;
        Setting.lon = 110.4173;
        Setting.idmember = "";
        Setting.kdMember = "";
        Setting.nama = "";
        Setting.sign = "";
        Setting.saldo = 0;
        Setting.jmlkeranjang = 0;
        Setting.kategori = "";
        Setting.lkategori.clear();
        Setting.banner = true;
    }

    // Runs the main looper until every Volley request has been answered and delivered.
    public static void tunggu() throws InterruptedException {
        // Volley removes a request from this set only after its reply has been delivered on the
        // main looper. An empty set therefore means every callback has run.
        Set<?> jalan = ReflectionHelpers.getField(MySingleton.getInstance(RuntimeEnvironment.getApplication()).getRequestQueue(), "mCurrentRequests");
        long batas = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < batas) {
            shadowOf(Looper.getMainLooper()).idle();
            // Volley locks on the same set while adding and removing.
            synchronized (jalan) {
                if (jalan.isEmpty()) {
                    return;
                }
            }
            // Gives Volley's network threads time to answer.
            Thread.sleep(5);
        }
        // Fails after 10 s if any request is still open.
        throw new AssertionError("server tidak menjawab");
    }

    public static <T extends Activity> T buka(Class<T> kelas, Intent intent) throws InterruptedException {
        // setup runs the create, start and resume steps. tunggu then waits for the requests those
        // steps started.
        T a = Robolectric.buildActivity(kelas, intent).setup().get();
        tunggu();
        return a;
    }

    public static <T extends Activity> T buka(Class<T> kelas) throws InterruptedException {
        return buka(kelas, new Intent(RuntimeEnvironment.getApplication(), kelas));
    }

    public static void klik(View v) throws InterruptedException {
        v.performClick();
        tunggu();
    }

    public interface Langkah {
        void jalan() throws Exception;
    }

    // Runs the steps with Setting.urlBase at a name the server doesn't know, so every request fails.
    public static void tanpaServer(Langkah langkah) throws Exception {
        String url = Setting.urlBase;
        // The "rusak-" prefix turns every endpoint into a name the server doesn't know, so every
        // request gets an error.
        Setting.urlBase = url + "rusak-";
        try {
            langkah.jalan();
        } finally {
            // Restored even when a step throws, so later tests reach the server.
            Setting.urlBase = url;
        }
    }

    // Calls the backend directly, as the app does, to see what it holds.
    public static String panggil(String nama, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(Setting.urlBase + nama).openConnection();
        c.setDoOutput(true);
        c.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    // The stand-in member's cart as the server holds it.
    public static String keranjangServer() throws Exception {
        // Loads the cart held for idmember "1".
        return panggil("keranjang.php", "{\"command\":\"load\",\"idmember\":\"1\"}");
    }

    // Chooses Bukitsari on the start screen, which loads its shipping tiers into Dbdata.
    public static void cabang() throws InterruptedException {
        klik(buka(Splashscreen.class).binding.tvsplashbukitsari);
    }

    // Logs the stand-in's member in through the Login screen, as a user does.
    public static void masuk() throws InterruptedException {
        Login login = buka(Login.class);
        login.binding.edloginmember.setText("081234567890");
        login.binding.edloginpassword.setText("rahasia1");
        klik(login.binding.tvLoginbt);
    }

    // The text of every shown TextView under the view, one a line.
    public static String teks(View v) {
        StringBuilder sb = new StringBuilder();
        // Only visible TextViews with text are collected; groups are searched recursively.
        if (v instanceof TextView && v.isShown() && ((TextView) v).getText().length() > 0) {
            sb.append(((TextView) v).getText()).append('\n');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                sb.append(teks(((ViewGroup) v).getChildAt(i)));
            }
        }
        return sb.toString();
    }
}
