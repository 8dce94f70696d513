/*
 * Signs a member in with phone number and password. login checks both fields, encodes the number
 * as Base64 and the password as an uppercase MD5 hex string, and posts them to login.php. An empty
 * JSON array in the reply means the credentials were wrong. Otherwise the first object fills the
 * member fields of Setting and the "user" preferences that Splashscreen reads on the next start,
 * and MainActivity opens as a new task.
 */
package myid.pulsa11a.toraswalayan;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.nio.charset.StandardCharsets;

import myid.pulsa11a.toraswalayan.databinding.LloginBinding;

import org.json.JSONArray;
import org.json.JSONObject;

public class Login extends AppCompatActivity {
    LloginBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LloginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.tvloginversi.setText("Versi " + BuildConfig.VERSION_NAME);

        binding.tvLoginbt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                login();
            }
        });
        binding.tvloginregistrasi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Login.this, Registrasi.class));
            }
        });
    }

    public void login() {
        String nomor = binding.edloginmember.getText().toString().trim();
        String password = binding.edloginpassword.getText().toString().trim();
        if (nomor.equals("")) {
            Toast.makeText(this, "Nomor hp masih kosong", Toast.LENGTH_SHORT).show();
            return;
        }
        if (password.equals("")) {
            Toast.makeText(this, "Password masih kosong", Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            JSONObject object = new JSONObject();
            // Base64.DEFAULT ends the encoded text with a line break, and that break is part of
            // what the server receives.
            object.put("nomor", Base64.encodeToString(nomor.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT));
            // Setting.MD5 yields 32 lowercase hex digits, which are uppercased here, so "abc" is
            // sent as "900150983CD24FB0D6963F7D28E17F72".
            object.put("password", Setting.MD5(password).toUpperCase());
            new SendApi().post(this, Setting.urlBase + "login.php", object.toString(), new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    try {
                        JSONArray ja = new JSONArray(response);
                        // The server signals a wrong number or password with an empty array rather
                        // than an HTTP error.
                        if (ja.length() == 0) {
                            Toast.makeText(Login.this, "Nomor hp atau password salah", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // Only the first element is used. getString and getInt throw on a missing
                        // key, which lands in the catch below. Fields assigned before that key
                        // keep their new values in Setting, but nothing is written to preferences.
                        JSONObject jo = ja.getJSONObject(0);
                        Setting.idmember = jo.getString("id");
                        Setting.kdMember = jo.getString("member");
                        Setting.nama = jo.getString("nama");
                        Setting.saldo = jo.getInt("saldo");
                        Setting.sign = jo.getString("sign");
                        SharedPreferences.Editor editor = getSharedPreferences("user", MODE_PRIVATE).edit();
                        editor.putString("id", Setting.idmember);
                        editor.putString("member", Setting.kdMember);
                        editor.putString("nama", Setting.nama);
                        editor.putInt("saldo", Setting.saldo);
                        editor.putString("sign", Setting.sign);
                        editor.apply();

                        Intent i = new Intent(Login.this, MainActivity.class);
                        // Clearing the task removes Login and the screens below it, so pressing
                        // back in MainActivity does not return here.
                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(i);
                        finish();
                    } catch (Throwable e) {
                        e.printStackTrace();
                        Toast.makeText(Login.this, "Login gagal", Toast.LENGTH_SHORT).show();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Network and HTTP failures end here. A reply that is not JSON is handled by
                    // the catch above instead.
                    Toast.makeText(Login.this, "Login gagal, Cek koneksi anda", Toast.LENGTH_SHORT).show();
                }
            });
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
