/*
 * Shows the saved delivery addresses and opens AddAlamat to add one. Each onStart first draws the
 * list cached in the "alamat" preferences, then asks the server for the member's list. A reply
 * that parses as a JSON array replaces the cache and the list is drawn again, so returning from
 * AddAlamat redraws it twice.
 */
package myid.pulsa11a.toraswalayan;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Response;

import myid.pulsa11a.toraswalayan.databinding.LalamatBinding;

import org.json.JSONArray;
import org.json.JSONObject;

public class Alamat extends AppCompatActivity {
    LalamatBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LalamatBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.ivalamatkeluar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.btalamattambah.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(Alamat.this, AddAlamat.class));
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        tampilAlamat();
        // Sends Setting.idmember as it stands. There is no error listener, so a failed request
        // leaves the cached list on screen.
        getAlamat();
    }

    private void getAlamat() {
        try {
            JSONObject jot = new JSONObject();
            jot.put("command", "get");
            jot.put("idmember", Setting.idmember);
            new SendApi().post(this, Setting.urlBase + "alamat.php", jot.toString(), new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    try {
                        new JSONArray(response);
                        SharedPreferences.Editor editor = getSharedPreferences("alamat", MODE_PRIVATE).edit();
                        editor.putString("data", response);
                        editor.apply();
                        tampilAlamat();
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            }, null);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    private void tampilAlamat() {
        // Clearing first keeps the second draw, after the server reply, from duplicating rows.
        binding.lnalamat.removeAllViews();
        try {
            // An absent key yields "[]", so a new or empty cache draws no rows.
            JSONArray array = new JSONArray(getSharedPreferences("alamat", MODE_PRIVATE).getString("data", "[]"));
            for (int x = 0; x < array.length(); x++) {
                JSONObject object = array.getJSONObject(x);
                View vitem = LayoutInflater.from(this).inflate(R.layout.itemalamat, null);
                ((TextView) vitem.findViewById(R.id.tvialamatnama)).setText(object.optString("nama") + "(HP/WA: " + object.optString("telp") + ")\n" + object.optString("alamat"));
                binding.lnalamat.addView(vitem);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
