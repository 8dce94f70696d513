/*
 * Robolectric tests of buying promoted items from the home promo list and from the BarangPromo
 * screen: a guest sent to WhatsApp, a member adding to the cart, sold-out items, and a failed add
 * when the server can't be reached. Tests begin as a guest; those that need a member call
 * Jalan.masuk() themselves. beli lays a list out so its rows exist and returns a row's buy button,
 * and gagalMasukKeranjang checks the failure toast for either list.
 */
package myid.pulsa11a.toraswalayan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import myid.pulsa11a.toraswalayan.adapter.AdapterBannerPromo;

@RunWith(RobolectricTestRunner.class)
public class PromoTest {
    @Before
    public void awal() throws Exception {
        Jalan.awal();
        // No Jalan.masuk() here, so the home promo test can first act as a guest.
        Setting.banner = false;
    }

    /**
     * Measuring and laying out at 1080 by 1920 makes the RecyclerView create its rows, without
     * which findViewHolderForAdapterPosition returns null. The home promo list uses tvipromobeli;
     * any other list is read with tvipromobelib.
     */
    private static View beli(Activity a, int rv, int posisi) {
        RecyclerView list = a.findViewById(rv);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(posisi).itemView.findViewById(rv == R.id.rvhomepromo ? R.id.tvipromobeli : R.id.tvipromobelib);
    }

    // the server can't be reached: the user is told so, not that the item is in the cart
    private static void gagalMasukKeranjang(Activity a, int rv) throws Exception {
        // Clearing toasts first means the asserted text must come from this click.
        ShadowToast.reset();
        Jalan.tanpaServer(() -> Jalan.klik(beli(a, rv, 0)));
        assertEquals("Masuk keranjang gagal, Cek koneksi anda", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void promoHomeMemberKeKeranjangTamuKeWhatsapp() throws Exception {
        MainActivity tamu = Jalan.buka(MainActivity.class);
        // A guest's tap opens a WhatsApp link whose text names the item between asterisks.
        beli(tamu, R.id.rvhomepromo, 0).performClick();
        Intent wa = shadowOf(tamu).getNextStartedActivity();
        assertEquals("com.whatsapp", wa.getPackage());
        assertTrue(wa.getData().getQueryParameter("text").contains("*Indomie Goreng*"));

        Jalan.masuk();
        MainActivity main = Jalan.buka(MainActivity.class);
        // A member's tap opens Keranjang, sets the cart badge to 1 and adds item 1001 to the
        // server-side cart.
        Jalan.klik(beli(main, R.id.rvhomepromo, 0));
        assertEquals(Keranjang.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals("1", FHome.tvnotif.getText().toString());
        assertEquals("Barang sudah dimasukan keranjang", ShadowToast.getTextOfLatestToast());
        assertTrue(Jalan.keranjangServer().contains("\"id\":\"1001\""));
        gagalMasukKeranjang(main, R.id.rvhomepromo);
    }

    @Test
    public void barangPromoMemberBeliDanStokHabis() throws Exception {
        Jalan.masuk();
        // The extra asks for items 1002 and 1005, and both come back as rows.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), BarangPromo.class).putExtra("idbrg", "(1002,1005)");
        BarangPromo promo = Jalan.buka(BarangPromo.class, i);
        assertEquals(2, promo.adbarang.getItemCount());

        TextView habis = (TextView) beli(promo, R.id.rvbarangp, 1);
        assertEquals("HABIS", habis.getText().toString());
        // performClick() returns false when no click listener ran, so the sold-out button does
        // nothing.
        assertFalse(habis.performClick());

        // a row recycled between the sold-out item and one in stock
        AdapterBannerPromo.ViewHolder baris = promo.adbarang.onCreateViewHolder(promo.binding.rvbarangp, 0);
        promo.adbarang.onBindViewHolder(baris, 1);
        // Binding one row to the item in stock and back to the sold-out one checks that the text
        // and click handling follow the item bound last.
        promo.adbarang.onBindViewHolder(baris, 0);
        assertEquals("BELI", baris.tvbeli.getText().toString());
        promo.adbarang.onBindViewHolder(baris, 1);
        assertFalse(baris.tvbeli.performClick());

        // Buying the item in stock opens the cart, sets this screen's badge to 1 and adds 1002 to
        // the server cart.
        Jalan.klik(beli(promo, R.id.rvbarangp, 0));
        assertEquals(Keranjang.class.getName(), shadowOf(promo).getNextStartedActivity().getComponent().getClassName());
        assertEquals("1", promo.binding.tvbarangpnotif.getText().toString());
        assertTrue(Jalan.keranjangServer().contains("\"id\":\"1002\""));
        gagalMasukKeranjang(promo, R.id.rvbarangp);
    }
}
