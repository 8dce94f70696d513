/*
 * Shows the categories in `Setting.lkategori` as tiles with a name and an image. Tapping a tile's
 * image opens `Barang` with the category name and id as extras. The adapter has no list of its
 * own: binding and item count both read the shared `Setting.lkategori`.
 */
package myid.pulsa11a.toraswalayan.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.NetworkImageView;

import myid.pulsa11a.toraswalayan.Barang;
import myid.pulsa11a.toraswalayan.MySingleton;
import myid.pulsa11a.toraswalayan.R;
import myid.pulsa11a.toraswalayan.Setting;

public class AdapterKategori extends RecyclerView.Adapter<AdapterKategori.ViewHolder> {

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvnama;
        public NetworkImageView ivgambar;

        public ViewHolder(View v) {
            super(v);
            tvnama = v.findViewById(R.id.tvikatnama);
            ivgambar = v.findViewById(R.id.ivikatgambar);
            ivgambar.setDefaultImageResId(R.drawable.ic_tora);
        }
    }

    /**
     * Used for the shared image loader and to start `Barang`.
     */
    private Context con;

    public AdapterKategori(Context context) {
        this.con = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.itemkategori, parent, false);
        ViewHolder vh = new ViewHolder(inflate);
        return vh;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The image URL is `Setting.urlImage` plus the category's image name; `ic_tora` shows
        // until it loads.
        holder.tvnama.setText(Setting.lkategori.get(position).getNama());
        holder.ivgambar.setImageUrl(Setting.urlImage + Setting.lkategori.get(position).getGambar(), MySingleton.getInstance(con).getImageLoader());
        // The name and id are captured as final locals so the click listener opens the category
        // bound to this position.
        final String nama = Setting.lkategori.get(position).getNama();
        final String idkategori = Setting.lkategori.get(position).getNokategori();
        holder.ivgambar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(con, Barang.class);
                intent.putExtra("kategori", nama);
                intent.putExtra("idkategori", idkategori);
                con.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // Counted from the same shared list that binding reads, so the count always matches the
        // data being bound.
        return Setting.lkategori.size();
    }
}
