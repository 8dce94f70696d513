/*
 * Tests the home screen, MainActivity, after Jalan.awal. The tests cover the auto-advancing banner
 * pager with its dots, the category and promo lists, the cart badge and the once-per-run popup
 * banner. They also cover the version-gated update dialog, the toolbar search, barcode, see-all
 * and share actions, and where each kind of banner leads. Dialogs are found by the view id they
 * contain, through dialogDengan.
 */
package myid.pulsa11a.toraswalayan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    @Before
    public void awal() throws Exception {
        Jalan.awal();
    }

    /**
     * Returns the first shown dialog that is still showing and contains a view with this id, or
     * null; dismissed dialogs stay in Robolectric's list, which is why isShowing is checked.
     */
    private static Dialog dialogDengan(int id) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(id) != null) {
                return d;
            }
        }
        return null;
    }

    @Test
    public void homeMenampilkanBannerKategoriPromoDanBadge() throws Exception {
        Dbdata dbdata = new Dbdata(RuntimeEnvironment.getApplication());
        // A guest cart row of quantity 3 is stored before the screen opens, so the badge can be
        // checked on first load.
        dbdata.tambahKeranjang("1001", "Indomie Goreng", "3", "3100", "produk/1001.jpg", "120", "PCS", "1");
        dbdata.close();
        MainActivity main = Jalan.buka(MainActivity.class);

        ViewPager vp = main.findViewById(R.id.vphomeimage);
        LinearLayout dots = main.findViewById(R.id.lnhomepagenumber);
        // One dot per banner page: 3 pages, 3 dots.
        assertEquals(3, vp.getAdapter().getCount());
        assertEquals(3, dots.getChildCount());
        // After 3 seconds the pager has moved on by itself to page 1, and the current dot is drawn
        // taller than the others.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(1, vp.getCurrentItem());
        assertTrue(((TextView) dots.getChildAt(1)).getMinHeight() > ((TextView) dots.getChildAt(0)).getMinHeight());

        assertEquals(3, ((RecyclerView) main.findViewById(R.id.rvhomekategori)).getAdapter().getItemCount());
        RecyclerView promo = main.findViewById(R.id.rvhomepromo);
        assertEquals(3, promo.getAdapter().getItemCount());
        // The promo list is AdapterPromo, which labels a sold-out item HABIS; one of the three
        // promo items has no stock.
        assertTrue(Jalan.teks(promo).contains("HABIS"));
        assertEquals("3", ((TextView) main.findViewById(R.id.tvtoolbarnotif)).getText().toString());

        // the popup banner shows once a run
        assertTrue(dialogDengan(R.id.ivpbanner) != null);
        dialogDengan(R.id.ivpbanner).findViewById(R.id.ivpbannerkeluar).performClick();
        // Shown dialogs are forgotten, so the next check sees only what the second launch opens;
        // no popup appears again in the same run.
        ShadowDialog.reset();
        Jalan.buka(MainActivity.class);
        assertNull(dialogDengan(R.id.ivpbanner));
    }

    @Test
    public void dialogUpdateHanyaJikaMinversiDiAtas28() throws Exception {
        // Setting.banner, which Jalan.awal sets to true, is cleared here before the update checks.
        Setting.banner = false;
        // With minversi 28 no update dialog appears.
        Jalan.server.data.getJSONObject("update").put("minversi", 28);
        Jalan.buka(MainActivity.class);
        assertNull(dialogDengan(R.id.tviupdateinfo));

        // minversi 29 brings the dialog; with blok set, its button reads KELUAR.
        Jalan.server.data.getJSONObject("update").put("minversi", 29).put("blok", true);
        Jalan.buka(MainActivity.class);
        Dialog update = dialogDengan(R.id.tviupdateinfo);
        assertEquals("Versi baru Tora Swalayan sudah tersedia", ((TextView) update.findViewById(R.id.tviupdateinfo)).getText().toString());
        assertEquals("KELUAR", ((TextView) update.findViewById(R.id.btiupdatekeluar)).getText().toString());
    }

    @Test
    public void cariBarcodeLihatSemuaDanBagikan() throws Exception {
        MainActivity main = Jalan.buka(MainActivity.class);
        ((TextView) main.findViewById(R.id.edtoolbarsearch)).setText("kopi");
        main.findViewById(R.id.bttoolbarsearch).performClick();
        Intent cari = shadowOf(main).getNextStartedActivity();
        assertEquals(Barang.class.getName(), cari.getComponent().getClassName());
        assertEquals("kopi", cari.getStringExtra("cari"));

        main.findViewById(R.id.ivhomebarcode).performClick();
        // The barcode icon opens Barang with the "xbarcodex" category, which makes Barang start
        // the scanner.
        assertEquals("xbarcodex", shadowOf(main).getNextStartedActivity().getStringExtra("kategori"));
        main.findViewById(R.id.tvhomelihatsemua).performClick();
        assertEquals("Semua", shadowOf(main).getNextStartedActivity().getStringExtra("kategori"));
        main.findViewById(R.id.bthomeshare).performClick();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(main).getNextStartedActivity().getAction());
    }

    @Test
    public void ketukBannerMembukaGambarBrowserAtauPromo() throws Exception {
        MainActivity main = Jalan.buka(MainActivity.class);
        ViewPager vp = main.findViewById(R.id.vphomeimage);
        String[] tujuan = {DetailGaleri.class.getName(), Browser.class.getName(), BarangPromo.class.getName()};
        for (int i = 0; i < 3; i++) {
            // instantiateItem returns each page's view, so every banner can be tapped without
            // swiping.
            View banner = (View) vp.getAdapter().instantiateItem(vp, i);
            banner.findViewById(R.id.ivitemimage).performClick();
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertEquals(tujuan[i], intent.getComponent().getClassName());
            if (i == 1) {
                assertEquals("http://localhost:5980/info.html", intent.getStringExtra("link"));
            } else if (i == 2) {
                // A promo banner passes its product ids to BarangPromo as the string
                // "(1001,1002)".
                assertEquals("(1001,1002)", intent.getStringExtra("idbrg"));
            }
        }
    }
}
