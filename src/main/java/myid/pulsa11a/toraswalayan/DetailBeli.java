/*
 * Shows one purchase from the JSON passed in the "json" extra, together with its status history
 * fetched from the server, and lets the user cancel an order. onCreate hands the JSON to
 * loadPembelian, which fills the text views, keeps the nota and, when a nota exists, calls
 * getRiwayat to fill the history list. sendBatal posts the nota with the member id and sign from
 * Setting, and closes the screen when the server reports ok. Both server calls go through
 * SendApi.post with a JSON body built by string concatenation.
 */
package myid.pulsa11a.toraswalayan;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import myid.pulsa11a.toraswalayan.databinding.LdetailbeliBinding;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DetailBeli extends AppCompatActivity {
    LinearLayout lnriwayat;
    LdetailbeliBinding binding;
    /**
     * Purchase number from the loaded JSON; it stays empty until loadPembelian finds one, and
     * sendBatal refuses to run while it is empty.
     */
    String nota="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=LdetailbeliBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Without extras nothing is shown and no history is requested.
            loadPembelian(extras.getString("json", "{}"));
        }
        // Assigned after loadPembelian; the field is read only in the getRiwayat response
        // listener, so it has to be set before that listener runs.
        lnriwayat = binding.lndbeliriwayat;

        binding.ivdbeliback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               DetailBeli.this.finish();
            }
        });
        binding.tvdbelikeluar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DetailBeli.this.finish();
            }
        });
        binding.tvdbelibatal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendBatal();
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
    }
    public void loadPembelian(String json){
        try {
            JSONObject jData = new JSONObject(json);
            nota = jData.optString("nota","");
            binding.tvdbelialamat.setText(jData.optString("alamat"));
            binding.tvdbelijenis.setText(jData.optString("jenis"));
            // total and ongkir are read with getString and getInt, so a missing or non-numeric
            // value throws and the rest of the method is skipped. Bayar is their sum: a total of
            // 15000 and an ongkir of 5000 give 20000 before Ribuan formats it.
            binding.tvdbelipembayaran.setText(
                    "Total   : Rp "+ Ribuan.getDecimalFormattedString(jData.getString("total"))+"\n"+
                    "Ongkir   : Rp "+Ribuan.getDecimalFormattedString(jData.getString("ongkir"))+"\n"+
                    "Bayar    : Rp "+Ribuan.getDecimalFormattedString(String.valueOf(jData.getInt("total")+jData.getInt("ongkir"))));
            String detail="Nota    : "+jData.optString("nota")+"\nTanggal : "+jData.optString("waktu")+"\n\n";
            JSONArray jArray = jData.getJSONArray("list");
            JSONObject jItem;
            // Each list item adds its name, then a line with the quantity and the formatted item
            // total.
            for (int a=0;a<jArray.length();a++){
                jItem = jArray.getJSONObject(a);
                detail+=
                        jItem.optString("nama")+"\n"+
                                jItem.optString("jumlah")+"          Rp"+Ribuan.getDecimalFormattedString(jItem.optString("total"))+"\n";
            }
            binding.tvdbelidetail.setText(detail);
            // The cancel button appears only for status "order", compared case-insensitively.
            if (jData.optString("status").toLowerCase().equals("order")){
                binding.tvdbelibatal.setVisibility(View.VISIBLE);
            }else{
                binding.tvdbelibatal.setVisibility(View.GONE);
            }
            if(!nota.equals("")){
                getRiwayat(nota);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void sendBatal(){
        // Without a nota the request is not sent.
        if (nota.equals("")){
            Toast.makeText(this, "Pembatan Gagal, Nota tidak ditemukan", Toast.LENGTH_SHORT).show();
            return;
        }
        SendApi api = new SendApi();
        String body = "{\"nota\":\""+nota+"\",\"idmember\":\"" + Setting.idmember + "\",\"sign\":\"" + Setting.sign + "\"}";
        api.post(this,  Setting.urlBase + "batalbeli.php",
                body,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jData = new JSONObject(response);
                            // A missing "ok" field throws and ends in the failure toast below.
                            if (jData.getBoolean("ok")){
                                Toast.makeText(DetailBeli.this, "Pembatalan SUKSES", Toast.LENGTH_SHORT).show();
                                // The screen finishes only on success, so the user can retry after
                                // a failure.
                                DetailBeli.this.finish();
                            }else{
                                Toast.makeText(DetailBeli.this, "Pembatalan GAGAL,"+jData.optString("message"), Toast.LENGTH_SHORT).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Toast.makeText(DetailBeli.this, "Pembatalan GAGAL", Toast.LENGTH_SHORT).show();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Toast.makeText(DetailBeli.this, "Pembatalan GAGAL,Masalah Jaringan", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    public void getRiwayat(String nota){
        String body = "{\"nota\":\""+nota+"\"}";
        // No error listener is passed, so a network failure adds nothing to the screen and shows
        // no message.
        new SendApi().post(this,  Setting.urlBase + "riwayatstatus.php",body,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // Old rows are cleared first so that a repeated response does not
                        // duplicate the history.
                        lnriwayat.removeAllViews();
                        try {
                            JSONObject jobject;
                            // The response must be a JSON array of objects with Tgl, Keterangan
                            // and Status. A parse error stops the loop and leaves the rows added
                            // so far.
                            JSONArray jarray = new JSONArray(response);
                            for (int a = 0; a < jarray.length(); a++) {
                                jobject = jarray.getJSONObject(a);
                                View iview = LayoutInflater.from(DetailBeli.this).inflate(R.layout.litemriwayat,null);
                                TextView tv = iview.findViewById(R.id.tviriwayatwaktu);
                                tv.setText(jobject.getString("Tgl"));
                                tv = iview.findViewById(R.id.tviriwayatinfo);
                                tv.setText(jobject.getString("Keterangan"));
                                tv = iview.findViewById(R.id.tviriwayatstatus);
                                // failed, succeed and finish map to fixed labels and colors; any
                                // other status is shown uppercased in the layout's default color.
                                if (jobject.getString("Status").toLowerCase().equals("failed")){
                                    tv.setText("GAGAL");
                                    tv.setTextColor(Color.parseColor("#ED5E68"));
                                }else if(jobject.getString("Status").toLowerCase().equals("succeed")){
                                    tv.setText("SUKSES");
                                    tv.setTextColor(Color.parseColor("#5cb85c"));
                                }else if(jobject.getString("Status").toLowerCase().equals("finish")){
                                    tv.setText("FINISH");
                                    tv.setTextColor(Color.parseColor("#5cb85c"));
                                }else{
                                    tv.setText(jobject.getString("Status").toUpperCase());
                                }
                                lnriwayat.addView(iview);
                            }
                        } catch (Throwable th) {
                            th.printStackTrace();
                        }
                    }
                }, null);
    }
}
