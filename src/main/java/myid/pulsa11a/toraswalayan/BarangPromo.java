/*
 * Promotion product list. It posts the idbrg extra, either a single id or a comma-separated list,
 * to loadprodukpromo.php and fills AdapterBannerPromo with the returned products. A single id
 * gives the RecyclerView a vertical LinearLayoutManager here; a list leaves whatever layout
 * manager it already has. Pull-to-refresh resets count and reloads, and onStart redraws the cart
 * badge using the same rules as the main product screen.
 */
package myid.pulsa11a.toraswalayan;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import myid.pulsa11a.toraswalayan.adapter.AdapterBannerPromo;
import myid.pulsa11a.toraswalayan.data.Dbarang;
import myid.pulsa11a.toraswalayan.databinding.LbarangpromoBinding;
import myid.pulsa11a.toraswalayan.databinding.LkategoriBinding;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pl.droidsonroids.gif.GifImageView;

public class BarangPromo extends AppCompatActivity {
    LbarangpromoBinding binding;
    LkategoriBinding bindkat;

    AdapterBannerPromo adbarang;
    SwipeRefreshLayout srlbarang;
    GifImageView gifloading;
    String scari = "";
    String TAG = "BARANGPROMO";
    /**
     * Unlike the main product screen, these are instance fields rather than static ones.
     */
    public BottomSheetDialog bsdbeli;
    public TextView tvnotif;
    /**
     * count only marks whether the next response replaces the list (0) or appends to it; it is
     * never sent to the server, so there is no paging here.
     */
    int count = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LbarangpromoBinding.inflate(getLayoutInflater());
        bindkat = LkategoriBinding.inflate(getLayoutInflater(), null, false);
        setContentView(binding.getRoot());
        gifloading = binding.gifbarangp;
        srlbarang = binding.srlbarangp;
        tvnotif = binding.tvbarangpnotif;
        srlbarang.setColorSchemeResources(R.color.primary,R.color.oranye,R.color.biru);
        srlbarang.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting count makes the refreshed response replace the current rows.
                count=0;
                getDataCari();
            }
        });
        binding.ivbarangpkeluar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.ivbarangpcart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(BarangPromo.this,Keranjang.class);
                startActivity(i);
            }
        });


        adbarang = new AdapterBannerPromo(this);
        binding.rvbarangp.setAdapter(adbarang);
        // The purchase sheet is built from the itembeli layout and exposed through the public
        // bsdbeli field; this class never shows it.
        View vista = LayoutInflater.from(this).inflate(R.layout.itembeli, null);
        bsdbeli = new BottomSheetDialog(this);
        bsdbeli.setContentView(vista);
        bsdbeli.getBehavior().setHideable(false);
        bsdbeli.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
        Bundle b = getIntent().getExtras();
        // Without extras no request is made and the list stays empty; a later refresh then posts
        // an empty idbrg.
        if (b != null) {
            scari = b.getString("idbrg", "");
            getDataCari();
            // For example, "12" gets a vertical list, while "12,15" keeps the existing layout
            // manager.
            if(!scari.contains(",")) {
                binding.rvbarangp.setLayoutManager(new LinearLayoutManager(this));
            }
        }


    }

    @Override
    protected void onStart() {
        super.onStart();
        loadKeranjang();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    private void getDataCari() {
        gifloading.setVisibility(View.VISIBLE);
        JSONObject datadetail = new JSONObject();
        try {
            datadetail.put("idbrg",scari);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.e(TAG, "getDataCari: " + datadetail.toString());
        new SendApi().post(BarangPromo.this, Setting.urlBase + "loadprodukpromo.php",datadetail.toString(), new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.e(TAG, "onResponseGetdataCari: " + response);
                loadDataCari(response);
                gifloading.setVisibility(View.GONE);
                srlbarang.setRefreshing(false);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                gifloading.setVisibility(View.GONE);
                srlbarang.setRefreshing(false);
            }
        });
    }
    /**
     * Parses rows exactly like the main product screen. The first response replaces the list
     * because count starts at 0, and any non-empty response bumps count, so only a refresh makes
     * the next result replace the rows again.
     */
    private void loadDataCari(String data) {
        try {
            JSONArray response = new JSONArray(data);
            if(count==0) {
                adbarang.lbarang.clear();
                adbarang.notifyDataSetChanged();
            }
            if(response.length()>0) {
                for (int i = 0; i < response.length(); i++) {
                    JSONObject opt = response.getJSONObject(i);
                    adbarang.lbarang.add(new Dbarang(
                            opt.getString("id"),
                            opt.getString("nama"),
                            opt.getInt("harga"),
                            opt.getInt("stok"),
                            opt.getString("gambar"),
                            opt.getString("satuan"),
                            opt.getInt("isi")
                    ));
                }
                adbarang.notifyDataSetChanged();
                count++;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    private  void loadKeranjang(){
        // The local cart sum is read only when idmember is empty; otherwise the shared
        // Setting.jmlkeranjang is shown as it stands.
        if(Setting.idmember.equals("")) {
            Dbdata dbdata = new Dbdata(this);
            SQLiteDatabase db = dbdata.getWritableDatabase();
            Cursor cur = db.rawQuery("select sum(jumlah) from cart", null);
            if (cur.moveToFirst()) {
                Setting.jmlkeranjang = cur.getInt(0);
            }else{
                Setting.jmlkeranjang =0;
            }
            cur.close();
            db.close();
            dbdata.close();
        }
        // For example, 0 hides the badge, 7 shows "7" and 150 shows "99+".
        if (Setting.jmlkeranjang > 99) {
            tvnotif.setText("99+");
            tvnotif.setVisibility(View.VISIBLE);
        } else {
            if (Setting.jmlkeranjang < 1) {
                tvnotif.setVisibility(View.GONE);
            } else {
                tvnotif.setText(String.valueOf(Setting.jmlkeranjang));
                tvnotif.setVisibility(View.VISIBLE);
            }
        }

    }


}
