/*
 * Binds a list of `Dbarang` items into product cards and wires each card's actions. Sold-out items
 * (stock of zero or less) are greyed out. The actions are: opening the image full size, printing a
 * price label on a Bluetooth ESC/POS printer, sharing through WhatsApp, and filling the shared
 * purchase sheet `Barang.bsdbeli`. In that sheet the quantity is kept between 1 and the item's
 * stock. The item is then added to the cart: into the local SQLite cart through `Dbdata` when
 * `Setting.idmember` is empty, otherwise to the server through `sendAddKeranjang` or
 * `sendAddKeranjangCheckout`. The cart badge `Barang.tvnotif` shows either the local sum of
 * quantities or the number of entries the server returns.
 */
package myid.pulsa11a.toraswalayan.adapter;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.net.Uri;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.NetworkImageView;
import com.dantsu.escposprinter.EscPosPrinter;
import com.dantsu.escposprinter.connection.bluetooth.BluetoothPrintersConnections;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import myid.pulsa11a.toraswalayan.Barang;
import myid.pulsa11a.toraswalayan.Dbdata;
import myid.pulsa11a.toraswalayan.DetailGaleri;
import myid.pulsa11a.toraswalayan.Keranjang;
import myid.pulsa11a.toraswalayan.MySingleton;
import myid.pulsa11a.toraswalayan.R;
import myid.pulsa11a.toraswalayan.Ribuan;
import myid.pulsa11a.toraswalayan.SendApi;
import myid.pulsa11a.toraswalayan.Setting;
import myid.pulsa11a.toraswalayan.data.Dbarang;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdapterBarang extends RecyclerView.Adapter<AdapterBarang.ViewHolder> {

    /**
     * Looks up the card's views once per inflated row, so binding only sets values on them;
     * `ic_tora` is the image `NetworkImageView` shows until the remote image is set.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public CardView cv;
        public TextView tvnama, tvstok, tvharga;
        public NetworkImageView ivgambar;
        public Button bttambah;
        public ImageView ivshare, ivprint;

        public ViewHolder(View v) {
            super(v);
            cv = v.findViewById(R.id.cvibarang);
            tvnama = v.findViewById(R.id.tvibarangnama);
            tvstok = v.findViewById(R.id.tvibarangstok);
            tvharga = v.findViewById(R.id.tvibarangharga);
            ivgambar = v.findViewById(R.id.ivibaranggambar);
            ivgambar.setDefaultImageResId(R.drawable.ic_tora);
            bttambah = v.findViewById(R.id.btibarangtambah);
            ivshare = v.findViewById(R.id.btibarangshare);
            ivprint = v.findViewById(R.id.btibarangprint);
        }
    }

    /**
     * Read by position on every bind and sized by `getItemCount`; it is public so callers fill or
     * replace its contents directly.
     */
    public List<Dbarang> lbarang = new ArrayList<>();
    /**
     * Used for the image loader, intents and toasts, and cast to `Activity` when Bluetooth
     * permissions are requested, so it must be an `Activity` for the print button to work.
     */
    private Context con;

    public AdapterBarang(Context context) {
        this.con = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.itembarang, parent, false);
        ViewHolder vh = new ViewHolder(inflate);
        return vh;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // The item's fields are copied into final locals so the click listeners created below keep
        // this row's values; rebinding a recycled holder replaces those listeners.
        final String nama = lbarang.get(position).getNama(), image = lbarang.get(position).getGambar();
        final int stok = lbarang.get(position).getStok(), harga = lbarang.get(position).getHarga();
        final String idbrg = lbarang.get(position).getId(), satuan = lbarang.get(position).getSatuan();
        final int isi = lbarang.get(position).getIsi();
        holder.tvnama.setText(nama);
        // Both branches set every visual property because holders are recycled; otherwise a row
        // reused from a sold-out item would keep its grey background, filter and disabled buttons.
        if (lbarang.get(position).getStok() > 0) {
            holder.tvstok.setText("Stok : " + lbarang.get(position).getStok());
            holder.tvstok.setTextColor(Color.parseColor("#333333"));
            holder.bttambah.setEnabled(true);
            holder.ivshare.setEnabled(true);
            holder.cv.setCardBackgroundColor(Color.parseColor("#FFFFFF"));
            holder.ivgambar.setColorFilter(null);

        } else {
            holder.tvstok.setText("Stok Habis");
            holder.tvstok.setTextColor(Color.parseColor("#f54f25"));
            holder.bttambah.setEnabled(false);
            holder.ivshare.setEnabled(false);
            holder.cv.setCardBackgroundColor(Color.parseColor("#F0F0F0"));
            /** Buat Item Tidak Aktif */
            ColorMatrixColorFilter matrixColorFilter = new ColorMatrixColorFilter(new ColorMatrix() {
                {
                    // Saturation 0 turns the product image to greyscale, marking the item as
                    // unavailable.
                    setSaturation(0);
                }
            });
            holder.ivgambar.setColorFilter(matrixColorFilter);
        }

        holder.tvharga.setText(Ribuan.getDecimalFormattedString(String.valueOf(lbarang.get(position).getHarga())));
        // The image URL is `Setting.urlImage` plus the item's image name, loaded through the
        // shared image loader from `MySingleton`.
        holder.ivgambar.setImageUrl(Setting.urlImage + lbarang.get(position).getGambar(), MySingleton.getInstance(con).getImageLoader());
        holder.ivgambar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(con, DetailGaleri.class);
                i.putExtra("urlimage", Setting.urlImage + image);
                con.startActivity(i);
            }
        });
        holder.ivprint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only one missing permission is requested per tap, and the handler returns
                // without printing, so the user must tap print again after granting it. Request
                // codes 3 to 6 tell the activity's permission result which permission was asked
                // for.
                if (ContextCompat.checkSelfPermission(con, Manifest.permission.BLUETOOTH) != PackageManager.PERMISSION_GRANTED) {
                    //ditolak
                    ActivityCompat.requestPermissions((Activity) con, new String[]{Manifest.permission.BLUETOOTH}, 3);
                    return;
                }
                if (ContextCompat.checkSelfPermission(con, Manifest.permission.BLUETOOTH_ADMIN) != PackageManager.PERMISSION_GRANTED) {
                    //ditolak
                    ActivityCompat.requestPermissions((Activity) con, new String[]{Manifest.permission.BLUETOOTH_ADMIN}, 4);
                    return;
                }
                // `BLUETOOTH_CONNECT` and `BLUETOOTH_SCAN` exist only from Android 12 (API level
                // S), so they are checked only there.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    if (ContextCompat.checkSelfPermission(con, Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                        //ditolak
                        ActivityCompat.requestPermissions((Activity) con, new String[]{Manifest.permission.BLUETOOTH_CONNECT}, 5);
                        return;
                    }
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    if (ContextCompat.checkSelfPermission(con, Manifest.permission.BLUETOOTH_SCAN) != PackageManager.PERMISSION_GRANTED) {
                        //ditolak
                        ActivityCompat.requestPermissions((Activity) con, new String[]{Manifest.permission.BLUETOOTH_SCAN}, 6);
                        return;
                    }
                }


                // Any `Throwable` from connecting to or printing on the printer is caught here and
                // reported with a toast instead of crashing the list.
                try {
                    CharSequence dateStr = DateFormat.format("dd-MMM-yyyy", new Date());
                    //print bluetooth
                    EscPosPrinter printer = new EscPosPrinter(BluetoothPrintersConnections.selectFirstPaired(), 203, 48f, 32);
                    // `[L]` and `[R]` align text left and right on the same line. The label has
                    // the bold name, then "Rp." and the formatted price in big type, then the item
                    // id and today's date.
                    printer.printFormattedText(
                            "[L]<b>" + nama + "</b>\n\n" +
                                    "[L]<font size='big'>Rp.</font>[R]<font size='big'>" + Ribuan.getDecimalFormattedString(String.valueOf(harga)) + "</font>\n\n" +
                                    "[L]" + idbrg + "[R]" + dateStr + "\n"
                    );
                } catch (Throwable throwable) {
                    throwable.printStackTrace();
                    Toast.makeText(con, "Print gagal, cek printer bluetooth", Toast.LENGTH_SHORT).show();
                }

            }
        });
        holder.ivshare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // The message is the share link with the item id as parameter `p`, the name
                // between asterisks (bold in WhatsApp) and the formatted price.
                String pesan = Setting.urlshare + "orderwa.php?p=" + idbrg + "\n*" + nama + "*\nHarga: Rp" + Ribuan.getDecimalFormattedString(String.valueOf(harga));
                try {
                    // The text is URL-encoded as UTF-8 so the newlines and asterisks survive as a
                    // query parameter.
                    String url = "https://api.whatsapp.com/send?phone=" + Setting.centerWA + "&text=" + URLEncoder.encode(pesan, "UTF-8");
                    // Restricting the intent to the WhatsApp package makes `startActivity` fail
                    // when that app is missing; the failure is caught and shown as a toast.
                    intent.setPackage("com.whatsapp");
                    intent.setData(Uri.parse(url));
                    con.startActivity(intent);
                } catch (Throwable t) {
                    t.printStackTrace();
                    Toast.makeText(con, "kirim gagal, Aplikasi whatsapp tidak terdeteksi", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
        });
        holder.bttambah.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // `Barang.bsdbeli` is one sheet shared by every card, so each tap overwrites its
                // image, price, stock, total and all of its listeners with this item's values.
                NetworkImageView iv = Barang.bsdbeli.findViewById(R.id.ivibeligambar);
                iv.setDefaultImageResId(R.drawable.ic_tora);
                iv.setImageUrl(Setting.urlImage + image, MySingleton.getInstance(con).getImageLoader());
                ((TextView) Barang.bsdbeli.findViewById(R.id.tvibeliharga)).setText("Rp " + Ribuan.getDecimalFormattedString(String.valueOf(harga)));
                ((TextView) Barang.bsdbeli.findViewById(R.id.tvibelistok)).setText("Stok " + stok);
                final TextView tvtotal = Barang.bsdbeli.findViewById(R.id.tvibelitotal);
                // The starting total is one unit's price, matching the starting quantity of 1 set
                // below.
                tvtotal.setText("Rp" + Ribuan.getDecimalFormattedString(String.valueOf(harga)));

                final EditText edjum = Barang.bsdbeli.findViewById(R.id.edibelijumlah);
                // Writing "hapus" first makes any watcher left on this field from an earlier tap
                // see "hapus" in `afterTextChanged` and remove itself. "1" is then set before this
                // tap's watcher is attached.
                edjum.setText("hapus");
                edjum.setText("1");
                // Places the cursor after the single digit "1".
                edjum.setSelection(1);
                edjum.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Recomputes the total on every edit and keeps the quantity between 1 and
                        // `stok`. Calling `setText` inside this method runs it again; the second
                        // pass sees an in-range value and only recomputes.
                        int jumlah = 1, total = 0;
                        // An empty field clears the total and skips clamping, so the user can
                        // delete the digits and type a new number.
                        if (edjum.getText().toString().trim().equals("")) {
                            tvtotal.setText("");
                            return;
                        }
                        // Marker written when the sheet is opened for another item: this watcher
                        // belongs to an earlier item, so it detaches itself and resets the field.
                        if (edjum.getText().toString().trim().equals("hapus")) {
                            edjum.removeTextChangedListener(this);
                            edjum.setText("1");
                        }
                        try {
                            jumlah = Integer.parseInt(edjum.getText().toString().trim());
                            // Example with `stok` 5 and `harga` 2000: typing 8 sets the text to
                            // "5", shows the warning toast and gives a total of 5 × 2000 = 10000.
                            // Typing 0 becomes 1, with a total of 2000.
                            if (jumlah > stok) {
                                edjum.setText(String.valueOf(stok));
                                jumlah = stok;
                                Toast.makeText(con, "Jumlah melebihi stok yang ada", Toast.LENGTH_SHORT).show();
                            } else if (jumlah < 1) {
                                edjum.setText("1");
                                jumlah = 1;
                            }
                            total = jumlah * harga;
                            tvtotal.setText("Rp" + Ribuan.getDecimalFormattedString(String.valueOf(total)));
                        } catch (Throwable t) {
                            edjum.setText("1");
                            tvtotal.setText("Rp" + Ribuan.getDecimalFormattedString(String.valueOf(harga)));
                        }
                        // `setText` moves the cursor to the start, so it is put back at the end
                        // for continued typing.
                        edjum.setSelection(edjum.getText().length());
                    }
                });
                Barang.bsdbeli.findViewById(R.id.tvibeliadd).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Plus button: adds one to the current quantity. Going above `stok` is
                        // undone by the watcher, and unparsable text becomes "1".
                        int jumlah = 1;
                        try {
                            jumlah = Integer.parseInt(edjum.getText().toString()) + 1;
                            edjum.setText(String.valueOf(jumlah));
                        } catch (Throwable t) {
                            edjum.setText("1");
                        }
                    }
                });
                Barang.bsdbeli.findViewById(R.id.tvibelimin).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Minus button: subtracts one. A result below 1, or the "0" written when
                        // parsing fails, is raised back to 1 by the watcher.
                        int jumlah = 0;
                        try {
                            jumlah = Integer.parseInt(edjum.getText().toString()) - 1;
                            edjum.setText(String.valueOf(jumlah));
                        } catch (Throwable t) {
                            edjum.setText("0");
                        }
                    }
                });
                Barang.bsdbeli.findViewById(R.id.btibelikeranjang).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // An empty quantity adds nothing, but the sheet is still closed. A guest
                        // (empty `Setting.idmember`) uses the local cart; a member's item goes to
                        // the server.
                        if (!edjum.getText().toString().trim().equals("")) {
                            if (Setting.idmember.equals("")) {
                                Dbdata dbdata = new Dbdata(con);
                                dbdata.tambahKeranjang(idbrg, nama, edjum.getText().toString(), String.valueOf(harga), image, String.valueOf(stok), satuan, String.valueOf(isi));
                                SQLiteDatabase dbx = dbdata.getWritableDatabase();
                                // The badge shows the sum of the `jumlah` column over all cart
                                // rows, not the number of rows. For example, a sum of 120 shows
                                // "99+", and 0 hides the badge.
                                Cursor c = dbx.rawQuery("select sum(jumlah) from cart", null);
                                if (c.moveToFirst()) {
                                    int total = c.getInt(0);
                                    if (total > 99) {
                                        Barang.tvnotif.setText("99+");
                                        Barang.tvnotif.setVisibility(View.VISIBLE);
                                    } else if (total < 1) {
                                        Barang.tvnotif.setVisibility(View.GONE);
                                    } else {
                                        Barang.tvnotif.setText(String.valueOf(total));
                                        Barang.tvnotif.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    Barang.tvnotif.setVisibility(View.GONE);
                                }
                                // The cursor, the writable database and the helper are closed here
                                // because each tap opens them anew.
                                c.close();
                                dbx.close();
                                dbdata.close();
                                Toast.makeText(con, "Barang sudah dimasukan keranjang", Toast.LENGTH_SHORT).show();
                            } else {
                                sendAddKeranjang(idbrg, edjum.getText().toString(), satuan, String.valueOf(isi));
                            }
                        }
                        Barang.bsdbeli.dismiss();
                    }
                });
                // Checkout adds the item the same way as the cart button, then opens `Keranjang`.
                // For members the screen opens only after the server accepts the item, inside
                // `sendAddKeranjangCheckout`.
                Barang.bsdbeli.findViewById(R.id.btibelicekout).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!edjum.getText().toString().trim().equals("")) {
                            if (Setting.idmember.equals("")) {
                                Dbdata dbdata = new Dbdata(con);
                                dbdata.tambahKeranjang(idbrg, nama, edjum.getText().toString(), String.valueOf(harga), image, String.valueOf(stok), satuan, String.valueOf(isi));
                                dbdata.close();
                                con.startActivity(new Intent(con, Keranjang.class));
                                Toast.makeText(con, "Barang sudah dimasukan keranjang", Toast.LENGTH_SHORT).show();
                            } else {
                                sendAddKeranjangCheckout(idbrg, edjum.getText().toString(), satuan, String.valueOf(isi));
                            }
                        }
                        Barang.bsdbeli.dismiss();
                    }
                });
                Barang.bsdbeli.findViewById(R.id.ivibelikeluar).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Barang.bsdbeli.dismiss();
                    }
                });
                // Shown only after all of the sheet's views and listeners have been set for this
                // item.
                Barang.bsdbeli.show();
            }
        });
    }

    @Override
    public int getItemCount() {
        return lbarang.size();
    }

    /**
     * Adds one item to the member's server-side cart. The request body is built by joining strings
     * into `{"command":"tambah","idmember":...,"list":[{"idbrg","jumlah","satuan","isi"}]}`;
     * `jumlah` and `isi` are inserted without quotes, as numbers. If the item object fails to
     * parse, the error is logged and the request is sent without `list`.
     */
    public void sendAddKeranjang(String idbarang, String jumlah, String stn, String isi) {
        final String idmember = Setting.idmember;
        String jsonlist = "";
        JSONArray ldetil = new JSONArray();
        try {
            JSONObject jo = new JSONObject("{\"idbrg\":\"" + idbarang + "\",\"jumlah\":" + jumlah + ",\"satuan\":\"" + stn + "\",\"isi\":" + isi + "}");
            ldetil.put(jo);
            jsonlist = ",\"list\":" + ldetil.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String sendat = "{\"command\":\"tambah\",\"idmember\":\"" + idmember + "\"" + jsonlist + "}";
        SendApi sendapi = new SendApi();
        // Posted to `keranjang.php` under `Setting.urlBase`; the response is handled
        // asynchronously in the listeners below.
        sendapi.post(con, Setting.urlBase + "keranjang.php", sendat,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.e("Adapterbarang", "onResponsegetkeranjang: " + response);
                        try {
                            JSONArray jr = new JSONArray(response);
                            // The reply is read as a JSON array of cart entries. Its length is
                            // stored in `Setting.jmlkeranjang` and shown on the badge, so members
                            // see a count of entries while guests see a sum of quantities. A reply
                            // that is not an array hides the badge.
                            Setting.jmlkeranjang = jr.length();
                            if (jr.length() > 99) {
                                Barang.tvnotif.setText("99+");
                                Barang.tvnotif.setVisibility(View.VISIBLE);
                            } else if (jr.length() < 1) {
                                Barang.tvnotif.setVisibility(View.GONE);
                            } else {
                                Barang.tvnotif.setText(String.valueOf(jr.length()));
                                Barang.tvnotif.setVisibility(View.VISIBLE);
                            }
                            Toast.makeText(con, "Barang sudah dimasukan keranjang", Toast.LENGTH_SHORT).show();
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Barang.tvnotif.setVisibility(View.GONE);
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // A network or server error only shows a toast; the badge is left
                        // unchanged.
                        Toast.makeText(con, "Masuk keranjang gagal, Cek koneksi anda", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Sends the same request as `sendAddKeranjang`. On a valid array reply it stores the entry
     * count and opens `Keranjang` instead of updating the badge; a reply that is not an array
     * hides the badge and does not open the cart.
     */
    public void sendAddKeranjangCheckout(String idbarang, String jumlah, String stn, String isi) {
        final String idmember = Setting.idmember;
        String jsonlist = "";
        JSONArray ldetil = new JSONArray();
        try {
            JSONObject jo = new JSONObject("{\"idbrg\":\"" + idbarang + "\",\"jumlah\":" + jumlah + ",\"satuan\":\"" + stn + "\",\"isi\":" + isi + "}");
            ldetil.put(jo);
            jsonlist = ",\"list\":" + ldetil.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String sendat = "{\"command\":\"tambah\",\"idmember\":\"" + idmember + "\"" + jsonlist + "}";
        SendApi sendapi = new SendApi();
        sendapi.post(con, Setting.urlBase + "keranjang.php", sendat,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.e("Adapterbarang", "onResponsegetkeranjang: " + response);
                        try {
                            JSONArray jr = new JSONArray(response);
                            Setting.jmlkeranjang = jr.length();
                            Toast.makeText(con, "Barang sudah dimasukan keranjang", Toast.LENGTH_SHORT).show();
                            con.startActivity(new Intent(con, Keranjang.class));
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Barang.tvnotif.setVisibility(View.GONE);
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Toast.makeText(con, "Masuk keranjang gagal, Cek koneksi anda", Toast.LENGTH_SHORT).show();
                    }
                });
    }

}
