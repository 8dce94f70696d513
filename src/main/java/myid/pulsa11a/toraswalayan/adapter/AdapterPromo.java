/*
 * Binds a list of promoted products into RecyclerView rows and handles each row's two taps. Each
 * row shows the product's name, its image, and its price and stock with thousand separators. A tap
 * on the image opens DetailGaleri on the full image URL. The buy button depends on stock and
 * login. Sold-out items get a gray, inert HABIS button. A guest, meaning a blank Setting.idmember,
 * is sent to WhatsApp with a prefilled order message. A member's tap goes through
 * sendAddKeranjang, which posts one unit to keranjang.php. The reply then sets
 * Setting.jmlkeranjang and the FHome badge and opens Keranjang.
 */
package myid.pulsa11a.toraswalayan.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.NetworkImageView;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import myid.pulsa11a.toraswalayan.DetailGaleri;
import myid.pulsa11a.toraswalayan.FHome;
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

public class AdapterPromo extends RecyclerView.Adapter<AdapterPromo.ViewHolder> {
    /**
     * Filled from outside; the adapter never notifies itself of changes, so whoever replaces or
     * edits this list must notify the adapter.
     */
    public List<Dbarang> lbarang = new ArrayList<>();
    /**
     * Used for every startActivity and Toast here and for the shared image loader, so it must be
     * able to start activities.
     */
    private Context con;

    public AdapterPromo(Context con) {
        this.con = con;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; attaching here would add
        // it twice.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.itempromo, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final Dbarang barang = lbarang.get(position);

        holder.tvproduk.setText(barang.getNama());
        // Setting.urlImage is prefixed to the stored relative path, and the ImageLoader comes from
        // the app-wide MySingleton so rows share its cache.
        holder.ivgambar.setImageUrl(Setting.urlImage + barang.getGambar(), MySingleton.getInstance(con).getImageLoader());
        // For example, harga 15000, satuan PCS and stok 3 give "Harga : Rp 15.000 /PCS" and, on
        // the next line, "Stok : 3".
        holder.tvharga.setText("Harga : Rp " + Ribuan.getDecimalFormattedString(String.valueOf(barang.getHarga())) + " /" + barang.getSatuan() + "\n" + "Stok : " + Ribuan.getDecimalFormattedString(String.valueOf(barang.getStok())));

        holder.ivgambar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(con, DetailGaleri.class);
                i.putExtra("urlimage", Setting.urlImage + barang.getGambar());
                con.startActivity(i);
            }
        });

        // Both branches set the text, background, listener and color filter because holders are
        // recycled; a row reused from a sold-out item would otherwise keep its gray image or its
        // missing listener.
        if (barang.getStok() <= 0) {
            holder.tvbeli.setText("HABIS");
            holder.tvbeli.setBackgroundResource(R.color.colorpressed);
            // Drops any listener left from a previous binding of this holder, so a sold-out row
            // does nothing when tapped.
            holder.tvbeli.setOnClickListener(null);
            ColorMatrix matrix = new ColorMatrix();
            // Saturation 0 turns the image grayscale, marking the item as sold out.
            matrix.setSaturation(0);
            holder.ivgambar.setColorFilter(new ColorMatrixColorFilter(matrix));
        } else {
            holder.tvbeli.setText("BELI");
            holder.tvbeli.setBackgroundResource(R.color.primary);
            holder.ivgambar.setColorFilter(null);
            holder.tvbeli.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // trim() makes a whitespace-only idmember count as a guest too.
                    if (Setting.idmember.trim().equals("")) {
                        Intent i = new Intent(Intent.ACTION_VIEW);
                        // The text carries a share link with the product id, then the name between
                        // asterisks and the price, for example "*Kopi ABC Susu Renceng*" and
                        // "Harga: Rp15.000".
                        String chatt = Setting.urlshare + "orderwa.php?p=" + barang.getId() + "\n" + "*" + barang.getNama() + "*" + "\nHarga: Rp" + Ribuan.getDecimalFormattedString(String.valueOf(barang.getHarga()));
                        try {
                            // The message is URL-encoded so its newlines and asterisks survive as
                            // the text query parameter.
                            String url = "https://api.whatsapp.com/send?phone=" + Setting.centerWA + "&text=" + URLEncoder.encode(chatt, "UTF-8");
                            // Restricting the intent to the WhatsApp package makes startActivity
                            // throw when that app is missing; the catch below turns this into a
                            // toast instead of a crash.
                            i.setPackage("com.whatsapp");
                            i.setData(Uri.parse(url));
                            con.startActivity(i);
                        } catch (Throwable e) {
                            e.printStackTrace();
                            Toast.makeText(con, "kirim gagal, Aplikasi whatsapp tidak terdeteksi", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        // A member always adds exactly one unit, in the item's own unit and with
                        // its isi.
                        sendAddKeranjang(barang.getId(), "1", barang.getSatuan(), String.valueOf(barang.getIsi()));
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return lbarang.size();
    }

    /**
     * Caches the row's views once per holder so binding doesn't search the layout again; the
     * default image is shown until the network image has loaded.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public NetworkImageView ivgambar;
        public TextView tvproduk, tvpromo, tvharga, tvbeli;

        public ViewHolder(View itemView) {
            super(itemView);
            tvproduk = itemView.findViewById(R.id.tvipromoproduk);
            tvpromo = itemView.findViewById(R.id.tvipromo);
            tvharga = itemView.findViewById(R.id.tvipromoharga);
            tvbeli = itemView.findViewById(R.id.tvipromobeli);
            ivgambar = itemView.findViewById(R.id.ivipromo);
            ivgambar.setDefaultImageResId(R.drawable.ic_tora);
        }
    }

    /**
     * Builds the body
     * {"command":"tambah","idmember":…,"list":[{"idbrg":…,"jumlah":qty,"satuan":…,"isi":isi}]} and
     * posts it. qty and isi go in unquoted, so they must be JSON numbers. If parsing fails, list
     * stays empty and the body is sent without a list. Nothing else in the app waits on the
     * result; the callbacks update the UI.
     */
    public void sendAddKeranjang(String idbarang, String qty, String satuan, String isi) {
        String list = "";
        try {
            // JSONObject.quote escapes and quotes the id and the unit, so quotes or backslashes in
            // them keep the JSON valid.
            JSONObject jo = new JSONObject("{\"idbrg\":" + JSONObject.quote(idbarang) + ",\"jumlah\":" + qty + ",\"satuan\":" + JSONObject.quote(satuan) + ",\"isi\":" + isi + "}");
            JSONArray ja = new JSONArray();
            ja.put(jo);
            list = ",\"list\":" + ja.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String param = "{\"command\":\"tambah\",\"idmember\":" + JSONObject.quote(Setting.idmember) + list + "}";
        new SendApi().post(con, Setting.urlBase + "keranjang.php", param, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.e("Adapterpromo", "onResponsegetkeranjang: " + response);
                try {
                    // The reply is the member's whole cart as a JSON array, so its length is the
                    // number of cart rows, not the total quantity.
                    JSONArray ja = new JSONArray(response);
                    Setting.jmlkeranjang = ja.length();
                    // The badge caps at "99+" for more than 99 rows, hides at 0, and otherwise
                    // shows the count, so 5 rows show "5".
                    if (ja.length() > 99) {
                        FHome.tvnotif.setText("99+");
                        FHome.tvnotif.setVisibility(View.VISIBLE);
                    } else if (ja.length() < 1) {
                        FHome.tvnotif.setVisibility(View.GONE);
                    } else {
                        FHome.tvnotif.setText(String.valueOf(ja.length()));
                        FHome.tvnotif.setVisibility(View.VISIBLE);
                    }
                    // The toast and the move to Keranjang happen only when the reply parses as an
                    // array.
                    Toast.makeText(con, "Barang sudah dimasukan keranjang", Toast.LENGTH_SHORT).show();
                    con.startActivity(new Intent(con, Keranjang.class));
                } catch (JSONException e) {
                    e.printStackTrace();
                    // An unparseable reply hides the badge, leaves Setting.jmlkeranjang as it was,
                    // and opens nothing.
                    FHome.tvnotif.setVisibility(View.GONE);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On a network or server error only this toast appears; the badge and
                // Setting.jmlkeranjang are left unchanged.
                Toast.makeText(con, "Masuk keranjang gagal, Cek koneksi anda", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
