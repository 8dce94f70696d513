/*
 * Runs a shopping-cart screen. Cart rows come from the local SQLite "cart" table when
 * Setting.idmember is empty, or from keranjang.php otherwise, and each row is an itemkeranjang
 * view inside lncart. Those row views are the only cart state: totals, the WhatsApp message, the
 * "ubah" sync and checkout all read price, quantity, id, unit, isi and checkbox back from the row
 * text. Picking an address in a bottom sheet sets jarak, and getOngkir turns that plus the checked
 * subtotal into a fee and grand total. Checkout validates, asks for a six-digit pin in a second
 * bottom sheet, then posts the checked rows to beli.php.
 */
package myid.pulsa11a.toraswalayan;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.NetworkImageView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.net.URLEncoder;

import myid.pulsa11a.toraswalayan.databinding.LaddalamatBinding;
import myid.pulsa11a.toraswalayan.databinding.LalamatBinding;
import myid.pulsa11a.toraswalayan.databinding.LkeranjangBinding;
import myid.pulsa11a.toraswalayan.databinding.LpinBinding;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Keranjang extends AppCompatActivity {

    /**
     * Binding for the main cart layout; its views are cached into the fields below in onCreate.
     */
    LkeranjangBinding binding;
    CheckBox ceksemua;
    /**
     * tvbayar holds "Rp" plus the subtotal of checked rows, and getOngkir and sendBeli parse it
     * back into a number; tvtotal holds subtotal plus ongkir and is what the saldo check compares
     * against.
     */
    TextView tvbayar,tvtotal,tvongkir;
    /**
     * Container whose children are the cart rows; every total and request loops over its children
     * in order.
     */
    LinearLayout lncart;

    /**
     * Bindings for the address picker sheet, the add-address dialog and the pin sheet, each
     * inflated once and reused for the life of the activity.
     */
    LalamatBinding bindalamat;
    LaddalamatBinding bindaddalmt;
    LpinBinding bindpin;
    BottomSheetDialog bsdalamat,bsdpin;
    AlertDialog addalamat;
    /**
     * ongkir stays "" when no fee is found, and sendBeli refuses to continue in that case; pin
     * collects the digits typed through clickPin and never grows past six.
     */
    String nama="",nohp="",alamat="",ongkir="",pin="";
    /**
     * All three stay null until an address row is tapped in loadAlamat; jarak is what getOngkir
     * passes to Dbdata.
     */
    String lat,lon,jarak;

    /**
     * Set true by quantity edits on rows built by addViewKeranjang, reset in onStart, and checked
     * in onStop to decide whether to send the "ubah" sync.
     */
    boolean rubah=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Relaxes the thread policy so disk or network work done on the main thread is not flagged
        // by StrictMode.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        binding=LkeranjangBinding.inflate(getLayoutInflater());
        // These three are inflated with no parent because they become the content of dialogs
        // rather than of this activity's layout.
        bindalamat=LalamatBinding.inflate(getLayoutInflater(),null,false);
        bindaddalmt=LaddalamatBinding.inflate(getLayoutInflater(),null,false);
        bindpin=LpinBinding.inflate(getLayoutInflater(),null,false);
        setContentView(binding.getRoot());

        lncart=binding.lncart;
        ceksemua=binding.cekcartsemua;
        tvbayar=binding.tvcartbayar;
        tvtotal=binding.tvcarttotal;
        tvongkir=binding.tvcartongkir;

        //pilih semua barang
        ceksemua.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sums price × quantity over checked rows after forcing every row's checkbox to
                // match select-all. For example, rows showing "Rp 12.000" × 2 and "Rp 5.000" × 1,
                // both checked, give 12000×2 + 5000 = 29000.
                int total=0;
                for (int x=0;x<lncart.getChildCount();x++){
                    CheckBox cekitem=lncart.getChildAt(x).findViewById(R.id.cekikeranjang);
                    cekitem.setChecked(ceksemua.isChecked());
                    if (cekitem.isChecked()){
                        // Stripping "Rp" and dots turns the shown price back into digits, so "Rp
                        // 12.000" becomes "12000" for parseInt.
                        String harga=((TextView)lncart.getChildAt(x).findViewById(R.id.tvikeranjangharga)).getText().toString()
                                .replace("Rp","").trim().replace(".","");
                        String jml=((EditText)lncart.getChildAt(x).findViewById(R.id.edikeranjangjumlah)).getText().toString()
                                .trim().replace(".","");
                        // An empty quantity field counts as 0, so a row being edited contributes
                        // nothing until a number is typed.
                        total=total+(Integer.parseInt(harga)*(jml.equals("")?0:Integer.parseInt(jml)));
                    }
                }
                tvbayar.setText("Rp "+ Ribuan.getDecimalFormattedString(String.valueOf(total)));
                // Refreshes the fee and grand total, since the fee is derived from the new
                // subtotal in tvbayar.
                getOngkir();
            }
        });

        //hapus semua keranjang
        binding.tvcarthapus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty member id means a guest cart kept in the local table; members clear it
                // on the server instead.
                if (Setting.idmember.equals("")) {
                    Dbdata dbdata = new Dbdata(Keranjang.this);
                    dbdata.execQuery("delete from cart ");
                    dbdata.close();
                    // Rebuilds the now empty row list and resets the totals.
                    loadKeranjang();
                    hitungTotalBayar();
                }else {
                    // The "hapussemua" response handler finishes this activity instead of
                    // reloading rows.
                    sendCommandKeranjang("hapussemua","");
                }
            }
        });

        binding.ivcartback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        binding.tvcartaddalamat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bsdalamat.show();
            }
        });

        // Dialog for typing an address by hand; its buttons are wired below and it is reused, so
        // its fields are cleared after each save.
        addalamat=new AlertDialog.Builder(this)
                .setView(bindaddalmt.getRoot())
                .create();

        bindaddalmt.tvbatal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addalamat.dismiss();
            }
        });

        bindaddalmt.tvtambah.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Fields are checked in order name, phone, address; the first empty one shows a
                // toast and stops the save.
                if (bindaddalmt.edaddalamatnama.getText().toString().trim().equals("")){
                    Toast.makeText(Keranjang.this, "Nama Belum diisi", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (bindaddalmt.edaddalamathp.getText().toString().trim().equals("")){
                    Toast.makeText(Keranjang.this, "Nomor WA / HP Belum diisi", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (bindaddalmt.edaddalamat.getText().toString().trim().equals("")){
                    Toast.makeText(Keranjang.this, "Alamat Belum diisi", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Stores the trimmed values through Dbdata, after which loadAlamat rebuilds the
                // picker from the "alamat" preferences.
                Dbdata dbdata=new Dbdata(Keranjang.this);
                dbdata.tambahAlamat(
                        bindaddalmt.edaddalamatnama.getText().toString().trim(),
                        bindaddalmt.edaddalamathp.getText().toString().trim(),
                        bindaddalmt.edaddalamat.getText().toString().trim());
                dbdata.close();

                // Clears the inputs so the next opening of the reused dialog starts blank.
                bindaddalmt.edaddalamatnama.setText("");
                bindaddalmt.edaddalamathp.setText("");
                bindaddalmt.edaddalamat.setText("");
                loadAlamat();
                addalamat.dismiss();
            }
        });

        bsdalamat=new BottomSheetDialog(this);
        bsdalamat.setContentView(bindalamat.getRoot());
        // Opens the sheet fully expanded rather than peeking.
        bsdalamat.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
        bindalamat.ivalamatkeluar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bsdalamat.dismiss();
            }
        });
        bindalamat.btalamattambah.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the separate AddAlamat screen; onStart reloads the list when this sheet is
                // still showing on return.
                startActivity(new Intent(Keranjang.this,AddAlamat.class));
            }
        });
        // Fills the picker once at creation so the sheet has entries the first time it opens.
        loadAlamat();


        binding.btcartcheckout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts each checkout with an empty pin and cleared dots, so sendBeli stops at
                // the pin step and opens the pin sheet once its other checks pass.
                pin="";
                cekpin();
                sendBeli();
            }
        });

        //KIRIM KE WA
        binding.btcartwa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Builds the WhatsApp order text from the chosen address and each checked row; the
                // asterisks mark bold text in WhatsApp.
                String pesanwa="*ALAMAT TUJUAN* : \n"+binding.tvcartalamat.getText().toString()+"\n\n";
                pesanwa=pesanwa+"*PEMBELIAN* : \n";
                // Recomputes the checked subtotal while building the message so the total it
                // quotes matches the listed rows.
                int total=0;
                for (int x=0;x<lncart.getChildCount();x++){
                    CheckBox cekitem=lncart.getChildAt(x).findViewById(R.id.cekikeranjang);
                    if (cekitem.isChecked()){
                        pesanwa = pesanwa + "*" + ((TextView) lncart.getChildAt(x).findViewById(R.id.tvikeranjangnama)).getText().toString()+"*\n";
                        pesanwa = pesanwa + ((TextView) lncart.getChildAt(x).findViewById(R.id.tvikeranjangharga)).getText().toString() +
                                " x " + ((TextView) lncart.getChildAt(x).findViewById(R.id.edikeranjangjumlah)).getText() + "   = "
                                + ((TextView) lncart.getChildAt(x).findViewById(R.id.tvikeranjangtotal)).getText().toString() + "\n";

                        String harga=((TextView)lncart.getChildAt(x).findViewById(R.id.tvikeranjangharga)).getText().toString()
                                .replace("Rp","").trim().replace(".","");
                        String jml=((EditText)lncart.getChildAt(x).findViewById(R.id.edikeranjangjumlah)).getText().toString()
                                .trim().replace(".","");
                        total=total+(Integer.parseInt(harga)*(jml.equals("")?0:Integer.parseInt(jml)));
                    }
                }
                tvbayar.setText("Rp "+ Ribuan.getDecimalFormattedString(String.valueOf(total)));
                pesanwa = pesanwa + "\nTotal : *"+tvbayar.getText().toString()+"*\n";

                Intent intent = new Intent(Intent.ACTION_VIEW);
                String url = null;
                try {

                    // URL-encodes the message as UTF-8 so newlines, asterisks and spaces survive
                    // as the text parameter.
                    url = "https://api.whatsapp.com/send?phone=" + Setting.centerWA + "&text=" + URLEncoder.encode(pesanwa, "UTF-8");

                    // Limits the intent to the WhatsApp app; when it is not installed
                    // startActivity throws, and the catch below shows the toast and leaves the
                    // cart intact.
                    intent.setPackage("com.whatsapp");
                    intent.setData(Uri.parse(url));
                    startActivity(intent);

                    // Only reached when startActivity returned normally, so the cart is cleared
                    // only after the message was handed off.
                    if (Setting.idmember.equals("")) {
                        Dbdata dbdata = new Dbdata(Keranjang.this);
                        //hapus data dari cart
                        dbdata.execQuery("delete from cart ");
                        dbdata.close();
                        loadKeranjang();
                        hitungTotalBayar();
                    }else {
                        sendCommandKeranjang("hapussemua","");
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                    Toast.makeText(Keranjang.this, "kirim gagal, Aplikasi whatsapp tidak terdeteksi", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Pin entry sheet, shown by sendBeli when fewer than six digits have been entered and
        // driven by clickPin.
        bsdpin=new BottomSheetDialog(this);
        bsdpin.setContentView(bindpin.getRoot());
        bsdpin.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Clears the pending-sync flag before reloading, because rows are rebuilt from the stored
        // cart each time the screen becomes visible again, for example after returning from
        // AddAlamat.
        rubah=false;
        loadKeranjang();
        hitungTotalBayar();
        // Refreshes the picker only if it is open, so an address added in AddAlamat appears
        // without reopening the sheet.
        if (bsdalamat.isShowing()){
            loadAlamat();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // For members, pushes every row's current quantity to the server with "ubah" whenever any
        // quantity changed while the screen was visible.
        if (rubah){
            sendCommandKeranjang("ubah","");
        }
    }

    private void loadAlamat() {
        // Clears the picker first so repeated calls do not duplicate entries.
        bindalamat.lnalamat.removeAllViews();
        SharedPreferences sp=getSharedPreferences("alamat",MODE_PRIVATE);
        // Reads a JSON array stored under "data" in the "alamat" preferences; with nothing stored,
        // "[]" yields an empty picker.
        String sdata=sp.getString("data","[]");

        //TAMPILKAN ALAMAT di LIST
        try {
            JSONArray array=new JSONArray(sdata);
            for (int x=0;x<array.length();x++){
                JSONObject object=array.getJSONObject(x);
                // optString returns "" for a missing key, so an incomplete entry still shows, with
                // blanks.
                String namas=object.optString("nama");
                String nohps=object.optString("telp");
                String alamats=object.optString("alamat");
                String lats=object.optString("lat");
                String lons=object.optString("lon");
                String sjarak=object.optString("jarak");

                View vitem= LayoutInflater.from(this).inflate(R.layout.itemalamat,null);
                TextView tvalamat=vitem.findViewById(R.id.tvialamatnama);
                tvalamat.setText(namas+"(HP/WA: "+nohps+")\n"+alamats);
                tvalamat.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Copies this entry's values into the activity fields that getOngkir and
                        // sendBeli use.
                        nama=namas;
                        alamat=alamats;
                        nohp=nohps;
                        lat=lats;
                        lon=lons;
                        jarak=sjarak;
                        // Recomputes the fee for the new distance before showing the address and
                        // closing the sheet.
                        getOngkir();
                        binding.tvcartalamat.setText(tvalamat.getText().toString());
                        bsdalamat.dismiss();
                    }
                });
                bindalamat.lnalamat.addView(vitem);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void getOngkir() {
        // Parses the subtotal back out of tvbayar, so this must run after tvbayar is updated.
        String ssubtotal=tvbayar.getText().toString().replace("Rp","").trim().replace(".","");
        Dbdata dbdata=new Dbdata(this);
        ongkir=dbdata.getOngkir(jarak,ssubtotal);
        dbdata.close();
        // An empty fee means none matched the distance and subtotal; the grand total then shows
        // the subtotal alone.
        if (ongkir.equals("")) {
            tvongkir.setText("Tidak ditemukan");
            tvtotal.setText(tvbayar.getText().toString());
        }
        else {
            tvongkir.setText("Rp "+Ribuan.getDecimalFormattedString(ongkir));
            // Adds the subtotal and fee as integers, for example subtotal 29000 and fee "5000"
            // give 34000; a fee that is not an integer string throws here.
            tvtotal.setText("Rp "+ Ribuan.getDecimalFormattedString(String.valueOf(Integer.parseInt(ssubtotal)+Integer.parseInt(ongkir))));
        }
    }

    public void loadKeranjang(){
        // Guests build rows straight from the local table; members get rows from the server
        // through the "load" command.
        if (Setting.idmember.equals("")) {
            //tampilkan data keranjang dari database
            Dbdata dbdata = new Dbdata(this);
            SQLiteDatabase db = dbdata.getWritableDatabase();
            // Column order matters: indexes 0–7 below are id, nama, jumlah, harga, gambar, stok,
            // satuan, isi.
            Cursor curdata = db.rawQuery("select id,nama,jumlah,harga,gambar,stok,satuan,isi from cart", null);
            lncart.removeAllViews();
            if (curdata.moveToFirst()) {
                do {
                    //set vieww barang di keranjang
                    View vitem = LayoutInflater.from(this).inflate(R.layout.itemkeranjang, null);
                    NetworkImageView ivgambar = vitem.findViewById(R.id.ivikeranjang);
                    int jml = curdata.getInt(2);
                    int harga = curdata.getInt(3);
                    final int stok = curdata.getInt(5);
                    final String sid = curdata.getString(0);
                    // Volley's NetworkImageView shows this drawable until the image at
                    // Setting.urlImage plus the stored file name has loaded.
                    ivgambar.setDefaultImageResId(R.drawable.ic_tora);
                    ivgambar.setImageUrl(Setting.urlImage + curdata.getString(4), MySingleton.getInstance(this).getImageLoader());
                    ((TextView) vitem.findViewById(R.id.tvikeranjangid)).setText(sid);
                    ((TextView) vitem.findViewById(R.id.tvikeranjangsatuan)).setText(curdata.getString(6));
                    ((TextView) vitem.findViewById(R.id.tvikeranjangisi)).setText(curdata.getString(7));
                    ((TextView) vitem.findViewById(R.id.tvikeranjangnama)).setText(curdata.getString(1));
                    ((TextView) vitem.findViewById(R.id.tvikeranjangharga)).setText("Rp " + Ribuan.getDecimalFormattedString(String.valueOf(harga)));
                    final TextView tvsubtotal = vitem.findViewById(R.id.tvikeranjangtotal);
                    tvsubtotal.setText("Rp " + Ribuan.getDecimalFormattedString(String.valueOf(harga * jml)));
                    final EditText edjumlah = vitem.findViewById(R.id.edikeranjangjumlah);
                    edjumlah.setText("hapus");
                    // The watcher is attached only after this text is set, so loading a row does
                    // not save or recompute anything.
                    edjumlah.setText(String.valueOf(jml));
                    edjumlah.setSelection(1);
                    edjumlah.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                        }

                        @Override
                        public void afterTextChanged(Editable editable) {
                            // An empty field is left alone so the user can clear it and type a new
                            // number; the totals count it as 0 meanwhile.
                            if (edjumlah.getText().toString().trim().equals("")) {
                                return;
                            } else if (edjumlah.getText().toString().trim().equals("hapus")) {
                                edjumlah.removeTextChangedListener(this);
                                edjumlah.setText("1");
                            }
                            int res = 0;
                            try {
                                res = Integer.parseInt(edjumlah.getText().toString().trim());
                                // Clamps to 1..stok. Writing the clamped text re-enters this
                                // watcher, which then sees an in-range value and stops; for
                                // example, with stok 5, typing 9 sets "5", and the nested pass
                                // parses 5 and saves it.
                                if (res < 1) {
                                    res = 1;
                                    edjumlah.setText("1");
                                } else if (res > stok) {
                                    edjumlah.setText(String.valueOf(stok));
                                    res = stok;
                                    Toast.makeText(Keranjang.this, "Jumlah melebihi stok yang ada", Toast.LENGTH_SHORT).show();
                                }
                                tvsubtotal.setText("Rp" + Ribuan.getDecimalFormattedString(String.valueOf(res * harga)));
                                Dbdata dbubah = new Dbdata(Keranjang.this);
                                // Saves the accepted quantity for this row's id using bound
                                // arguments.
                                dbubah.getWritableDatabase().execSQL("update cart set jumlah=? where id=?", new Object[]{res, sid});
                                dbubah.close();
                            } catch (Throwable e) {
                                edjumlah.setText("1");
                                tvsubtotal.setText("Rp" + Ribuan.getDecimalFormattedString(String.valueOf(harga)));
                            }
                            // Setting text moves the cursor, so it is put back at the end for
                            // further typing.
                            edjumlah.setSelection(edjumlah.getText().length());

                            hitungTotalBayar();
                        }
                    });
                    // The plus button only changes the text; the watcher then applies the stock
                    // limit and saves.
                    vitem.findViewById(R.id.tvikeranjangadd).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            try {
                                String isi = edjumlah.getText().toString();
                                int hasil = Integer.parseInt(isi) + 1;
                                edjumlah.setText(String.valueOf(hasil));
                            } catch (Throwable e) {
                                edjumlah.setText("1");
                            }
                        }
                    });
                    // Going from 1 to 0 is pushed back up to 1 by the watcher; an unreadable value
                    // becomes "0", which the watcher also turns into 1.
                    vitem.findViewById(R.id.tvikeranjangmin).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            try {
                                String isi = edjumlah.getText().toString();
                                int hasil = Integer.parseInt(isi) - 1;
                                edjumlah.setText(String.valueOf(hasil));
                            } catch (Throwable e) {
                                edjumlah.setText("0");
                            }
                        }
                    });
                    // Deletes this row's table entry by id, then drops the view and recomputes the
                    // totals without reloading the list.
                    vitem.findViewById(R.id.ivikeranjanghapus).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Dbdata dbdata = new Dbdata(Keranjang.this);
                            dbdata.execQuery("delete from cart where id='" + sid + "'");
                            dbdata.close();
                            lncart.removeView(vitem);
                            hitungTotalBayar();
                        }
                    });

                    vitem.findViewById(R.id.cekikeranjang).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Recomputes the checked subtotal and, in the same pass, checks
                            // whether every row is checked.
                            int total = 0;
                            Boolean cek = true;
                            for (int x = 0; x < lncart.getChildCount(); x++) {
                                CheckBox cekitem = lncart.getChildAt(x).findViewById(R.id.cekikeranjang);
                                if (cekitem.isChecked()) {
                                    String harga = ((TextView) lncart.getChildAt(x).findViewById(R.id.tvikeranjangharga)).getText().toString()
                                            .replace("Rp", "").trim().replace(".", "");
                                    String jml = ((EditText) lncart.getChildAt(x).findViewById(R.id.edikeranjangjumlah)).getText().toString()
                                            .trim().replace(".", "");
                                    total = total + (Integer.parseInt(harga) * (jml.equals("") ? 0 : Integer.parseInt(jml)));
                                } else {
                                    cek = false;
                                }
                            }
                            tvbayar.setText("Rp " + Ribuan.getDecimalFormattedString(String.valueOf(total)));
                            getOngkir();
                            // Select-all is ticked only when no row is unchecked; setChecked does
                            // not fire its click listener, so this does not reapply the state to
                            // the rows.
                            ceksemua.setChecked(cek);
                        }
                    });
                    lncart.addView(vitem);
                } while (curdata.moveToNext());
            }
            // Cursor and database are closed once the rows are built, since rows keep only copied
            // values.
            curdata.close();
            db.close();
            dbdata.close();
        }else {
            sendCommandKeranjang("load","");
        }
    }

    /**
     * Builds one server-cart row the same way as the guest rows in loadKeranjang. Here a quantity
     * edit marks rubah instead of writing the local table, and delete goes to the server for
     * members.
     */
    public void addViewKeranjang(
            String sid,
            String snama,
            int ijumlah,
            int iharga,
            String sgambar,
            int istok,
            String ssatuan,
            int iisi) {
        //SET VIEW
        View vitem = LayoutInflater.from(this).inflate(R.layout.itemkeranjang, null);
        NetworkImageView ivgambar = vitem.findViewById(R.id.ivikeranjang);
        int jml = ijumlah;
        int harga = iharga;
        final int stok = istok;
        ivgambar.setDefaultImageResId(R.drawable.ic_tora);
        ivgambar.setImageUrl(Setting.urlImage + sgambar, MySingleton.getInstance(this).getImageLoader());
        ((TextView) vitem.findViewById(R.id.tvikeranjangid)).setText(sid);
        ((TextView) vitem.findViewById(R.id.tvikeranjangsatuan)).setText(ssatuan);
        ((TextView) vitem.findViewById(R.id.tvikeranjangisi)).setText(String.valueOf(iisi));
        ((TextView) vitem.findViewById(R.id.tvikeranjangnama)).setText(snama);
        ((TextView) vitem.findViewById(R.id.tvikeranjangharga)).setText("Rp " + Ribuan.getDecimalFormattedString(String.valueOf(harga)));
        final TextView tvsubtotal = vitem.findViewById(R.id.tvikeranjangtotal);
        tvsubtotal.setText("Rp " + Ribuan.getDecimalFormattedString(String.valueOf(harga * jml)));
        final EditText edjumlah = vitem.findViewById(R.id.edikeranjangjumlah);
        edjumlah.setText("hapus");
        edjumlah.setText(String.valueOf(jml));
        edjumlah.setSelection(1);
        edjumlah.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (edjumlah.getText().toString().trim().equals("")) {
                    return;
                } else if (edjumlah.getText().toString().trim().equals("hapus")) {
                    edjumlah.removeTextChangedListener(this);
                    edjumlah.setText("1");
                }
                int res = 0;
                try {
                    res = Integer.parseInt(edjumlah.getText().toString().trim());
                    // The same 1..stok clamp as the guest rows; the nested watcher pass after
                    // setText finds an in-range value and makes no further change.
                    if (res < 1) {
                        edjumlah.setText("1");
                        res = 1;
                    } else if (res > stok) {
                        res = stok;
                        edjumlah.setText(String.valueOf(res));
                        Toast.makeText(Keranjang.this, "Jumlah melebihi stok yang ada", Toast.LENGTH_SHORT).show();
                    }
                    tvsubtotal.setText("Rp" + Ribuan.getDecimalFormattedString(String.valueOf(res * harga)));
                } catch (Throwable e) {
                    edjumlah.setText("1");
                    tvsubtotal.setText("Rp" + Ribuan.getDecimalFormattedString(String.valueOf(harga)));
                }
                // Any edit that reaches this point, including the reset-to-1 path, marks the cart
                // for the "ubah" sync in onStop.
                rubah = true;
                edjumlah.setSelection(edjumlah.getText().length());

                hitungTotalBayar();
            }
        });
        vitem.findViewById(R.id.tvikeranjangadd).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    String isi = edjumlah.getText().toString();
                    int hasil = Integer.parseInt(isi) + 1;
                    edjumlah.setText(String.valueOf(hasil));
                } catch (Throwable e) {
                    edjumlah.setText("1");
                }
            }
        });
        vitem.findViewById(R.id.tvikeranjangmin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    String isi = edjumlah.getText().toString();
                    int hasil = Integer.parseInt(isi) - 1;
                    edjumlah.setText(String.valueOf(hasil));
                } catch (Throwable e) {
                    edjumlah.setText("0");
                }
            }
        });
        // Guests delete from the local table; members send "hapus" with this id and drop the view
        // at once, without waiting for the reply.
        vitem.findViewById(R.id.ivikeranjanghapus).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Setting.idmember.equals("")) {
                    Dbdata dbdata = new Dbdata(Keranjang.this);
                    dbdata.execQuery("delete from cart where id='" + sid + "'");
                    dbdata.close();
                    lncart.removeView(vitem);
                    hitungTotalBayar();
                }else {
                    sendCommandKeranjang("hapus",sid);
                    lncart.removeView(vitem);
                    hitungTotalBayar();
                }
            }
        });

        vitem.findViewById(R.id.cekikeranjang).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int total = 0;
                Boolean cek = true;
                for (int x = 0; x < lncart.getChildCount(); x++) {
                    CheckBox cekitem = lncart.getChildAt(x).findViewById(R.id.cekikeranjang);
                    if (cekitem.isChecked()) {
                        String harga = ((TextView) lncart.getChildAt(x).findViewById(R.id.tvikeranjangharga)).getText().toString()
                                .replace("Rp", "").trim().replace(".", "");
                        String jml = ((EditText) lncart.getChildAt(x).findViewById(R.id.edikeranjangjumlah)).getText().toString()
                                .trim().replace(".", "");
                        total = total + (Integer.parseInt(harga) * (jml.equals("") ? 0 : Integer.parseInt(jml)));
                    } else {
                        cek = false;
                    }
                }
                tvbayar.setText("Rp " + Ribuan.getDecimalFormattedString(String.valueOf(total)));
                getOngkir();
                ceksemua.setChecked(cek);
            }
        });
        lncart.addView(vitem);
    }

    /**
     * Builds the request body by string concatenation: command and member id always, plus the full
     * row list for "ubah" or one item id for "hapus". For "load" and "hapussemua" the body is just
     * those two keys.
     */
    public void sendCommandKeranjang(String command, String idbrg) {
            String data="{";
            data=data+"\"command\":\""+command+"\",";
            data=data+"\"idmember\":\""+Setting.idmember+"\"";

            if (command.equals("ubah")) {
                try {
                    JSONArray list = new JSONArray();
                    //tambahkan data array list
                    for (int x = 0; x < lncart.getChildCount(); x++) {
                        String kode = ((TextView) lncart.getChildAt(x).findViewById(R.id.tvikeranjangid)).getText().toString().trim();
                        String jml = ((EditText) lncart.getChildAt(x).findViewById(R.id.edikeranjangjumlah)).getText().toString().trim().replace(".", "");
                        if (jml.equals("")) continue;
                        String satuan = ((TextView) lncart.getChildAt(x).findViewById(R.id.tvikeranjangsatuan)).getText().toString().trim();
                        String isi = ((TextView) lncart.getChildAt(x).findViewById(R.id.tvikeranjangisi)).getText().toString().trim();
                        // jumlah and isi are inserted unquoted, so they become JSON numbers; if
                        // any row's text breaks that JSON, the exception skips the whole list and
                        // the body is sent without "list".
                        JSONObject pesanjson=new JSONObject("{\"idbrg\":\""+kode+"\",\"jumlah\":"+jml+",\"satuan\":\""+satuan+"\",\"isi\":"+isi+"}");
                        list.put(pesanjson);
                    }
                    data = data + ",\"list\":" + list.toString();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (command.equals("hapus")) {
                data=data+",\"idbrg\":\""+idbrg+"\"";
            }
            data=data+"}";
        // Posts to keranjang.php with no error listener; the reply is read as a JSON array of cart
        // items.
        new SendApi().post(this, Setting.urlBase + "keranjang.php", data, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    Log.e("keranjang", "onResponsegetkeranjang: " + response);
                    try {
                        JSONArray jsonArray = new JSONArray(response);
                        // The array length is stored as the cart count for every command before
                        // the command-specific handling.
                        Setting.jmlkeranjang = jsonArray.length();
                        // For "hapus" and "ubah" the rows on screen already reflect the change, so
                        // nothing is rebuilt.
                        if (command.equals("hapus") || command.equals("ubah"))
                            return;
                        else if (command.equals("hapussemua")) {
                            finish();
                            return;
                        }
                        // Clears existing rows before rebuilding so repeated loads do not
                        // duplicate them.
                        lncart.removeAllViews();
                        //ADD VIEW dri jsonarray
                        for (int x = 0; x < jsonArray.length(); x++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(x);
                            String sid = jsonObject.optString("id");
                            String snama = jsonObject.optString("nama");
                            int ijumlah = jsonObject.optInt("jumlah");
                            int iharga = jsonObject.optInt("harga");
                            String sgambar = jsonObject.optString("gambar");
                            int istok = jsonObject.optInt("stok");
                            String ssatuan = jsonObject.optString("satuan");
                            int iisi = jsonObject.optInt("isi");
                            // Missing numeric fields come through optInt as 0, giving a zero
                            // quantity, price or stock for that row.
                            addViewKeranjang(sid, snama, ijumlah, iharga, sgambar, istok, ssatuan, iisi);
                        }
                        // Recomputes once after all rows are added rather than per row.
                        hitungTotalBayar();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            },null
        );
    }
    /**
     * Central recompute after any row change: sums price × quantity over checked rows into
     * tvbayar, then chains into getOngkir for the fee and grand total.
     */
    public void hitungTotalBayar() {
        int total=0;
        for (int x=0;x<lncart.getChildCount();x++){
            CheckBox cekitem=lncart.getChildAt(x).findViewById(R.id.cekikeranjang);
            if (cekitem.isChecked()){
                String harga=((TextView)lncart.getChildAt(x).findViewById(R.id.tvikeranjangharga)).getText().toString()
                        .replace("Rp","").trim().replace(".","");
                String jml=((EditText)lncart.getChildAt(x).findViewById(R.id.edikeranjangjumlah)).getText().toString()
                        .trim().replace(".","");
                total=total+(Integer.parseInt(harga)*(jml.equals("")?0:Integer.parseInt(jml)));
            }
        }
        tvbayar.setText("Rp "+Ribuan.getDecimalFormattedString(String.valueOf(total)));
        getOngkir();
    }

    public void sendBeli(){
        try {
            // Checks run in order login, address, fee, non-empty cart, pin, saldo; the pin sheet
            // only appears once the order passes the checks before it.
            if (Setting.idmember.trim().equals("")){
                Toast.makeText(this, "Anda Belum Login", Toast.LENGTH_SHORT).show();
                startActivity(new Intent(Keranjang.this,Login.class));
                finish();
                return;
            }
            if (binding.tvcartalamat.getText().toString().trim().equals("")){
                Toast.makeText(this, "Belum memilih Alamat", Toast.LENGTH_SHORT).show();
                return;
            }
            if (ongkir.trim().equals("")){
                Toast.makeText(this, "Ongkir tidak ditemukan/ Alamat anda diluar jangkauan", Toast.LENGTH_SHORT).show();
                return;
            }
            if (lncart.getChildCount()<1){
                Toast.makeText(this, "Keranjang Masih Kosong", Toast.LENGTH_SHORT).show();
                return;
            }

            // With fewer than six digits the pin sheet opens and this call ends; clickPin's "ok"
            // calls sendBeli again.
            if (pin.length()<6){
                bsdpin.show();
                return;
            }

            String jnsbayar="TUNAI";
            if (binding.rbkeranjangsaldo.isChecked()){
                jnsbayar="SALDO";
                // Saldo is compared with tvtotal, which includes the fee; for example, subtotal
                // 29000 plus fee 5000 needs a saldo of at least 34000.
                if (Setting.saldo<Integer.parseInt(tvtotal.getText().toString().replace("Rp","").trim().replace(".",""))){
                    Toast.makeText(this, "Saldo Anda Kurang", Toast.LENGTH_SHORT).show();
                    return;
                }
            }

            JSONObject object_send=new JSONObject();
            JSONArray list=new JSONArray();
            // Tracks whether any row is checked; only checked rows go into the order list.
            Boolean adaperintah=false;
            for (int x=0;x<lncart.getChildCount();x++){
                CheckBox cek=lncart.getChildAt(x).findViewById(R.id.cekikeranjang);
                if (cek.isChecked()) {
                    adaperintah=true;
                    String idbrg=((TextView)lncart.getChildAt(x).findViewById(R.id.tvikeranjangid)).getText().toString().trim();
                    String jml=((EditText)lncart.getChildAt(x).findViewById(R.id.edikeranjangjumlah)).getText().toString().trim().replace(".","");
                    String satuan=((TextView)lncart.getChildAt(x).findViewById(R.id.tvikeranjangsatuan)).getText().toString().trim();
                    String isi=((TextView)lncart.getChildAt(x).findViewById(R.id.tvikeranjangisi)).getText().toString().trim();

                    // As in the "ubah" sync, jumlah and isi are inserted as bare numbers; a
                    // JSONException lands in the outer catch.
                    JSONObject slist=new JSONObject("{\"idbrg\":\""+idbrg+"\",\"jumlah\":"+jml+",\"satuan\":\""+satuan+"\",\"isi\":"+isi+"}");
                    list.put(slist);
                }
            }
            if (adaperintah==false){
                Toast.makeText(this, "Barang tidak ada yang dipilih", Toast.LENGTH_SHORT).show();
                return;
            }

            // The order number is "J", the member id, "T", then the current Unix time in seconds,
            // so member 15 gets "J15T" followed by those seconds.
            object_send.put("nota","J"+Setting.idmember+"T"+(System.currentTimeMillis()/1000));
            // total is the checked subtotal without the fee, which is sent separately as ongkir.
            object_send.put("total",tvbayar.getText().toString().replace("Rp","").trim().replace(".",""));
            object_send.put("ongkir",ongkir);
            object_send.put("jenis",jnsbayar);
            object_send.put("keterangan",binding.tvcartalamat.getText().toString());
            object_send.put("idmember",Setting.idmember);
            // Coordinates of the chosen address as "lat,lon".
            object_send.put("koordinat",lat+","+lon);
            object_send.put("pin",pin);
            object_send.put("sign", Setting.sign);
            object_send.put("list",list);

            // pin and sign are kept out of the log
            Log.e("Keranjang", "sendBeli: "+list.toString());
            // The reply must be a JSON object with a boolean "ok"; on success the raw reply is
            // passed to DetailBeli as the "json" extra and this screen closes.
            new SendApi().post(this, Setting.urlBase + "beli.php", object_send.toString(), new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    Log.e("Keranjang", "onResponsebeli: "+response);
                    try {
                        JSONObject object = new JSONObject(response);
                        if (object.getBoolean("ok")){
                            Toast.makeText(Keranjang.this, "Pembelian Barang SUKSES", Toast.LENGTH_SHORT).show();

                            Intent intent=new Intent(Keranjang.this, DetailBeli.class);
                            intent.putExtra("json",response);
                            startActivity(intent);
                            finish();
                        }
                        else {
                            // On failure the server's "message" text is appended to the toast; a
                            // missing key throws JSONException, which is only logged.
                            Toast.makeText(Keranjang.this, "Transaksi GAGAL,"+object.getString("message"), Toast.LENGTH_SHORT).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // Called by Volley when the request fails at the network or HTTP level.
                    Toast.makeText(Keranjang.this, "Transaksi Gagal, Gangguan Jaringan", Toast.LENGTH_SHORT).show();
                }
            });
        }catch (Throwable e){
            e.printStackTrace();
            Toast.makeText(this, "Transaksi Gagal, UNKNOWN ERROR", Toast.LENGTH_SHORT).show();
        }

    }

    public void clickPin(View view) {
        // The tapped view's text decides the action: "back" deletes a digit, or closes the sheet
        // when the pin is empty; "ok" submits; any other text is appended.
        String s=((TextView)view).getText().toString().trim().toLowerCase();
        if (s.equals("back")){
            if (pin.length()==0){
                bsdpin.dismiss();
            }
            else {
                pin=pin.substring(0,pin.length()-1);
                cekpin();
            }
        }
        else if (s.equals("ok")){
            // Submits first, then hides the sheet.
            sendBeli();
            bsdpin.dismiss();
        }
        else {
            // Caps the pin at six characters; further taps only show a toast.
            if (pin.length()>=6){
                Toast.makeText(this, "max pin 6 digit", Toast.LENGTH_SHORT).show();
            }
            else {
                pin=pin+s;
                cekpin();
                // Logs only the pin length.
                Log.e("keranjang", "clickPin: "+pin.length());
            }
        }
    }

    public void cekpin() {
        // Ticks the first n of the six indicator boxes for a pin of length n, so length 3 ticks
        // boxes 1–3; lengths of six or more tick all of them.
        if (pin.length()==0){
            bindpin.cekpininp1.setChecked(false);
            bindpin.cekpininp2.setChecked(false);
            bindpin.cekpininp3.setChecked(false);
            bindpin.cekpininp4.setChecked(false);
            bindpin.cekpininp5.setChecked(false);
            bindpin.cekpininp6.setChecked(false);
        }
        else if (pin.length()==1){
            bindpin.cekpininp1.setChecked(true);
            bindpin.cekpininp2.setChecked(false);
            bindpin.cekpininp3.setChecked(false);
            bindpin.cekpininp4.setChecked(false);
            bindpin.cekpininp5.setChecked(false);
            bindpin.cekpininp6.setChecked(false);
        }
        else if (pin.length()==2){
            bindpin.cekpininp1.setChecked(true);
            bindpin.cekpininp2.setChecked(true);
            bindpin.cekpininp3.setChecked(false);
            bindpin.cekpininp4.setChecked(false);
            bindpin.cekpininp5.setChecked(false);
            bindpin.cekpininp6.setChecked(false);
        }
        else if (pin.length()==3){
            bindpin.cekpininp1.setChecked(true);
            bindpin.cekpininp2.setChecked(true);
            bindpin.cekpininp3.setChecked(true);
            bindpin.cekpininp4.setChecked(false);
            bindpin.cekpininp5.setChecked(false);
            bindpin.cekpininp6.setChecked(false);
        }
        else if (pin.length()==4){
            bindpin.cekpininp1.setChecked(true);
            bindpin.cekpininp2.setChecked(true);
            bindpin.cekpininp3.setChecked(true);
            bindpin.cekpininp4.setChecked(true);
            bindpin.cekpininp5.setChecked(false);
            bindpin.cekpininp6.setChecked(false);
        }
        else if (pin.length()==5){
            bindpin.cekpininp1.setChecked(true);
            bindpin.cekpininp2.setChecked(true);
            bindpin.cekpininp3.setChecked(true);
            bindpin.cekpininp4.setChecked(true);
            bindpin.cekpininp5.setChecked(true);
            bindpin.cekpininp6.setChecked(false);
        }
        else {
            bindpin.cekpininp1.setChecked(true);
            bindpin.cekpininp2.setChecked(true);
            bindpin.cekpininp3.setChecked(true);
            bindpin.cekpininp4.setChecked(true);
            bindpin.cekpininp5.setChecked(true);
            bindpin.cekpininp6.setChecked(true);
        }
    }
}
