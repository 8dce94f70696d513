/*
 * Robolectric tests of a placed order: its detail screen, its status history, cancelling it once
 * and being refused the second time, and the history tab's date filter. Before each test a
 * signed-in member buys two units of item 1001 with Rp 5.000 delivery, paid from the balance,
 * through Jalan.panggil("beli.php"); the reply is kept in order and handed to DetailBeli as its
 * "json" extra. Cancel results are checked on screen and by calling cekmember.php,
 * riwayatstatus.php and histori.php directly.
 */
package myid.pulsa11a.toraswalayan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class PesananTest {
    /**
     * Reply to the purchase made in awal, passed as the JSON that DetailBeli reads.
     */
    private String order;

    @Before
    public void awal() throws Exception {
        Jalan.awal();
        Setting.banner = false;
        Jalan.masuk();
        // Order J1T100 with ongkir 5000, paid from SALDO, a two-line keterangan of name with phone
        // and address, and one entry of two PCS of item 1001 with isi 1.
        JSONObject beli = new JSONObject().put("nota", "J1T100").put("ongkir", 5000).put("jenis", "SALDO")
                .put("keterangan", "Budi(HP/WA: 0812)\nJl. Kelud 5").put("idmember", "1").put("pin", "123456").put("sign", Setting.sign)
                .put("list", new JSONArray().put(new JSONObject().put("idbrg", "1001").put("jumlah", 2).put("satuan", "PCS").put("isi", 1)));
        order = Jalan.panggil("beli.php", beli.toString());
    }

    @Test
    public void detailPesananRiwayatDanBatal() throws Exception {
        DetailBeli d = Jalan.buka(DetailBeli.class, new Intent(RuntimeEnvironment.getApplication(), DetailBeli.class).putExtra("json", order));
        // Two units at Rp 3.100 give Rp6.200; adding the 5.000 ongkir gives the Rp 11.200 to pay.
        assertTrue(d.binding.tvdbelidetail.getText().toString().contains("Indomie Goreng\n2          Rp6.200"));
        assertTrue(d.binding.tvdbelipembayaran.getText().toString().contains("Bayar    : Rp 11.200"));
        assertEquals("SALDO", d.binding.tvdbelijenis.getText().toString());
        // The first history row of a new order has status ORDER, and the cancel button is shown.
        assertEquals("ORDER", ((TextView) d.lnriwayat.getChildAt(0).findViewById(R.id.tviriwayatstatus)).getText().toString());
        assertEquals(View.VISIBLE, d.binding.tvdbelibatal.getVisibility());

        Jalan.klik(d.binding.tvdbelibatal);
        assertEquals("Pembatalan SUKSES", ShadowToast.getTextOfLatestToast());
        assertTrue(d.isFinishing());
        // After cancelling, the member's balance reads 500000 and the order's status history holds
        // a Failed entry.
        assertTrue(Jalan.panggil("cekmember.php", "{\"member\":\"TR0001\",\"sign\":\"" + Setting.sign + "\"}").contains("\"saldo\":500000"));
        assertTrue(Jalan.panggil("riwayatstatus.php", "{\"nota\":\"J1T100\"}").contains("Failed"));

        // a cancelled order can't be cancelled again
        Jalan.klik(d.binding.tvdbelibatal);
        // The refusal comes from the server, so the button still answers on the finishing screen.
        assertEquals("Pembatalan GAGAL,Pesanan sudah diproses", ShadowToast.getTextOfLatestToast());
        String histori = Jalan.panggil("histori.php", "{\"idmember\":1}");
        // Reopened from the first histori.php entry, the cancelled order has no cancel button and
        // its second history row, the Failed one, reads GAGAL.
        d = Jalan.buka(DetailBeli.class, new Intent(RuntimeEnvironment.getApplication(), DetailBeli.class)
                .putExtra("json", new JSONArray(histori).getJSONObject(0).toString()));
        assertEquals(View.GONE, d.binding.tvdbelibatal.getVisibility());
        assertEquals("GAGAL", ((TextView) d.lnriwayat.getChildAt(1).findViewById(R.id.tviriwayatstatus)).getText().toString());
    }

    @Test
    public void historiAntaraDuaTanggal() throws Exception {
        MainActivity main = Jalan.buka(MainActivity.class);
        main.binding.navMain.setSelectedItemId(R.id.navigation_histori);
        Jalan.tunggu();
        LinearLayout ln = main.findViewById(R.id.lnhistori);
        // Before any date filter only the order from awal is listed.
        assertEquals(1, ln.getChildCount());
        assertEquals("J1T100", ((TextView) ln.getChildAt(0).findViewById(R.id.tvihistorinota)).getText().toString());

        // both dates yesterday: nothing
        Calendar kemarin = Calendar.getInstance();
        kemarin.add(Calendar.DAY_OF_MONTH, -1);
        // Both the start and end pickers are set to yesterday and confirmed with the positive
        // button.
        for (int id : new int[]{R.id.tvhistoriwaktua, R.id.tvhistoriwaktub}) {
            main.findViewById(id).performClick();
            DatePickerDialog dp = (DatePickerDialog) ShadowDialog.getLatestDialog();
            dp.updateDate(kemarin.get(Calendar.YEAR), kemarin.get(Calendar.MONTH), kemarin.get(Calendar.DAY_OF_MONTH));
            Jalan.klik(dp.getButton(DialogInterface.BUTTON_POSITIVE));
        }
        // %tF writes year-month-day with dashes, the same form set directly below.
        assertEquals(String.format("%tF", kemarin), ((TextView) main.findViewById(R.id.tvhistoriwaktub)).getText().toString());
        Jalan.klik(main.findViewById(R.id.tvhistoricari));
        // An order placed today falls outside a range of yesterday only.
        assertEquals(0, ln.getChildCount());

        ((TextView) main.findViewById(R.id.tvhistoriwaktub)).setText(String.format("%tF", Calendar.getInstance()));
        Jalan.klik(main.findViewById(R.id.tvhistoricari));
        assertEquals(1, ln.getChildCount());
        // The detail link starts an activity whose "json" extra holds that same order.
        ln.getChildAt(0).findViewById(R.id.tvihistoridetail).performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals("J1T100", new JSONObject(detail.getStringExtra("json")).getString("nota"));

        // the reply comes after the user has left the page
        main.binding.navMain.setSelectedItemId(R.id.navigation_histori);
        main.getSupportFragmentManager().executePendingTransactions();
        main.binding.navMain.setSelectedItemId(R.id.navigation_home);
        main.getSupportFragmentManager().executePendingTransactions();
        Jalan.tunggu();
        // frag_main must still hold FHome after the Histori reply is handled.
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.frag_main) instanceof FHome);
    }
}
