/*
 * Lets the user add a delivery address with a GPS position and its distance to the selected
 * branch. A tap on the search view runs ambilLokasi, which uses the last GPS fix or registers
 * lokasiListener for one fresh fix, and either way setLokasi fills lat, lon and jarak. simpan
 * checks the form. With no logged-in member it writes the address to the local Dbdata store and
 * appends it to the "alamat" preferences; for a member it posts the address to the server and
 * stores the list the server returns. simpanAlamat saves the list and closes the screen.
 */
package myid.pulsa11a.toraswalayan;

import android.Manifest;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.Locale;

import myid.pulsa11a.toraswalayan.databinding.LaddalamatBinding;

import org.json.JSONArray;
import org.json.JSONObject;

public class AddAlamat extends AppCompatActivity {
    LaddalamatBinding binding;
    LocationManager lm;
    /**
     * Coordinates and distance as text. All stay empty until setLokasi runs, and an empty jarak
     * makes simpan refuse to save.
     */
    String lat = "", lon = "", jarak = "";

    LocationListener lokasiListener = new LocationListener() {
        @Override
        public void onLocationChanged(@NonNull Location location) {
            // Unregisters before handling the fix so only the first location is used, which makes
            // the listener a one-shot request.
            lm.removeUpdates(this);
            setLokasi(location);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LaddalamatBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        lm = (LocationManager) getSystemService(LOCATION_SERVICE);

        binding.tvaddalamatcari.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ambilLokasi();
            }
        });
        binding.tvbatal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.tvtambah.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                simpan();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the listener if the fix never arrived, so no callback reaches setLokasi after the
        // screen is gone.
        lm.removeUpdates(lokasiListener);
    }

    private void ambilLokasi() {
        // Without fine location permission the system prompt is shown with request code 7 and the
        // method returns, so nothing is read on this tap.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 7);
            return;
        }
        // A cached fix is used at once. Only when the GPS provider has none is a live update
        // requested, with zero minimum time and distance so the first fix is delivered.
        Location location = lm.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (location != null) {
            setLokasi(location);
        } else {
            binding.tvaddalamatjarak.setText("Mencari lokasi...");
            lm.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, lokasiListener);
        }
    }

    private void setLokasi(Location location) {
        float[] hasil = new float[1];
        // distanceBetween writes metres into hasil[0]. The target is the branch position kept in
        // Setting.lat and Setting.lon.
        Location.distanceBetween(location.getLatitude(), location.getLongitude(), Setting.lat, Setting.lon, hasil);
        lat = String.valueOf(location.getLatitude());
        lon = String.valueOf(location.getLongitude());
        // Converts metres to kilometres with two decimals, and Locale.US keeps a dot as the
        // separator: 2345.6 m becomes 2.3456 and then "2.35".
        jarak = String.format(Locale.US, "%.2f", hasil[0] / 1000);
        binding.tvaddalamatjarak.setText("Jarak ke " + Setting.server + " : " + jarak + " km");
    }

    private void simpan() {
        String nama = binding.edaddalamatnama.getText().toString().trim();
        String telp = binding.edaddalamathp.getText().toString().trim();
        String alamat = binding.edaddalamat.getText().toString().trim();
        // Fields are trimmed first, so input of only spaces counts as empty. The checks run in
        // order and only the first missing field is reported.
        if (nama.equals("")) {
            Toast.makeText(this, "Nama Belum diisi", Toast.LENGTH_SHORT).show();
            return;
        }
        if (telp.equals("")) {
            Toast.makeText(this, "Nomor WA / HP Belum diisi", Toast.LENGTH_SHORT).show();
            return;
        }
        if (alamat.equals("")) {
            Toast.makeText(this, "Alamat Belum diisi", Toast.LENGTH_SHORT).show();
            return;
        }
        if (jarak.equals("")) {
            Toast.makeText(this, "Lokasi belum diambil", Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            JSONObject jot = new JSONObject();
            jot.put("nama", nama);
            jot.put("telp", telp);
            jot.put("alamat", alamat);
            jot.put("lat", lat);
            jot.put("lon", lon);
            jot.put("jarak", jarak);
            // An empty idmember means no one is logged in, so the address is kept on the device
            // and never sent. This entry has no command or idmember keys because those are added
            // only further down.
            if (Setting.idmember.equals("")) {
                Dbdata dbdata = new Dbdata(this);
                dbdata.tambahAlamatplus(nama, telp, alamat, lat, lon, jarak);
                dbdata.close();
                // lembar alamat di keranjang membaca preferences "alamat"
                JSONArray ja = new JSONArray(getSharedPreferences("alamat", MODE_PRIVATE).getString("data", "[]"));
                ja.put(jot);
                simpanAlamat(ja.toString());
                return;
            }
            // The server call carries the same fields plus the command and the member id.
            jot.put("command", "tambah");
            jot.put("idmember", Setting.idmember);
            new SendApi().post(this, Setting.urlBase + "alamat.php", jot.toString(), new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    try {
                        // Parsed only to check that the reply is a JSON array. Any other reply
                        // throws, shows the failure toast, and leaves both the stored list and the
                        // screen as they are.
                        new JSONArray(response);
                        simpanAlamat(response);
                    } catch (Throwable e) {
                        e.printStackTrace();
                        Toast.makeText(AddAlamat.this, "Simpan alamat gagal", Toast.LENGTH_SHORT).show();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    Toast.makeText(AddAlamat.this, "Simpan alamat gagal, Cek koneksi anda", Toast.LENGTH_SHORT).show();
                }
            });
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    private void simpanAlamat(String data) {
        // Replaces the whole stored list. apply updates the in-memory preferences at once and
        // writes to disk later, so Alamat, which reads them in onStart after finish, already sees
        // the new list.
        SharedPreferences.Editor editor = getSharedPreferences("alamat", MODE_PRIVATE).edit();
        editor.putString("data", data);
        editor.apply();
        finish();
    }
}
