/*
 * Shows banner pages in a ViewPager, one page per entry in listBanner, which starts with a single
 * built-in banner and can be changed by callers. Each page loads its image from the banner folder
 * of Setting.urlImage through the shared image loader. Tapping a page reads the banner's detail
 * text to pick what to open: the full image, a browser, or a promo item list.
 */
package myid.pulsa11a.toraswalayan.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.android.volley.toolbox.NetworkImageView;

import java.util.ArrayList;
import java.util.List;

import myid.pulsa11a.toraswalayan.BarangPromo;
import myid.pulsa11a.toraswalayan.Browser;
import myid.pulsa11a.toraswalayan.DetailGaleri;
import myid.pulsa11a.toraswalayan.MySingleton;
import myid.pulsa11a.toraswalayan.R;
import myid.pulsa11a.toraswalayan.Setting;
import myid.pulsa11a.toraswalayan.data.Dbanner;

public class AdapterBanner extends PagerAdapter {
    /**
     * Public so callers can fill it; getCount reads its size, so each entry becomes one page.
     */
    public List<Dbanner> listBanner = new ArrayList<>();
    private Context con;

    public AdapterBanner(Context con) {
        this.con = con;
        // With an empty detail, this starting banner opens the full-size image viewer when tapped.
        listBanner.add(new Dbanner("Tora1.jpg", ""));
    }

    @Override
    public int getCount() {
        return listBanner.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        LayoutInflater inflater = (LayoutInflater) con.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.itemimage, null);
        NetworkImageView iv = view.findViewById(R.id.ivitemimage);
        // For the seeded banner this gives Setting.urlImage + "bannermobile/Tora1.jpg".
        final String urlimage = Setting.urlImage + "bannermobile/" + listBanner.get(position).getImg();
        final String detail = listBanner.get(position).getDetail();
        // The local drawable is shown until the network image arrives, and stays if the load
        // fails.
        iv.setDefaultImageResId(R.drawable.ic_tora);
        iv.setImageUrl(urlimage, MySingleton.getInstance(con).getImageLoader());

        // empty detail: show image, link: open browser, [ids]: show promo items
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in order, so a detail holding both "http" and "[" opens the
                // browser. A detail that matches none of them makes the tap do nothing.
                if (detail.equals("")) {
                    Intent iGambar = new Intent(con, DetailGaleri.class);
                    iGambar.putExtra("urlimage", urlimage);
                    con.startActivity(iGambar);
                } else if (detail.contains("http")) {
                    Intent i = new Intent(con, Browser.class);
                    i.putExtra("link", detail);
                    con.startActivity(i);
                } else if (detail.contains("[")) {
                    Intent i = new Intent(con, BarangPromo.class);
                    // Turns the bracketed id list into parentheses, e.g. "[12,15]" is sent as
                    // "(12,15)".
                    i.putExtra("idbrg", detail.replace("[", "(").replace("]", ")"));
                    con.startActivity(i);
                }
            }
        });
        // The same view is returned as the page key, so isViewFromObject can match it by identity
        // and destroyItem can remove it.
        container.addView(view, 0);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
