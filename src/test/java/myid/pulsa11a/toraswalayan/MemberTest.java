/*
 * Robolectric tests of the signed-in member features: the member tab's name, code and balance, its
 * links to the address, PIN and password screens, logout, PIN and password changes, and balance
 * replies that arrive after the user has switched tabs. Each test starts from awal, which runs
 * Jalan.awal() and then Jalan.masuk(), so each one begins signed in. Results are checked through
 * what the screens and toasts show, through saved preferences, or by calling server pages directly
 * with Jalan.panggil.
 */
package myid.pulsa11a.toraswalayan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MemberTest {
    @Before
    public void awal() throws Exception {
        Jalan.awal();
        Setting.banner = false;
        Jalan.masuk();
    }

    /**
     * Opens EditPin with the given command extra, fills the old, new and confirm fields and taps
     * the process button, returning the activity so callers can check isFinishing(). A null
     * command adds no extra, which these tests use for the PIN form; "editpassword" gives the
     * password form, as ubahPassword shows.
     */
    private static EditPin edit(String command, String lama, String baru, String konfirmasi) throws Exception {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), EditPin.class);
        if (command != null) {
            i.putExtra("command", command);
        }
        EditPin e = Jalan.buka(EditPin.class, i);
        e.binding.ededitlama.setText(lama);
        e.binding.ededitbaru.setText(baru);
        e.binding.ededitkonfirmasi.setText(konfirmasi);
        Jalan.klik(e.binding.bteditproses);
        return e;
    }

    @Test
    public void halamanMemberSaldoTautanDanKeluar() throws Exception {
        // Buys ten units of item 1001 paid from the balance with no delivery cost, so the balance
        // read from the member page reflects this purchase.
        Jalan.panggil("beli.php", "{\"nota\":\"J1T1\",\"ongkir\":0,\"jenis\":\"SALDO\",\"idmember\":\"1\",\"pin\":\"123456\",\"sign\":\"" + Setting.sign
                + "\",\"list\":[{\"idbrg\":\"1001\",\"jumlah\":10}]}");
        MainActivity main = Jalan.buka(MainActivity.class);
        main.binding.navMain.setSelectedItemId(R.id.navigation_member);
        Jalan.tunggu();
        assertEquals("Budi Santoso", ((TextView) main.findViewById(R.id.tvmembernama)).getText().toString());
        assertEquals("TR0001", ((TextView) main.findViewById(R.id.tvmemberkdmember)).getText().toString());
        // Rp 469.000 fits 500.000, the balance PesananTest sees after a cancel, less ten units at
        // the Rp 3.100 unit price PesananTest shows for item 1001 (31.000).
        assertEquals("Rp 469.000", ((TextView) main.findViewById(R.id.tvmembersaldo)).getText().toString());

        main.findViewById(R.id.lnmemberalamat).performClick();
        // getNextStartedActivity() removes the intent it returns, so each click is checked right
        // after it against the one activity that click started.
        assertEquals(Alamat.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.lnmemberpin).performClick();
        assertEquals(EditPin.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.lnmemberpassword).performClick();
        // The password row starts the same screen as the PIN row and is told apart only by its
        // "editpassword" command extra.
        assertEquals("editpassword", shadowOf(main).getNextStartedActivity().getStringExtra("command"));

        main.findViewById(R.id.btmemberlogout).performClick();
        // The default "x" makes these asserts fail if the keys are missing, so logout must leave
        // id and sign stored as empty strings, not removed.
        SharedPreferences user = main.getSharedPreferences("user", Context.MODE_PRIVATE);
        assertEquals("", user.getString("id", "x"));
        assertEquals("", user.getString("sign", "x"));
        assertEquals("[]", main.getSharedPreferences("alamat", Context.MODE_PRIVATE).getString("data", ""));
        assertTrue(main.isFinishing());
    }

    @Test
    public void saldoGagalSetelahHalamanDitinggal() throws Exception {
        MainActivity main = Jalan.buka(MainActivity.class);
        // Inside Jalan.tanpaServer the member page cannot get its reply; the tab is changed to
        // Histori before Jalan.tunggu(), so the failure is handled while another page is showing.
        Jalan.tanpaServer(() -> {
            main.binding.navMain.setSelectedItemId(R.id.navigation_member);
            main.getSupportFragmentManager().executePendingTransactions();
            main.binding.navMain.setSelectedItemId(R.id.navigation_histori);
            main.getSupportFragmentManager().executePendingTransactions();
            Jalan.tunggu();
        });
        // Passing requires the late failure to leave the Histori fragment in place in frag_main.
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.frag_main) instanceof FHistori);
    }

    @Test
    public void balasanDatangSetelahHalamanDitinggal() throws Exception {
        // The same purchase as in halamanMemberSaldoTautanDanKeluar, so the expected balance is
        // again 469000.
        Jalan.panggil("beli.php", "{\"nota\":\"J1T1\",\"ongkir\":0,\"jenis\":\"SALDO\",\"idmember\":\"1\",\"pin\":\"123456\",\"sign\":\"" + Setting.sign
                + "\",\"list\":[{\"idbrg\":\"1001\",\"jumlah\":10}]}");
        MainActivity main = Jalan.buka(MainActivity.class);
        // nothing saved for Home yet, as on a first run; Member, then Home, then Histori, each left before its replies come
        main.getSharedPreferences("home", Context.MODE_PRIVATE).edit().clear().commit();
        // executePendingTransactions() commits each tab's fragment before the next tab is
        // selected, so every page is replaced before Jalan.tunggu() lets any reply be handled.
        for (int menu : new int[]{R.id.navigation_member, R.id.navigation_home, R.id.navigation_histori}) {
            main.binding.navMain.setSelectedItemId(menu);
            main.getSupportFragmentManager().executePendingTransactions();
        }
        Jalan.tunggu();
        // The balance from a late reply must still reach both the "user" preferences and
        // Setting.saldo, though no member page is showing.
        assertEquals(469000, main.getSharedPreferences("user", Context.MODE_PRIVATE).getInt("saldo", 0));
        assertEquals(469000, Setting.saldo);
    }

    @Test
    public void ubahPin() throws Exception {
        // Only the length is wrong here: five digits, a matching confirmation and the correct old
        // PIN.
        edit(null, "123456", "65432", "65432");
        assertEquals("PIN Baru harus 6 digit angka", ShadowToast.getTextOfLatestToast());
        // Six digits each, but the confirmation differs in its last digit.
        edit(null, "123456", "654321", "654322");
        assertEquals("PIN Baru tidak sama dengan ulang Pin", ShadowToast.getTextOfLatestToast());
        // A wrong old PIN is reported and the screen stays open.
        EditPin e = edit(null, "111111", "654321", "654321");
        assertEquals("PIN lama salah", ShadowToast.getTextOfLatestToast());
        assertFalse(e.isFinishing());
        e = edit(null, "123456", "654321", "654321");
        assertEquals("PIN berhasil diubah", ShadowToast.getTextOfLatestToast());
        assertTrue(e.isFinishing());
        // The PIN is now 654321, so the original one is refused as the old PIN.
        edit(null, "123456", "111111", "111111");
        assertEquals("PIN lama salah", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void ubahPassword() throws Exception {
        // "baru1" has five characters and is refused; "barusaja", with eight, is accepted below.
        edit("editpassword", "rahasia1", "baru1", "baru1");
        assertEquals("Password Baru harus lebih dari 6 digit", ShadowToast.getTextOfLatestToast());
        edit("editpassword", "rahasia1", "barusaja", "barusaja2");
        assertEquals("Password Baru tidak sama dengan ulang Password", ShadowToast.getTextOfLatestToast());
        edit("editpassword", "salah", "barusaja", "barusaja");
        assertEquals("Password lama salah", ShadowToast.getTextOfLatestToast());
        EditPin e = edit("editpassword", "rahasia1", "barusaja", "barusaja");
        assertTrue(e.isFinishing());

        // Clearing Setting.idmember first means only this login with the new password can set it
        // back to "1".
        Setting.idmember = "";
        Login login = Jalan.buka(Login.class);
        login.binding.edloginmember.setText("081234567890");
        login.binding.edloginpassword.setText("barusaja");
        Jalan.klik(login.binding.tvLoginbt);
        assertEquals("1", Setting.idmember);
    }
}
