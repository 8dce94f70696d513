/*
 * Validates the registration form and posts it as JSON to registrasibaru.php under
 * Setting.urlBase. onCreate wires the button to tambahMember, which checks number, name, password,
 * confirmation and PIN in that order and returns with a toast at the first failure, so nothing is
 * sent unless every check passes. Number, PIN and name are sent through enkrip, the password as an
 * uppercased Setting.MD5 value. A reply containing "SUKSES" opens Login and closes this screen;
 * any other reply is only shown as a toast.
 */
package myid.pulsa11a.toraswalayan;

import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.nio.charset.StandardCharsets;

import myid.pulsa11a.toraswalayan.databinding.LregistrasiBinding;

import org.json.JSONObject;

public class Registrasi extends AppCompatActivity {
    LregistrasiBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = LregistrasiBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.btregistrasi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tambahMember();
            }
        });
    }

    /**
     * Base64-encodes the UTF-8 bytes; the DEFAULT flag wraps long output and ends it with a
     * newline, so "abc" becomes "YWJj" plus a line break.
     */
    private String enkrip(String teks){
        return Base64.encodeToString(teks.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT);
    }

    public void tambahMember() {
        final String nomor = binding.edregistrasimember.getText().toString().trim();

        if (nomor.equals("")) {
            Toast.makeText(this, "Nomor hp masih kosong", Toast.LENGTH_SHORT).show();
            return;
        }

        final String nama = binding.edregistrasinama.getText().toString().trim();
        if (nama.equals("")) {
            Toast.makeText(this, "Nama masih kosong", Toast.LENGTH_SHORT).show();
            return;
        }

        if (binding.edregistrasipassword.getText().toString().trim().equals("")) {
            Toast.makeText(this, "Password masih kosong", Toast.LENGTH_SHORT).show();
            return;
        }

        // Both fields are trimmed before comparing, so "abc " and "abc" count as the same
        // password.
        if (!binding.edregistrasipassword.getText().toString().trim().equals(binding.edregistrasikonfirmasi.getText().toString().trim())) {
            Toast.makeText(this, "Konfirmasi password tidak sama", Toast.LENGTH_SHORT).show();
            return;
        }

        // Only the trimmed length is tested: "12345" stops here, "123456" passes.
        if (binding.edregistrasipin.getText().toString().trim().length()!=6) {
            Toast.makeText(this, "PIN Transaksi harus 6 digit angka", Toast.LENGTH_SHORT).show();
            return;
        }

        // A JSONException from put, or any error thrown while starting the request, lands in the
        // catch below, which only prints the trace and shows the user nothing.
        try {
            JSONObject object = new JSONObject("{}");
            object.put("nomor", enkrip(binding.edregistrasimember.getText().toString().trim()));
            object.put("password", Setting.MD5(binding.edregistrasipassword.getText().toString().trim()).toUpperCase());
            object.put("pin", enkrip(binding.edregistrasipin.getText().toString().trim()));
            object.put("nama", enkrip(binding.edregistrasinama.getText().toString().trim()));
            Log.e("registrasi", "sendregistrasi");
            new SendApi().post(Registrasi.this, Setting.urlBase + "registrasibaru.php", object.toString(), new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    Log.e("registrasi", "onResponregistrasi: "+response);
                    Toast.makeText(Registrasi.this, response, Toast.LENGTH_SHORT).show();
                    // A substring test, so any reply that includes "SUKSES" counts as success;
                    // finish removes this screen so the back button does not return to the form.
                    if (response.contains("SUKSES")) {
                        startActivity(new Intent(Registrasi.this, Login.class));
                        finish();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    Toast.makeText(Registrasi.this, "Registrasi gagal, Cek koneksi anda", Toast.LENGTH_SHORT).show();
                }
            });
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
