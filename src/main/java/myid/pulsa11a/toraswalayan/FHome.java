/*
 * Builds the home screen: a self-advancing banner pager with page dots, category and promo lists,
 * a search toolbar with a cart badge, and dialogs for a popup banner and for required updates.
 * onCreateView wires the views and first fills banners and categories from the cached 'home'
 * preferences. It then starts several independent network requests, whose callbacks refresh
 * adapters, shared Setting fields and the preference caches. addDataToAdapter handles both cached
 * and fresh home data and skips a string identical to the last one applied. The banner runnable is
 * posted in onStart and removed in onStop.
 */
package myid.pulsa11a.toraswalayan;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.Response;
import com.android.volley.toolbox.NetworkImageView;

import java.util.ArrayList;
import java.util.List;

import myid.pulsa11a.toraswalayan.adapter.AdapterBanner;
import myid.pulsa11a.toraswalayan.adapter.AdapterKategori;
import myid.pulsa11a.toraswalayan.adapter.AdapterPromo;
import myid.pulsa11a.toraswalayan.data.Dbanner;
import myid.pulsa11a.toraswalayan.data.Dbarang;
import myid.pulsa11a.toraswalayan.data.Dkategori;
import myid.pulsa11a.toraswalayan.databinding.FhomeBinding;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FHome extends Fragment {
    private AdapterKategori adkategori;
    private AdapterPromo adpromo;
    private FhomeBinding binding;
    private AdapterBanner adbanner;
    /**
     * Being static, this field is shared by all instances and holds the badge view from the most
     * recent onCreateView; loadKeranjang and getjmlkeranjang set its text and visibility.
     */
    public static TextView tvnotif;
    ViewPager vpbanner;
    TextView[] mDots;
    LinearLayout lnpage;
    /**
     * Holds the last string passed to addDataToAdapter. It starts as "", so when loadHalamanHome
     * falls back to its empty default, the strings match and nothing is parsed.
     */
    private String dataHome = "";
    Handler handler = new Handler();
    /**
     * Advances the banner pager one page every 3000 ms and wraps to the first page after the last,
     * so 4 banners play as 0,1,2,3,0. It re-posts itself at the end, so a single post in onStart
     * keeps it looping until removeCallbacks in onStop.
     */
    Runnable rnbanner = new Runnable() {
        @Override
        public void run() {
            // Makes the pager re-read its adapter when the count it reports differs from the
            // banner list size, before advancing.
            if(vpbanner.getAdapter().getCount() != adbanner.listBanner.size())
            {
                vpbanner.getAdapter().notifyDataSetChanged();
            }
            // With no pages nothing advances, but the runnable is still re-posted below.
            if (vpbanner.getAdapter().getCount() > 0)
            {
                if (vpbanner.getCurrentItem() < vpbanner.getAdapter().getCount()-1)
                    vpbanner.setCurrentItem(vpbanner.getCurrentItem() + 1, true);
                else
                    vpbanner.setCurrentItem(0, true);
            }
            handler.postDelayed(this,3000);
        }
    };
    /**
     * Binds views, registers the click, key and text listeners, and creates the three adapters
     * before any loading, because the loaders and their callbacks write into those adapters.
     */
    @Override
    public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FhomeBinding.inflate(inflater, container, false);
        View v = binding.getRoot();
        vpbanner = binding.vphomeimage;
        RecyclerView rvhomekategori = binding.rvhomekategori;
        RecyclerView rvhomepromo = binding.rvhomepromo;
        EditText edcari = binding.toolbarhome.edtoolbarsearch;
        ImageView ivclear = binding.toolbarhome.ivtoolbarsearchclear;
        Button btcari = binding.toolbarhome.bttoolbarsearch;
        ImageView ivtoolbarbarcode = binding.toolbarhome.ivtoolbarbarcode;
        TextView tvtoolbarpilihan = binding.toolbarhome.tvtoolbarpilihan;
        tvnotif = binding.toolbarhome.tvtoolbarnotif;
        lnpage = binding.lnhomepagenumber;
        // Initial label only; onStart replaces it with Setting.server.
        tvtoolbarpilihan.setText("Toko Cabang");
        btcari.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens Barang with the trimmed search text in the 'cari' extra.
                Intent i = new Intent(getActivity(),Barang.class);
                i.putExtra("cari",edcari.getText().toString().trim());
                getActivity().startActivity(i);
            }
        });
        ivtoolbarbarcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(getActivity(),Barang.class);
                // Barcode mode is requested through this 'kategori' marker value and an empty
                // 'idkategori'; the home barcode icon below sends the same extras.
                i.putExtra("kategori","xbarcodex");
                i.putExtra("idkategori","");
                getActivity().startActivity(i);
            }
        });
        binding.ivhomebarcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(getActivity(),Barang.class);
                i.putExtra("kategori","xbarcodex");
                i.putExtra("idkategori","");
                getActivity().startActivity(i);
            }
        });
        binding.bthomeshare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shares a fixed store-page link as plain text through the system chooser.
                Intent i = new Intent(android.content.Intent.ACTION_SEND);
                i.setType("text/plain");
                i.putExtra(android.content.Intent.EXTRA_SUBJECT, "Sharing URL");
                i.putExtra(android.content.Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=myid.pulsa11a.toraswalayan");
                startActivity(Intent.createChooser(i, "Share URL"));
            }
        });

        adkategori = new AdapterKategori(getActivity());
        rvhomekategori.setAdapter(adkategori);

        adpromo = new AdapterPromo(getActivity());
        rvhomepromo.setAdapter(adpromo);

        vpbanner.setPadding(25,0,40,0);
        vpbanner.setPageMargin(13);
        adbanner = new AdapterBanner(getActivity());
        vpbanner.setAdapter(adbanner);

        // clear cari
        ivclear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                edcari.setText("");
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
                // Shows the clear icon only while the field holds text.
                if (editable.length() > 0) {
                    ivclear.setVisibility(View.VISIBLE);
                } else {
                    ivclear.setVisibility(View.GONE);
                }
            }
        });

        // enter cari
        edcari.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                // Reacting only to ACTION_DOWN means one Enter press searches once rather than on
                // both down and up. Returning true consumes the key.
                if ((keyEvent.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_ENTER))
                {
                    btcari.performClick();
                    return true;
                }
                return false;
            }
        });
        // lihat semua
        binding.tvhomelihatsemua.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(getActivity(),Barang.class);
                i.putExtra("kategori","Semua");
                i.putExtra("idkategori","");
                startActivity(i);
            }
        });
        // update nomor viewpager
        vpbanner.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Rebuilds the dots so the newly selected page gets the active shape.
                addpagenumber(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        binding.toolbarhome.ivtoolbarcart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(),Keranjang.class));
            }
        });
        binding.toolbarhome.lntoolbarpilih.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sets Setting.stokpoint to a marker value and restarts from Splashscreen. The
                // current activity is finished, so Back does not return to it.
                Setting.stokpoint = "xgserverx";
                startActivity(new Intent(getActivity(), Splashscreen.class));

                getActivity().finish();
            }
        });
        // Cached data is applied first so content appears before any response. The requests below
        // are independent and their callbacks may arrive in any order.
        loadHalamanHome();
        getBannerKategori();
        getKategori();
        loadKeranjang();
        getPromo();
        getAlamat();
        cekUpdate();
        return v;
    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every return to the foreground, so a changed Setting.server is shown. It also
        // starts the banner loop after a 3000 ms delay.
        binding.toolbarhome.tvtoolbarpilihan.setText(Setting.server);
        handler.postDelayed(rnbanner,3000);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Removing the runnable stops the self-reposting loop while the fragment is not visible.
        handler.removeCallbacks(rnbanner);
    }

    /**
     * Computes the cart badge count. Guests (empty idmember) sum the jumlah column of the local
     * cart table, while members are counted by the server in getjmlkeranjang. Counts above 99 show
     * "99+" and counts below 1 hide the badge: 120 shows 99+, 0 hides it, 7 shows 7.
     */
    private void loadKeranjang()
    {
        // Reset first, so the count stays 0 if the query returns no row or the member request
        // fails to parse.
        Setting.jmlkeranjang = 0;
        if (Setting.idmember.equals(""))
        {
            Dbdata dbdata = new Dbdata(getActivity());
            SQLiteDatabase db = dbdata.getWritableDatabase();
            Cursor cursor = db.rawQuery("select sum(jumlah) from cart",null);
            if (cursor.moveToFirst())
            {
                Setting.jmlkeranjang = cursor.getInt(0);
            }
            if (Setting.jmlkeranjang > 99)
            {
                tvnotif.setText("99+");
                tvnotif.setVisibility(View.VISIBLE);
            }
            else if (Setting.jmlkeranjang < 1)
                tvnotif.setVisibility(View.GONE);
            else
            {
                tvnotif.setText(String.valueOf(Setting.jmlkeranjang));
                tvnotif.setVisibility(View.VISIBLE);
            }
            cursor.close();
            db.close();
            dbdata.close();
        }
        else
            getjmlkeranjang();
    }

    /**
     * Posts a load command to keranjang.php and uses the length of the returned array as the badge
     * count. This counts cart entries, not the summed quantities the guest path uses. A response
     * that is not a JSON array leaves Setting.jmlkeranjang unchanged, and the badge is then drawn
     * from that value.
     */
    public void getjmlkeranjang()
    {
        // Builds the JSON body by string concatenation, with Setting.idmember inserted as is.
        String data =
                "{"+
                "\"command\":\"load\""+
                ",\"idmember\":\""+ Setting.idmember+"\""+
                "}";
        SendApi api = new SendApi();
        api.post(getActivity(), Setting.urlBase+"keranjang.php", data, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.e("Fhome","getjmlkeranjang: "+response);

                try {
                    JSONArray jaker = new JSONArray(response);
                    Setting.jmlkeranjang = jaker.length();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (Setting.jmlkeranjang > 99)
                {
                    tvnotif.setText("99+");
                    tvnotif.setVisibility(View.VISIBLE);
                }
                else if (Setting.jmlkeranjang < 1)
                    tvnotif.setVisibility(View.GONE);
                else
                {
                    tvnotif.setText(String.valueOf(Setting.jmlkeranjang));
                    tvnotif.setVisibility(View.VISIBLE);
                }

            }
        }, null);
    }

    /**
     * Fetches home data from banner.php with no body. If addDataToAdapter accepts it, the raw
     * response is cached under 'data' in the 'home' preferences for the next start. It then shows
     * the first 'pbanner' entry as a popup image, but only while Setting.banner is true; the flag
     * is cleared before the dialog is built, so the popup appears once per true flag.
     */
    public void getBannerKategori()
    {
        String data = null;
        SendApi api = new SendApi();
        api.post(getActivity(), Setting.urlBase+"banner.php", data, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // Returns early when the fragment is no longer attached, because the preferences
                // and the dialog both need getActivity().
                if (getActivity() == null) return;
                // Caches only data that parsed fully and differed from the last applied string.
                if (addDataToAdapter(response))
                {
                    SharedPreferences ss = getActivity().getSharedPreferences("home", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = ss.edit();
                    editor.putString("data", response);
                    editor.apply();
                }
                // popup banner
                try {
                    // optJSONArray gives null when 'pbanner' is absent; the resulting exception is
                    // caught below, and no popup is shown.
                    JSONArray jaPopup = new JSONObject(response).optJSONArray("pbanner");

                    if (jaPopup.length() >= 1 && Setting.banner)
                    {
                        Setting.banner = false;

                        LayoutInflater lf = LayoutInflater.from(getActivity());
                        View popup = lf.inflate(R.layout.lpopupbanner,null);
                        AlertDialog.Builder infoDialog = new AlertDialog.Builder(getActivity()).setView(popup);

                        final AlertDialog ad = infoDialog.show();
                        ImageView ivpbannerkeluar = popup.findViewById(R.id.ivpbannerkeluar);
                        NetworkImageView ivpbanner = popup.findViewById(R.id.ivpbanner);
                        // The URL is Setting.urlImage, then "/popupbanner/", then the first file
                        // name in the array.
                        ivpbanner.setImageUrl(Setting.urlImage + "/popupbanner/" + jaPopup.getString(0),
                                MySingleton.getInstance(getActivity()).getNoImageLoader());
                        ivpbannerkeluar.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ad.dismiss();
                            }
                        });
                    }
                }
                catch (Throwable e)
                {
                    e.printStackTrace();
                }

            }
        }, null);
    }

    /**
     * Fetches the category list. When it differs from Setting.kategori and parses as a JSON array,
     * it is stored in Setting.kategori and under 'kategori' in the 'home' preferences, which
     * loadHalamanHome restores on the next start. No adapter is touched here.
     */
    private void getKategori()
    {
        String data=null;
        SendApi api = new SendApi();
        api.post(getActivity(), Setting.urlBase + "kategori.php", data, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.e("Fhome","onResponKategori: "+response);
                // Setting.kategori already holds the cached value from loadHalamanHome, so an
                // unchanged list is not rewritten.
                if (getActivity() != null && !response.equals(Setting.kategori))
                {
                    try {
                        // only store the response if it parses as a JSON array
                        JSONArray jak = new JSONArray(response);
                        SharedPreferences ss = getActivity().getSharedPreferences("home", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = ss.edit();
                        editor.putString("kategori", response);
                        editor.apply();
                        Setting.kategori = response;

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }, null);
    }

    /**
     * Replaces the promo items with the server list and shows the promo heading only when at least
     * one item came back. Each item needs nama, harga, stok, gambar, satuan and isi; id is
     * optional. Any parse error is caught, and notifyDataSetChanged below is then not reached.
     */
    public void getPromo()
    {
        String data=null;

        SendApi api = new SendApi();
        api.post(getActivity(), Setting.urlBase + "loadpromo.php", data, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.e("Fhome","onResponGetpromo: "+response);
                try {
                    // trim() tolerates whitespace around the JSON text.
                    JSONArray jab = new JSONArray(response.trim());
                    // Cleared before refilling, so repeated calls do not stack duplicates.
                    adpromo.lbarang.clear();
                    for (int i = 0; i<jab.length();i++)
                    {
                        JSONObject jot = jab.getJSONObject(i);

                        String id = jot.optString("id");
                        String nama = jot.getString("nama");
                        int harga = jot.getInt("harga");
                        int stok = jot.getInt("stok");
                        String gambar = jot.getString("gambar");
                        String satuan = jot.getString("satuan");
                        int isi = jot.getInt("isi");

                        adpromo.lbarang.add(new Dbarang(id,nama,harga,stok,gambar,satuan,isi));
                    }

                    adpromo.notifyDataSetChanged();
                    if (jab.length() > 0)
                        binding.tvhomepromo.setVisibility(View.VISIBLE);
                    else
                        binding.tvhomepromo.setVisibility(View.GONE);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        }, null);
    }

    // alamat
    private void getAlamat()
    {
        // Addresses are fetched only for members; guests return before any request. The response
        // is cached under 'data' in the 'alamat' preferences only if it parses as a JSON array.
        try {
            if (Setting.idmember.equals(""))
                return;
            // The body is built with put, so special characters in idmember are escaped when
            // serialised.
            JSONObject jot = new JSONObject("{}");
            jot.put("command", "get");
            jot.put("idmember", Setting.idmember);

            SendApi api = new SendApi();
            api.post(getActivity(), Setting.urlBase+"alamat.php", jot.toString(), new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    try {

                        JSONArray jaalamat = new JSONArray(response);
                        SharedPreferences ss = getActivity().getSharedPreferences("alamat", Context.MODE_PRIVATE);
                        SharedPreferences.Editor editor = ss.edit();
                        editor.putString("data", response);
                        editor.apply();
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            }, null);
        }catch (Throwable e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Restores cached startup state: the category string goes into Setting.kategori and the home
     * JSON into the adapters. Missing keys default to "", which addDataToAdapter ignores because
     * dataHome also starts as "".
     */
    private void loadHalamanHome()
    {
        Log.e("Fhome[172]","load halaman home");
        SharedPreferences ss = getActivity().getSharedPreferences("home", Context.MODE_PRIVATE);
        Setting.kategori = ss.getString("kategori", "");
        addDataToAdapter(ss.getString("data", ""));
    }
    /**
     * Parses home JSON holding 'banner' and 'kategori' arrays and pushes them to the banner
     * adapter and Setting.lkategori. It returns false for a repeat of the last string or any parse
     * error, and true otherwise. dataHome is set before parsing, so an unparsable string is not
     * retried if it arrives again. An empty array keeps the previous list: banners [] with two
     * categories keeps the old banners and installs the two categories.
     */
    private Boolean addDataToAdapter(String data)
    {
        Boolean ok = false;
        if (data.equals(dataHome))
            return ok;
        dataHome = data;
        try {
            JSONObject jot = new JSONObject(data);
            JSONArray jab = jot.getJSONArray("banner");
            List<Dbanner> lb = new ArrayList<>();
            for (int i = 0;i<jab.length();i++)
            {
                String gambar = jab.getJSONObject(i).getString("gambar");
                // link is optional and defaults to ""; gambar is required and throws if missing.
                String link = jab.getJSONObject(i).optString("link","");
                lb.add(new Dbanner(gambar,link));
            }
            if (lb.size() > 0) {
                adbanner.listBanner = lb;
                adbanner.notifyDataSetChanged();
                // The dots restart at page 0 for the new banner set.
                addpagenumber();
            }
            JSONArray jak = jot.getJSONArray("kategori");
            List<Dkategori> dk = new ArrayList<>();
            for (int i = 0;i<jak.length();i++)
            {
                JSONObject jok = jak.getJSONObject(i);
                String nama = jok.getString("nama");
                String noktgr = jok.getString("noktgr");
                String gambar = jok.getString("gambar");
                dk.add(new Dkategori(nama,noktgr,gambar));
            }
            if (dk.size() > 0)
            {
                // Only notifies adkategori after replacing the shared Setting.lkategori; the
                // adapter is not handed the list here.
                Setting.lkategori = dk;
                adkategori.notifyDataSetChanged();
            }

        } catch (Throwable e) {
            e.printStackTrace();
            return ok;
        }
        Log.e("Fhome[212]","add data home ke adapter");
        ok = true;
        return ok;
    }

    // buat dots page
    public void addpagenumber()
    {
        // Draws the dots with the first page active.
        addpagenumber(0);
    }
    /**
     * Recreates one dot per adapter page, replacing all earlier dots. The dot at posisi gets
     * shppagea at 10x10 dp; the others get shppageb at 20 dp wide by 8 dp high. Tapping a dot
     * moves the pager to that page. Runs on every page change, so the dot views are rebuilt each
     * time.
     */
    public void addpagenumber(int posisi)
    {
        mDots = new TextView[vpbanner.getAdapter().getCount()];
        lnpage.removeAllViews();
        for(int i = 0; i < mDots.length; i++){
            mDots[i] = new TextView(getActivity());

            if (posisi == i)
            {
                mDots[i].setBackgroundResource(R.drawable.shppagea);
                mDots[i].setHeight(getValueInDP(10));
                mDots[i].setWidth(getValueInDP(10));
            }
            else
            {
                mDots[i].setBackgroundResource(R.drawable.shppageb);
                mDots[i].setHeight(getValueInDP(8));
                mDots[i].setWidth(getValueInDP(20));
            }
            // Copied into an effectively final local, so each listener captures its own
            // iteration's index.
            int idot = i;
            mDots[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    vpbanner.setCurrentItem(idot,true);
                }
            });
            lnpage.addView(mDots[i]);
        }
    }
    /**
     * Converts dp to pixels using the display density and truncates the result: 10 dp at density
     * 2.75 gives 27.5, returned as 27.
     */
    public int getValueInDP(int size)
    {
        Resources r = getActivity().getResources();
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, size, r.getDisplayMetrics());
    }


    /**
     * Fetches version info from Setting.urlUpdate. When its minversi exceeds this build's version
     * code, it shows a non-cancelable dialog with the server's pesan: minversi 12 against code 10
     * shows it, while 10 against 10 does not. If 'blok' is true the second button reads KELUAR and
     * closes the whole task; otherwise it reads TUTUP and only dismisses the dialog.
     */
    public void cekUpdate()
    {
        try {
            SendApi api = new SendApi();
            String url = Setting.urlUpdate;
            api.get(getActivity(), url, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    try {
                        JSONObject jVersi = new JSONObject(response);
                        int versicloud = jVersi.getInt("minversi");
                        int versiApp = BuildConfig.VERSION_CODE;
                        if (versicloud > versiApp)
                        {

                            final String pesan = jVersi.getString("pesan");
                            final String link = jVersi.getString("link");

                            LayoutInflater lf = LayoutInflater.from(getActivity());
                            View infoupdate = lf.inflate(R.layout.linfoupdate,null);
                            TextView tviupdateinfo = infoupdate.findViewById(R.id.tviupdateinfo);
                            final Button btupdateupdate = infoupdate.findViewById(R.id.btiupdateupdate);
                            Button btupdatekeluar = infoupdate.findViewById(R.id.btiupdatekeluar);

                            tviupdateinfo.setText(pesan);
                            if (jVersi.optBoolean("blok",false))
                                btupdatekeluar.setText("KELUAR");
                            else
                                btupdatekeluar.setText("TUTUP");
                            AlertDialog.Builder infoDialog = new AlertDialog.Builder(getActivity()).setView(infoupdate);
                            infoDialog.setCancelable(false);
                            final AlertDialog d = infoDialog.show();
                            btupdatekeluar.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // The action is chosen from the label set above, so the label
                                    // text and this comparison must stay in sync.
                                    if (btupdatekeluar.getText().toString().equals("KELUAR"))
                                        getActivity().finishAffinity();
                                    else
                                        d.dismiss();
                                }
                            });
                            btupdateupdate.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent i = new Intent(Intent.ACTION_VIEW);
                                    i.setData(Uri.parse(link));
                                    // A blank or empty link falls back to the store page for this
                                    // app's package name.
                                    if (link.trim().equals(""))
                                        i.setData(Uri.parse("http://play.google.com/store/apps/details?id=" + getActivity().getPackageName()));
                                    else
                                        i.setData(Uri.parse(link));
                                    startActivity(i);
                                }
                            });
                        }

                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            },null);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
