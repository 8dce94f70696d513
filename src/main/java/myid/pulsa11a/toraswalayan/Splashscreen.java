/*
 * Startup screen that restores the session and the branch, then loads the shipping fee table
 * before opening MainActivity. The member saved by Login is copied from the "user" preferences
 * into Setting. If a branch is stored in the "toko" preferences it is loaded and loadOngkir runs
 * at once. Otherwise the branch chooser is shown, and pilihCabang saves the chosen branch and then
 * calls loadOngkir. bukaMain runs after loadOngkir whether the request succeeds or fails.
 */
package myid.pulsa11a.toraswalayan;

import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import myid.pulsa11a.toraswalayan.databinding.LsplashscreenBinding;

import org.json.JSONArray;
import org.json.JSONObject;

public class Splashscreen extends AppCompatActivity {
    LsplashscreenBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LsplashscreenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvsplashversi.setText("Versi " + BuildConfig.VERSION_NAME);

        // Missing keys fall back to "" and 0, which leaves Setting in the logged-out state.
        SharedPreferences user = getSharedPreferences("user", MODE_PRIVATE);
        Setting.idmember = user.getString("id", "");
        Setting.kdMember = user.getString("member", "");
        Setting.nama = user.getString("nama", "");
        Setting.saldo = user.getInt("saldo", 0);
        Setting.sign = user.getString("sign", "");

        binding.tvsplashbukitsari.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pilihCabang("Tora Bukitsari", "BUKITSARI", -7.0532f, 110.4173f);
            }
        });
        binding.tvsplashsompok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pilihCabang("Tora Sompok", "SOMPOK", -7.0006f, 110.4373f);
            }
        });

        SharedPreferences toko = getSharedPreferences("toko", MODE_PRIVATE);
        // Setting.stokpoint is read before it is loaded from preferences, so only an in-process
        // value of "xgserverx" forces the chooser when a branch is already stored.
        if (Setting.stokpoint.equals("xgserverx") || toko.getString("stokpoint", "").equals("")) {
            binding.cgsplashpilihserver.setVisibility(View.VISIBLE);
        } else {
            Setting.server = toko.getString("server", "");
            Setting.stokpoint = toko.getString("stokpoint", "");
            // Coordinates are stored as float because preferences have no double type, and they
            // widen to double in Setting.
            Setting.lat = toko.getFloat("lat", 0);
            Setting.lon = toko.getFloat("lon", 0);
            loadOngkir();
        }
    }

    /**
     * Updates Setting and the "toko" preferences together, so the next start skips the chooser.
     */
    private void pilihCabang(String server, String stokpoint, float lat, float lon) {
        Setting.server = server;
        Setting.stokpoint = stokpoint;
        Setting.lat = lat;
        Setting.lon = lon;
        SharedPreferences.Editor editor = getSharedPreferences("toko", MODE_PRIVATE).edit();
        editor.putString("server", server);
        editor.putString("stokpoint", stokpoint);
        editor.putFloat("lat", lat);
        editor.putFloat("lon", lon);
        editor.apply();
        binding.cgsplashpilihserver.setVisibility(View.GONE);
        loadOngkir();
    }

    // tabel ongkir untuk Dbdata.getOngkir
    private void loadOngkir() {
        // The body is null, so SendApi sends a POST without content.
        new SendApi().post(this, Setting.urlBase + "ongkir.php", null, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.e("Splashscreen", "onResponseongkir: " + response);
                try {
                    JSONArray ja = new JSONArray(response);
                    Dbdata dbdata = new Dbdata(Splashscreen.this);
                    SQLiteDatabase db = dbdata.getWritableDatabase();
                    // The old table is emptied before inserting, so the local rows mirror the
                    // latest reply. A parse error before this line leaves the old table intact; an
                    // error after it leaves only the rows inserted so far.
                    db.execSQL("delete from ongkir");
                    for (int i = 0; i < ja.length(); i++) {
                        JSONObject jo = ja.getJSONObject(i);
                        // Values are bound as parameters, and optString turns missing fields into
                        // "".
                        db.execSQL("insert or replace into ongkir (jarak,ongkir,syaratdisc,stockpoint) values (?,?,?,?)",
                                new Object[]{jo.optString("jarak"), jo.optString("ongkir"), jo.optString("syaratdisc"), jo.optString("stockpoint")});
                    }
                    db.close();
                    dbdata.close();
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                // Runs after the try block, so even a bad reply moves on to the main screen.
                bukaMain();
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A network failure also continues, keeping whatever fee table was stored before.
                bukaMain();
            }
        });
    }

    private void bukaMain() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
