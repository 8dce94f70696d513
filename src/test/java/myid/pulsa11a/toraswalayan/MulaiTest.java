/*
 * Robolectric tests of first start and access: choosing a branch on the splash screen and what
 * that choice saves, returning to the choice from the home toolbar, registration followed by
 * login, refusal of empty or short input, and guests being sent to Login from the Histori and
 * Member tabs. Tests start from Jalan.awal() with Setting.stokpoint cleared and without calling
 * Jalan.masuk(), so each begins as a guest until a test signs in.
 */
package myid.pulsa11a.toraswalayan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MulaiTest {
    @Before
    public void awal() throws Exception {
        Jalan.awal();
        // stokpoint is a static field, so it is cleared here; with no branch saved either,
        // Splashscreen shows its branch choice.
        Setting.stokpoint = "";
    }

    @Test
    public void pilihCabangSimpanOngkirLaluBukaHome() throws Exception {
        Splashscreen splash = Jalan.buka(Splashscreen.class);
        assertEquals(View.VISIBLE, splash.binding.cgsplashpilihserver.getVisibility());
        // Tapping Sompok sets Setting.stokpoint to "SOMPOK"; Dbdata then gives 6000 for "2.5" and
        // 12000 for "7", each with "0" as second argument, and MainActivity is started.
        Jalan.klik(splash.binding.tvsplashsompok);

        assertEquals("SOMPOK", Setting.stokpoint);
        Dbdata dbdata = new Dbdata(splash);
        assertEquals("6000", dbdata.getOngkir("2.5", "0"));
        assertEquals("12000", dbdata.getOngkir("7", "0"));
        Intent main = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The started intent is reopened so the home toolbar shows the chosen branch's name.
        MainActivity home = Jalan.buka(MainActivity.class, main);
        assertEquals("Tora Sompok", ((TextView) home.findViewById(R.id.tvtoolbarpilihan)).getText().toString());

        // the saved branch skips the choice on the next start
        Setting.stokpoint = "";
        Splashscreen lagi = Jalan.buka(Splashscreen.class);
        // The choice stays hidden, the saved branch is put back into Setting.stokpoint, and the
        // splash finishes by itself.
        assertFalse(lagi.binding.cgsplashpilihserver.isShown());
        assertEquals("SOMPOK", Setting.stokpoint);
        assertTrue(lagi.isFinishing());
    }

    @Test
    public void tokoCabangDiHomeMemintaPilihanLagi() throws Exception {
        // Bukit Sari is chosen first, so a branch is already saved when the toolbar's chooser is
        // tapped.
        Jalan.klik(Jalan.buka(Splashscreen.class).binding.tvsplashbukitsari);
        MainActivity main = Jalan.buka(MainActivity.class);
        main.findViewById(R.id.lntoolbarpilih).performClick();
        Intent splash = shadowOf(main).getNextStartedActivity();
        assertEquals(Splashscreen.class.getName(), splash.getComponent().getClassName());
        // Opened with MainActivity's intent, the splash shows the branch choices again even though
        // a branch is saved, unlike the plain start in the test above.
        assertTrue(Jalan.buka(Splashscreen.class, splash).binding.tvsplashsompok.isShown());
    }

    /**
     * Registers a member named Siti with "kunci123" as password and confirmation; only the phone
     * number and PIN vary, so a refusal comes from one of those two or from the number already
     * existing.
     */
    private static Registrasi daftar(String nomor, String pin) throws Exception {
        Registrasi reg = Jalan.buka(Registrasi.class);
        reg.binding.edregistrasimember.setText(nomor);
        reg.binding.edregistrasinama.setText("Siti");
        reg.binding.edregistrasipassword.setText("kunci123");
        reg.binding.edregistrasikonfirmasi.setText("kunci123");
        reg.binding.edregistrasipin.setText(pin);
        Jalan.klik(reg.binding.btregistrasi);
        return reg;
    }

    @Test
    public void registrasiLaluLogin() throws Exception {
        Registrasi reg = daftar("085700001111", "654321");
        // Success shows a toast containing "SUKSES" and moves on to Login.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("SUKSES"));
        assertEquals(Login.class.getName(), shadowOf(reg).getNextStartedActivity().getComponent().getClassName());

        // the same number again is refused
        daftar("085700001111", "654321");
        assertFalse(ShadowToast.getTextOfLatestToast().contains("SUKSES"));

        Login login = Jalan.buka(Login.class);
        login.binding.edloginmember.setText("085700001111");
        login.binding.edloginpassword.setText("salah");
        // A wrong password gives one message for number or password, and Setting.idmember stays
        // empty.
        Jalan.klik(login.binding.tvLoginbt);
        assertEquals("Nomor hp atau password salah", ShadowToast.getTextOfLatestToast());
        assertEquals("", Setting.idmember);

        login.binding.edloginpassword.setText("kunci123");
        // With the right password, Setting.nama holds the registered name, the member id is also
        // saved in the "user" preferences, and MainActivity starts.
        Jalan.klik(login.binding.tvLoginbt);
        assertEquals("Siti", Setting.nama);
        assertEquals(Setting.idmember, login.getSharedPreferences("user", Context.MODE_PRIVATE).getString("id", ""));
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void isianKosongDitolak() throws Exception {
        Login login = Jalan.buka(Login.class);
        login.binding.edloginpassword.setText("rahasia1");
        // Only the phone number is empty, so the toast names that field.
        Jalan.klik(login.binding.tvLoginbt);
        assertEquals("Nomor hp masih kosong", ShadowToast.getTextOfLatestToast());

        // A three-digit PIN with every other field valid.
        daftar("085700002222", "123");
        assertEquals("PIN Transaksi harus 6 digit angka", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tamuKeHistoriAtauMemberDibawaKeLogin() throws Exception {
        MainActivity main = Jalan.buka(MainActivity.class);
        main.binding.navMain.setSelectedItemId(R.id.navigation_histori);
        // As a guest both tabs start Login instead, and frag_main keeps FHome.
        assertEquals(Login.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.binding.navMain.setSelectedItemId(R.id.navigation_member);
        assertEquals(Login.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.frag_main) instanceof FHome);

        // Signs in before a fresh MainActivity is opened, after which the same tab shows FMember.
        Jalan.masuk();
        main = Jalan.buka(MainActivity.class);
        main.binding.navMain.setSelectedItemId(R.id.navigation_member);
        Jalan.tunggu();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.frag_main) instanceof FMember);
    }
}
