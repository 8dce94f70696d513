/*
 * Tests the cart screen, Keranjang, for guests and members against the fake backend, with
 * Bukitsari's shipping tiers loaded before each test. Guest carts are seeded in Dbdata with
 * tamuBeli and member carts on the server with memberBeli. A saved address with a distance is
 * written with alamat. The tests cover totals, stock limits, selection, free shipping, syncing to
 * the server, PIN checkout paid in cash or from the balance, rejected checkouts and ordering by
 * WhatsApp.
 */
package myid.pulsa11a.toraswalayan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class KeranjangTest {
    @Before
    public void awal() throws Exception {
        Jalan.awal();
        // Picks the Bukitsari branch, which loads the shipping tiers the totals below rely on.
        Jalan.cabang();
    }

    /**
     * Replaces the saved addresses with one address at the given distance in km, which decides the
     * shipping tier.
     */
    private static void alamat(String jarak) {
        RuntimeEnvironment.getApplication().getSharedPreferences("alamat", Context.MODE_PRIVATE).edit()
                .putString("data", "[{\"nama\":\"Budi\",\"telp\":\"0812\",\"alamat\":\"Jl. Kelud 5\",\"lat\":\"-7.05\",\"lon\":\"110.41\",\"jarak\":\"" + jarak + "\"}]").apply();
    }

    private static void tamuBeli(String id, String nama, int jumlah, int harga, int stok) {
        Dbdata dbdata = new Dbdata(RuntimeEnvironment.getApplication());
        dbdata.tambahKeranjang(id, nama, String.valueOf(jumlah), String.valueOf(harga), "produk/" + id + ".jpg", String.valueOf(stok), "PCS", "1");
        dbdata.close();
    }

    /**
     * Adds straight to the server cart of member id 1, the member Jalan.masuk logs in, without
     * going through any screen.
     */
    private static void memberBeli(String id, int jumlah) throws Exception {
        Jalan.panggil("keranjang.php", "{\"command\":\"tambah\",\"idmember\":\"1\",\"list\":[{\"idbrg\":\"" + id + "\",\"jumlah\":" + jumlah + ",\"satuan\":\"PCS\",\"isi\":1}]}");
    }

    private static View baris(Keranjang k, int i, int id) {
        return k.lncart.getChildAt(i).findViewById(id);
    }

    private static String teks(View v) {
        return ((android.widget.TextView) v).getText().toString();
    }

    /**
     * Opens the PIN sheet from the checkout button, taps one digit key per character of the PIN,
     * then confirms and waits for the server.
     */
    private static void pin(Keranjang k, String pin) throws InterruptedException {
        Jalan.klik(k.binding.btcartcheckout);
        assertTrue(k.bsdpin.isShowing());
        int[] angka = {R.id.tvpinnum0, R.id.tvpinnum1, R.id.tvpinnum2, R.id.tvpinnum3, R.id.tvpinnum4,
                R.id.tvpinnum5, R.id.tvpinnum6, R.id.tvpinnum7, R.id.tvpinnum8, R.id.tvpinnum9};
        for (char c : pin.toCharArray()) {
            // Subtracting '0' turns a digit character into its index in angka.
            k.bindpin.getRoot().findViewById(angka[c - '0']).performClick();
        }
        Jalan.klik(k.bindpin.tvpinok);
    }

    @Test
    public void keranjangTamuJumlahHapusPilihDanOngkir() throws Exception {
        tamuBeli("2002", "Kopi ABC Susu Renceng", 2, 15000, 3);
        tamuBeli("1001", "Indomie Goreng", 10, 3100, 120);
        alamat("2.5");
        ActivityController<Keranjang> ctl = Robolectric.buildActivity(Keranjang.class).setup();
        Jalan.tunggu();
        Keranjang k = ctl.get();
        assertEquals(2, k.lncart.getChildCount());
        // The amount due is 2 × 15000 + 10 × 3100 = 30000 + 31000 = 61000.
        assertEquals("Rp 61.000", teks(k.tvbayar));

        baris(k, 0, R.id.tvikeranjangadd).performClick();
        baris(k, 0, R.id.tvikeranjangadd).performClick();
        assertEquals("3", teks(baris(k, 0, R.id.edikeranjangjumlah)));
        // The second tap would make 4 but the stock is 3, so the quantity stays at 3 and a toast
        // says so; the total becomes 45000 + 31000 = 76000.
        assertEquals("Jumlah melebihi stok yang ada", ShadowToast.getTextOfLatestToast());
        assertEquals("Rp 76.000", teks(k.tvbayar));
        // back from another screen (adding an address): the cart is read again from Dbdata
        ctl.pause().stop().restart().resume();
        assertEquals("3", teks(baris(k, 0, R.id.edikeranjangjumlah)));
        assertEquals("Rp 76.000", teks(k.tvbayar));

        k.bindalamat.lnalamat.getChildAt(0).findViewById(R.id.tvialamatnama).performClick();
        assertTrue(teks(k.binding.tvcartalamat).startsWith("Budi(HP/WA: 0812)"));
        // A distance of 2.5 km is in the first tier, so shipping is 5000 and the total is 76000 +
        // 5000 = 81000.
        assertEquals("Rp 5.000", teks(k.tvongkir));
        assertEquals("Rp 81.000", teks(k.tvtotal));

        // Unticking the second row leaves 45000 to pay and clears the select-all box; with
        // shipping the total is 50000.
        baris(k, 1, R.id.cekikeranjang).performClick();
        assertEquals("Rp 45.000", teks(k.tvbayar));
        assertFalse(k.ceksemua.isChecked());
        assertEquals("Rp 50.000", teks(k.tvtotal));
        // Select-all ticks every row again, restoring 81000.
        k.ceksemua.performClick();
        assertTrue(((CheckBox) baris(k, 1, R.id.cekikeranjang)).isChecked());
        assertEquals("Rp 81.000", teks(k.tvtotal));

        // free shipping from syaratdisc (100.000) up
        ((EditText) baris(k, 1, R.id.edikeranjangjumlah)).setText("20");
        // Twenty of the second item make 45000 + 62000 = 107000, which is past 100000, so shipping
        // drops to 0.
        assertEquals("Rp 107.000", teks(k.tvbayar));
        assertEquals("Rp 0", teks(k.tvongkir));

        // an amount being retyped counts as nothing yet
        ((EditText) baris(k, 1, R.id.edikeranjangjumlah)).setText("");
        // With the second row's amount empty it adds nothing, so unticking the first row leaves 0
        // and ticking it again gives 45000.
        baris(k, 0, R.id.cekikeranjang).performClick();
        assertEquals("Rp 0", teks(k.tvbayar));
        baris(k, 0, R.id.cekikeranjang).performClick();
        assertEquals("Rp 45.000", teks(k.tvbayar));
        // Deleting the first row also removes it from Dbdata, leaving one row whose empty amount
        // makes the total 0.
        baris(k, 0, R.id.ivikeranjanghapus).performClick();
        assertEquals(1, k.lncart.getChildCount());
        assertEquals("Rp 0", teks(k.tvbayar));
        Cursor c = new Dbdata(k).getReadableDatabase().rawQuery("select id from cart", null);
        assertEquals(1, c.getCount());
        c.close();
        // The delete-all link empties the list.
        k.binding.tvcarthapus.performClick();
        assertEquals(0, k.lncart.getChildCount());
        assertEquals("Rp 0", teks(k.tvbayar));
        // Waits for any request still queued before the test ends.
        Jalan.tunggu();
    }

    @Test
    public void keranjangMemberDisimpanDiServer() throws Exception {
        Jalan.masuk();
        memberBeli("1001", 2);
        memberBeli("2003", 1);
        memberBeli("2002", 1);
        ActivityController<Keranjang> ctl = Robolectric.buildActivity(Keranjang.class).setup();
        Jalan.tunggu();
        Keranjang k = ctl.get();
        assertEquals(3, k.lncart.getChildCount());
        baris(k, 0, R.id.tvikeranjangadd).performClick();
        // The plus tap raises 1001 from 2 to 3, and the delete of the second row is sent to the
        // server at once.
        Jalan.klik(baris(k, 1, R.id.ivikeranjanghapus));
        ((EditText) baris(k, 1, R.id.edikeranjangjumlah)).setText("");
        // Pausing and stopping writes the changed amounts to the server; it then holds quantity 3
        // and no longer holds 2003.
        ctl.pause().stop();
        Jalan.tunggu();
        String isi = Jalan.keranjangServer();
        assertTrue(isi.contains("\"jumlah\":3"));
        assertFalse(isi.contains("2003"));

        k = Jalan.buka(Keranjang.class);
        // Deleting everything empties the server cart and closes the screen.
        Jalan.klik(k.binding.tvcarthapus);
        assertEquals("[]", Jalan.keranjangServer());
        assertTrue(k.isFinishing());
    }

    @Test
    public void checkoutDenganPinTunaiLaluSaldo() throws Exception {
        Jalan.masuk();
        memberBeli("1001", 2);
        alamat("4");
        Keranjang k = Jalan.buka(Keranjang.class);
        k.bindalamat.lnalamat.getChildAt(0).findViewById(R.id.tvialamatnama).performClick();
        // 2 × 3100 = 6200 of goods plus 10000 shipping at 4 km gives 16200.
        assertEquals("Rp 16.200", teks(k.tvtotal));
        pin(k, "123456");
        assertEquals("Pembelian Barang SUKSES", ShadowToast.getTextOfLatestToast());
        Intent detail = shadowOf(k).getNextStartedActivity();
        assertEquals(DetailBeli.class.getName(), detail.getComponent().getClassName());
        JSONObject order = new JSONObject(detail.getStringExtra("json"));
        assertEquals("TUNAI", order.getString("jenis"));
        // The order sent to DetailBeli keeps the goods total, 6200, and the shipping, 10000, as
        // separate fields.
        assertEquals(6200, order.getInt("total"));
        assertEquals(10000, order.getInt("ongkir"));
        // A successful checkout empties the server cart and takes the bought quantity off the
        // stock, 120 − 2 = 118.
        assertEquals("[]", Jalan.keranjangServer());
        assertTrue(Jalan.panggil("loadproduk.php", "{\"nomor\":0,\"cari\":\"Indomie Goreng\",\"kategori\":\"\"}").contains("\"stok\":118"));

        memberBeli("2001", 1);
        k = Jalan.buka(Keranjang.class);
        k.bindalamat.lnalamat.getChildAt(0).findViewById(R.id.tvialamatnama).performClick();
        k.binding.rbkeranjangsaldo.setChecked(true);
        pin(k, "123456");
        assertEquals("SALDO", new JSONObject(shadowOf(k).getNextStartedActivity().getStringExtra("json")).getString("jenis"));
        // With SALDO chosen the order is marked SALDO and the server reports the member's balance
        // after the payment.
        assertTrue(Jalan.panggil("cekmember.php", "{\"member\":\"TR0001\",\"sign\":\"" + Setting.sign + "\"}").contains("\"saldo\":475500"));
    }

    @Test
    public void checkoutDitolak() throws Exception {
        tamuBeli("1001", "Indomie Goreng", 1, 3100, 120);
        Keranjang k = Jalan.buka(Keranjang.class);
        // A guest can't check out: a toast appears and Login opens.
        k.binding.btcartcheckout.performClick();
        assertEquals("Anda Belum Login", ShadowToast.getTextOfLatestToast());
        assertEquals(Login.class.getName(), shadowOf(k).getNextStartedActivity().getComponent().getClassName());

        Jalan.masuk();
        memberBeli("1001", 1);
        alamat("25");
        k = Jalan.buka(Keranjang.class);
        k.binding.btcartcheckout.performClick();
        // Checkout without a chosen address is refused.
        assertEquals("Belum memilih Alamat", ShadowToast.getTextOfLatestToast());
        k.bindalamat.lnalamat.getChildAt(0).findViewById(R.id.tvialamatnama).performClick();
        k.binding.btcartcheckout.performClick();
        // 25 km is beyond every tier, so there is no shipping rate and checkout is refused.
        assertEquals("Ongkir tidak ditemukan/ Alamat anda diluar jangkauan", ShadowToast.getTextOfLatestToast());

        alamat("2");
        k = Jalan.buka(Keranjang.class);
        k.bindalamat.lnalamat.getChildAt(0).findViewById(R.id.tvialamatnama).performClick();
        pin(k, "111111");
        assertEquals("Transaksi GAGAL,PIN salah", ShadowToast.getTextOfLatestToast());
        // A balance of 1000 is below the 3100 + 5000 due, so paying from the balance is refused.
        Setting.saldo = 1000;
        k.binding.rbkeranjangsaldo.setChecked(true);
        pin(k, "123456");
        assertEquals("Saldo Anda Kurang", ShadowToast.getTextOfLatestToast());
        // Select-all was ticked, so this tap unticks every row and nothing is left to buy.
        k.ceksemua.performClick();
        k.binding.rbkeranjangtunai.setChecked(true);
        pin(k, "123456");
        assertEquals("Barang tidak ada yang dipilih", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pesanLewatWhatsappMengosongkanKeranjang() throws Exception {
        tamuBeli("1001", "Indomie Goreng", 2, 3100, 120);
        alamat("2");
        Keranjang k = Jalan.buka(Keranjang.class);
        k.bindalamat.lnalamat.getChildAt(0).findViewById(R.id.tvialamatnama).performClick();
        k.binding.btcartwa.performClick();
        Intent wa = shadowOf(k).getNextStartedActivity();
        assertEquals("com.whatsapp", wa.getPackage());
        String pesan = wa.getData().getQueryParameter("text");
        assertTrue(pesan.contains("Jl. Kelud 5"));
        // Each line of the message shows the price times the amount and the line total, e.g. Rp
        // 3.100 x 2 = Rp 6.200.
        assertTrue(pesan.contains("*Indomie Goreng*\nRp 3.100 x 2   = Rp 6.200"));
        assertTrue(pesan.contains("Total : *Rp 6.200*"));
        // Sending the order by WhatsApp empties both the list on screen and the local cart table.
        assertEquals(0, k.lncart.getChildCount());
        Cursor c = new Dbdata(k).getReadableDatabase().rawQuery("select id from cart", null);
        assertEquals(0, c.getCount());
        c.close();
    }
}
