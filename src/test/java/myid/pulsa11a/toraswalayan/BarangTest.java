/*
 * Drives the product list screen, Barang, against the fake backend through Robolectric. The tests
 * cover paging, refresh, search, category chips and barcode search. They also cover the buy sheet
 * for guests and members, WhatsApp sharing and price-label printing. Each test starts from
 * Jalan.awal. Network replies are awaited with Jalan.tunggu or Jalan.klik before any assertion
 * about the list.
 */
package myid.pulsa11a.toraswalayan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.chip.ChipGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Collections;
import java.util.UUID;

@RunWith(RobolectricTestRunner.class)
public class BarangTest {
    @Before
    public void awal() throws Exception {
        Jalan.awal();
        // Barang builds its category chips from Setting.kategori, so it is filled from the
        // server's data before any screen opens.
        Setting.kategori = Jalan.server.data.getJSONArray("kategori").toString();
    }

    /**
     * Opens Barang on the "Semua" category with no category id and the given search text, then
     * waits for the first page to load.
     */
    private static Barang buka(String cari) throws Exception {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), Barang.class);
        i.putExtra("kategori", "Semua");
        i.putExtra("idkategori", "");
        i.putExtra("cari", cari);
        return Jalan.buka(Barang.class, i);
    }

    private static RecyclerView.ViewHolder baris(Barang b, int posisi) {
        // The RecyclerView is measured and laid out on a 1080x1920 area first; without a layout
        // pass, findViewHolderForAdapterPosition returns null.
        b.binding.rvbarang.measure(0, 0);
        b.binding.rvbarang.layout(0, 0, 1080, 1920);
        return b.binding.rvbarang.findViewHolderForAdapterPosition(posisi);
    }

    @Test
    public void telusuriCariKategoriHalamanBerikutDanRefresh() throws Exception {
        Barang b = buka("");
        // The first page holds 10 items; scrolling to the last one makes Barang fetch the next
        // page, bringing the count to 13.
        assertEquals(10, b.adbarang.getItemCount());
        b.binding.rvbarang.scrollToPosition(9);
        // The scroll is handled on the main looper, so it is idled briefly before waiting for the
        // page request.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Jalan.tunggu();
        assertEquals(13, b.adbarang.getItemCount());

        // The refresh listener is private to SwipeRefreshLayout, so it is read by reflection and
        // called as a swipe would; the list drops back to the first page of 10.
        SwipeRefreshLayout.OnRefreshListener refresh = ReflectionHelpers.getField(b.srlbarang, "mListener");
        refresh.onRefresh();
        Jalan.tunggu();
        assertEquals(10, b.adbarang.getItemCount());

        // only the last search fills the list, whichever reply comes first
        b.edcari.setText("kopi");
        b.btcari.performClick();
        b.edcari.setText("indomie");
        Jalan.klik(b.btcari);
        assertEquals(2, b.adbarang.getItemCount());

        b.edcari.setText("");
        // The second entry in lnkategori is a group whose chip group holds subcategories; its
        // first chip selects Kopi.
        ChipGroup minuman = b.bindkat.lnkategori.getChildAt(1).findViewById(R.id.chipgroupkategori);
        Jalan.klik(minuman.getChildAt(0));
        assertEquals("Kopi", b.tvkategori.getText().toString());
        assertEquals(2, b.adbarang.getItemCount());
        // The first entry's single chip gives a 6-item category.
        Jalan.klik(b.bindkat.lnkategori.getChildAt(0).findViewById(R.id.chipkategori));
        assertEquals(6, b.adbarang.getItemCount());
    }

    @Test
    public void hasilBarcodeMengisiPencarian() throws Exception {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), Barang.class);
        // The "xbarcodex" category makes Barang start a scanner for a result as soon as it opens.
        i.putExtra("kategori", "xbarcodex");
        Barang b = Jalan.buka(Barang.class, i);
        Intent scan = shadowOf(b).getNextStartedActivityForResult().intent;
        // A RESULT_OK reply with SCAN_RESULT fills the search field; searching it then finds
        // exactly one product.
        shadowOf(b).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "8993003000013"));
        assertEquals("8993003000013", b.edcari.getText().toString());
        Jalan.klik(b.btcari);
        assertEquals(1, b.adbarang.getItemCount());
        assertEquals("Kopi Kapal Api 165g", b.adbarang.lbarang.get(0).getNama());
    }

    @Test
    public void tamuMasukkanKeranjangDibatasiStok() throws Exception {
        // Searching "Kopi ABC" puts that product at position 0; with Setting.idmember blank from
        // Jalan.awal, the buyer is a guest.
        Barang b = buka("Kopi ABC");
        baris(b, 0).itemView.findViewById(R.id.btibarangtambah).performClick();
        assertTrue(Barang.bsdbeli.isShowing());
        // Four taps on plus stop at 3, the stock limit, so the quantity never passes the stock.
        for (int x = 0; x < 4; x++) {
            Barang.bsdbeli.findViewById(R.id.tvibeliadd).performClick();
        }
        assertEquals("3", ((TextView) Barang.bsdbeli.findViewById(R.id.edibelijumlah)).getText().toString());
        // The total is quantity times price: 3 × 15000 = "Rp45.000".
        assertEquals("Rp45.000", ((TextView) Barang.bsdbeli.findViewById(R.id.tvibelitotal)).getText().toString());
        Barang.bsdbeli.findViewById(R.id.btibelikeranjang).performClick();

        // A guest's cart goes to the local cart table in Dbdata, here one row for product 2002
        // with quantity 3.
        Cursor c = new Dbdata(b).getReadableDatabase().rawQuery("select id,jumlah from cart", null);
        c.moveToFirst();
        assertEquals("2002", c.getString(0));
        assertEquals(3, c.getInt(1));
        c.close();
        // With one local row of quantity 3, the badge reads "3".
        assertEquals("3", Barang.tvnotif.getText().toString());
    }

    @Test
    public void memberMasukkanKeranjangServerLaluCheckout() throws Exception {
        // Logs in through the Login screen, so cart changes go to the server instead of Dbdata.
        Jalan.masuk();
        Barang b = buka("Kopi ABC");
        baris(b, 0).itemView.findViewById(R.id.btibarangtambah).performClick();
        // One tap on plus makes 2; the server then holds that quantity, and the badge counts one
        // cart row.
        Barang.bsdbeli.findViewById(R.id.tvibeliadd).performClick();
        Jalan.klik(Barang.bsdbeli.findViewById(R.id.btibelikeranjang));
        assertEquals("1", Barang.tvnotif.getText().toString());
        assertTrue(Jalan.keranjangServer().contains("\"jumlah\":2"));

        baris(b, 0).itemView.findViewById(R.id.btibarangtambah).performClick();
        // Checkout with the default quantity of 1 adds to the same server row, bringing it to 3,
        // and opens Keranjang.
        Jalan.klik(Barang.bsdbeli.findViewById(R.id.btibelicekout));
        assertEquals(Keranjang.class.getName(), shadowOf(b).getNextStartedActivity().getComponent().getClassName());
        assertTrue(Jalan.keranjangServer().contains("\"jumlah\":3"));

        // the server can't be reached: the user is told so, not that the item is in the cart
        Jalan.tanpaServer(() -> {
            baris(b, 0).itemView.findViewById(R.id.btibarangtambah).performClick();
            Jalan.klik(Barang.bsdbeli.findViewById(R.id.btibelikeranjang));
            assertEquals("Masuk keranjang gagal, Cek koneksi anda", ShadowToast.getTextOfLatestToast());
            // Toasts are reset between the two actions so the second assertion can't pass on the
            // first toast.
            ShadowToast.reset();
            baris(b, 0).itemView.findViewById(R.id.btibarangtambah).performClick();
            Jalan.klik(Barang.bsdbeli.findViewById(R.id.btibelicekout));
            assertEquals("Masuk keranjang gagal, Cek koneksi anda", ShadowToast.getTextOfLatestToast());
        });
    }

    @Test
    public void bagikanKeWhatsapp() throws Exception {
        Barang b = buka("Kopi ABC");
        // The guest share button builds a WhatsApp intent whose text query carries the bold
        // product name and its formatted price.
        baris(b, 0).itemView.findViewById(R.id.btibarangshare).performClick();
        Intent wa = shadowOf(b).getNextStartedActivity();
        assertEquals("com.whatsapp", wa.getPackage());
        String pesan = wa.getData().getQueryParameter("text");
        assertTrue(pesan.contains("*Kopi ABC Susu Renceng*") && pesan.contains("Harga: Rp15.000"));
    }

    @Test
    public void cetakLabelHargaKePrinterBluetooth() throws Exception {
        Barang b = buka("Kopi ABC");
        baris(b, 0).itemView.findViewById(R.id.btibarangprint).performClick();
        // The first print tap with no permission only asks for the Bluetooth permission.
        assertEquals(Manifest.permission.BLUETOOTH, shadowOf(b).getLastRequestedPermission().requestedPermissions[0]);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH,
                Manifest.permission.BLUETOOTH_ADMIN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        baris(b, 0).itemView.findViewById(R.id.btibarangprint).performClick();
        // With permission but no paired printer, printing fails with a toast.
        assertEquals("Print gagal, cek printer bluetooth", ShadowToast.getTextOfLatestToast());
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        BluetoothDevice printer = adapter.getRemoteDevice("00:11:22:33:44:55");
        // Pairing a fake printer gives the next print a device to send to.
        shadowOf(adapter).setBondedDevices(Collections.singleton(printer));
        baris(b, 0).itemView.findViewById(R.id.btibarangprint).performClick();

        InputStream sink = shadowOf(printer.createRfcommSocketToServiceRecord(UUID.randomUUID())).getOutputStreamSink();
        byte[] buf = new byte[sink.available()];
        sink.read(buf);
        // ISO-8859-1 maps each byte to one character, so printer control bytes can't break the
        // decoding and the text checks still work.
        String cetak = new String(buf, StandardCharsets.ISO_8859_1);
        assertTrue(cetak.contains("Kopi ABC Susu Renceng"));
        assertTrue(cetak.contains("Rp."));
        assertTrue(cetak.contains("15.000"));
    }
}
