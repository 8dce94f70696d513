/*
 * Product browsing screen. It posts a search to loadproduk.php with the page number, the trimmed
 * search text, a fixed name ordering and the category id, then appends each returned page to the
 * AdapterBarang list. The search box, barcode scanner, category bottom sheet, pull-to-refresh and
 * scroll-to-end listener each either reset or keep the shared count page counter before calling
 * getDataCari. getDataCari tags every request with permintaan so that only the newest response is
 * rendered. onStart refreshes the member balance through cekSaldo, and onResume reruns the search
 * and redraws the cart badge from Setting.jmlkeranjang.
 */
package myid.pulsa11a.toraswalayan;

import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.journeyapps.barcodescanner.ScanContract;
import com.journeyapps.barcodescanner.ScanOptions;

import myid.pulsa11a.toraswalayan.adapter.AdapterBarang;
import myid.pulsa11a.toraswalayan.data.Dbarang;
import myid.pulsa11a.toraswalayan.databinding.LbarangBinding;
import myid.pulsa11a.toraswalayan.databinding.LkategoriBinding;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pl.droidsonroids.gif.GifImageView;

public class Barang extends AppCompatActivity {
    LbarangBinding binding;
    LkategoriBinding bindkat;
    LinearLayout lnkategori;
    TextView tvkategori;
    EditText edcari;
    Button btcari;
    ImageView ivclear,ivbarcode,ivback;
    BottomSheetDialog bsdkategori;
    AdapterBarang adbarang;
    SwipeRefreshLayout srlbarang;
    GifImageView gifloading;
    /**
     * idkategori is sent as the category filter on every search; both the default and the Semua
     * chip leave it empty.
     */
    String idkategori="",scari = "";
    String TAG = "BARANG";
    /**
     * These fields are static, so each onCreate replaces them with the newest instance's purchase
     * sheet and cart badge view.
     */
    public static BottomSheetDialog bsdbeli;
    public static TextView tvnotif;
    /**
     * count is the page number sent as nomor, and it is bumped only after a non-empty page
     * arrives. permintaan numbers the requests so that older responses can be dropped.
     */
    int count = 0, permintaan = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LbarangBinding.inflate(getLayoutInflater());
        bindkat = LkategoriBinding.inflate(getLayoutInflater(), null, false);
        setContentView(binding.getRoot());
        lnkategori= binding.toolbar.lntoolbarpilih;
        tvkategori = binding.toolbar.tvtoolbarpilihan;
        edcari = binding.toolbar.edtoolbarsearch;
        btcari = binding.toolbar.bttoolbarsearch;
        ivclear = binding.toolbar.ivtoolbarsearchclear;
        ivbarcode = binding.toolbar.ivtoolbarbarcode;
        ivback = binding.toolbar.ivtoolbarback;
        tvnotif = binding.toolbar.tvtoolbarnotif;
        gifloading = binding.gifbarang;
        srlbarang = binding.srlbarang;
        srlbarang.setColorSchemeResources(R.color.primary,R.color.oranye,R.color.biru);
        srlbarang.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Restarting from page 0 makes loadDataCari clear the list before filling it
                // again.
                count=0;
                getDataCari();
            }
        });
        edcari.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Any edit resets paging, so the next search replaces the list instead of
                // appending to it. Typing alone does not start a search; only the button, the
                // Enter key or onResume do.
                count=0;
                if(editable.length()>0){
                    ivclear.setVisibility(View.VISIBLE);
                    ivbarcode.setVisibility(View.GONE);
                }else{
                    ivclear.setVisibility(View.GONE);
                    ivbarcode.setVisibility(View.VISIBLE);
                }
            }
        });
        edcari.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int i, KeyEvent keyEvent) {
                // Only the key-down of Enter triggers the search, so the matching key-up does not
                // fire a second one. Returning true consumes the event.
                if (keyEvent.getAction() == KeyEvent.ACTION_DOWN &&
                        (i == KeyEvent.KEYCODE_ENTER)) {
                    btcari.performClick();

                    return true;
                }
                return false;
            }
        });
        ivclear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                edcari.setText("");
            }
        });
        // Register the launcher and result handler
        ActivityResultLauncher<ScanOptions> barcodeLauncher = registerForActivityResult(new ScanContract(),
                result -> {
                    // Null contents means the scanner was cancelled. Otherwise the scanned text
                    // replaces the search text, and the TextWatcher then swaps the icons and
                    // resets count.
                    if(result.getContents() == null) {
                        Log.e("resultBarcode: ", "barcode Cancelled");
                    } else {
                        edcari.setText(result.getContents());
                        Log.e("resultBarcode: ", "barcode Scanned: " + result.getContents());
                    }
                });

        edcari.setHint("Cari Barang");
        tvkategori.setText("Kategori");
        idkategori = "";
        // If the kategori extra equals the literal xbarcodex, the scanner opens immediately.
        // Otherwise that extra becomes the label and idkategori preselects the filter. The cari
        // extra pre-fills the search box, and the first search itself is issued from onResume.
        Bundle b = getIntent().getExtras();
        if (b != null) {
            String defkategori = b.getString("kategori", "Kategori");
            if(defkategori.equals("xbarcodex")){
                barcodeLauncher.launch(new ScanOptions());
            }else {
                tvkategori.setText(defkategori);
                idkategori = b.getString("idkategori", "");
            }
            edcari.setText(b.getString("cari", ""));
        }



        adbarang = new AdapterBarang(this);
        binding.rvbarang.setAdapter(adbarang);
        binding.rvbarang.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The next page loads only while no request shows the loading gif and the last row
                // is fully visible. For example, with 20 rows loaded, position 19 coming fully
                // into view calls getDataCari with the current count. The cast relies on rvbarang
                // using a LinearLayoutManager.
                if(gifloading.getVisibility()==View.GONE) {
                    if (recyclerView.getLayoutManager() != null) {
                        int lastvisible = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastCompletelyVisibleItemPosition();
                        if (lastvisible == adbarang.lbarang.size() - 1) {
                            getDataCari();
                        }
                    }
                }
            }
        });

        bsdkategori = new BottomSheetDialog(this);
        bsdkategori.setContentView(bindkat.getRoot());
        // The sheet cannot be swiped away, so it closes only through the chip handlers that call
        // dismiss.
        bsdkategori.getBehavior().setHideable(false);
        bsdkategori.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
        bindkat.chipKategoriSemua.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvkategori.setText("Semua");
                idkategori = "";
                count = 0;
                btcari.performClick();
                bsdkategori.dismiss();
            }
        });
        bindkat.chipKategoriKeluar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bsdkategori.dismiss();
            }
        });
        // The category chips are built once from Setting.kategori when the screen is created.
        setDataKategoriDialog();
        lnkategori.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bsdkategori.show();
            }
        });
        btcari.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button always restarts at page 0, so its result replaces the list.
                count = 0;
                getDataCari();
            }
        });
        ivbarcode.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                barcodeLauncher.launch(new ScanOptions());
            }
        });
        ivback.setVisibility(View.VISIBLE);
        ivback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.toolbar.ivtoolbarcart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(Barang.this,Keranjang.class);
                startActivity(i);
            }
        });

        // The purchase sheet is built from the itembeli layout but not shown by this class; it is
        // reachable through the static bsdbeli field.
        View vista = LayoutInflater.from(this).inflate(R.layout.itembeli, null);
        bsdbeli = new BottomSheetDialog(this);
        bsdbeli.setContentView(vista);
        bsdbeli.getBehavior().setHideable(false);
        bsdbeli.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);


    }

    @Override
    protected void onStart() {
        super.onStart();
        cekSaldo();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every return to the foreground, including the first launch, runs a fresh page-0 search
        // and then redraws the cart badge.
        btcari.performClick();
        loadKeranjang();

    }
    private  void loadKeranjang(){
        // The badge total is recomputed from the local cart table only when idmember is empty;
        // otherwise the existing Setting.jmlkeranjang is used unchanged. SUM over an empty table
        // still yields one row holding NULL, which getInt reads as 0.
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
        // The badge shows 99+ above 99, hides below 1 and otherwise shows the exact count. For
        // example, 5 shows "5" and 120 shows "99+".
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
    private void getDataCari() {
        // Each call increments permintaan and captures its own number. If two quick searches get 3
        // and 4 and the response for 3 arrives after 4 was issued, that late response is ignored.
        final int ke = ++permintaan;
        gifloading.setVisibility(View.VISIBLE);
        JSONObject datadetail = new JSONObject();
        try {
            datadetail.put("nomor",count);
            datadetail.put("cari",edcari.getText().toString().trim());
            datadetail.put("order","NamaBrg asc");
            datadetail.put("kategori",idkategori);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.e(TAG, "getDataCari: " + datadetail.toString());
        new SendApi().post(Barang.this, Setting.urlBase + "loadproduk.php",datadetail.toString(), new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.e(TAG, "onResponseGetdataCari: " + response);
                // A stale response returns before touching the list or the loading gif, leaving
                // both to the newer request.
                if (ke != permintaan) return;
                loadDataCari(response);
                gifloading.setVisibility(View.GONE);
                srlbarang.setRefreshing(false);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On failure the loader and refresh spinner are hidden whichever request failed,
                // and count is left unchanged so the same page can be asked for again.
                gifloading.setVisibility(View.GONE);
                srlbarang.setRefreshing(false);
            }
        });
    }
    /**
     * When count is 0 the list is cleared first, so a new search replaces the old rows; later
     * pages are appended. count rises only for a non-empty page, so reaching the end after an
     * empty page requests the same page number again. If the top-level array fails to parse, the
     * list is left untouched.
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
    /**
     * Setting.kategori is read as a JSON array of categories, each with id, nama and a list of
     * subcategories that also carry id and nama. Each category inflates one lsubkategori view
     * whose chip group receives one generated chip per subcategory. Any chip sets the label and
     * idkategori, resets count, searches and closes the sheet. A JSON error stops adding the
     * remaining categories.
     */
    public void setDataKategoriDialog(){
        Log.e(TAG, "setDataKategoriDialog: " + Setting.kategori);
        try {
            JSONArray response = new JSONArray(Setting.kategori);
            for (int i = 0; i < response.length(); i++) {
                JSONObject opt = response.getJSONObject(i);
                View vi = LayoutInflater.from(this).inflate(R.layout.lsubkategori, null);
                Chip chip = vi.findViewById(R.id.chipkategori);
                ChipGroup cpg = vi.findViewById(R.id.chipgroupkategori);
                String idkat = opt.getString("id");
                String namakategori = opt.getString("nama");
                chip.setText(namakategori);
                chip.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        tvkategori.setText(namakategori);
                        idkategori = idkat;
                        count = 0;
                        btcari.performClick();
                        bsdkategori.dismiss();
                    }
                });

                JSONArray jssub = opt.getJSONArray("list");

                for (int j = 0; j < jssub.length(); j++) {
                    JSONObject jsub = jssub.getJSONObject(j);
                    Chip chipsub = new Chip(Barang.this);
                    chipsub.setChipBackgroundColorResource(R.color.primary);
                    String idkategorisub = jsub.getString("id");
                    String namakategorisub = jsub.getString("nama");
                    chipsub.setTextColor(Color.parseColor("#FFFFFF"));
                    // setGravity is passed the literal value 4 unchanged.
                    chipsub.setGravity(4);

                    chipsub.setTypeface(null, Typeface.BOLD);
                    chipsub.setText(namakategorisub);
                    chipsub.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            tvkategori.setText(namakategorisub);
                            idkategori = idkategorisub;
                            count = 0;
                            btcari.performClick();
                            bsdkategori.dismiss();
                        }
                    });
                    cpg.addView(chipsub);
                }
                bindkat.lnkategori.addView(vi);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * Posts the member code and sign to cekmember.php. From a non-empty array it reads saldo from
     * the first element and writes it both to the user preferences and to Setting.saldo. Network
     * errors and parse errors leave the stored balance as it was.
     */
    public void cekSaldo() {
        String data = "{\"member\":\""+Setting.kdMember+"\",\"sign\":\""+Setting.sign+"\"}";
        String TAG = "ceksaldo";
        // the request body carries the signature, so only the member code is logged
        Log.e(TAG, "member: " + Setting.kdMember);
        new SendApi().post(this, Setting.urlBase + "cekmember.php", data, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.e(TAG, "onResponlogin: " + response);
                try {
                    JSONArray jsa = new JSONArray(response);
                    if (jsa.length() > 0) {
                        JSONObject jo = jsa.getJSONObject(0);



                        SharedPreferences.Editor editor = getSharedPreferences("user", MODE_PRIVATE).edit();
                        editor.putInt("saldo", jo.getInt("saldo"));
                        editor.apply();
                        Setting.saldo = jo.getInt("saldo");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });


    }
}
