package myid.pulsa11a.toraswalayan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.database.Cursor;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AlamatTest {
    @Before
    public void awal() throws Exception {
        Jalan.awal();
        Jalan.cabang();
        // Granted before each test. The last test revokes it to check that the screen asks for it
        // again.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    // a point about 2 km north of the Bukitsari branch
    private static void lokasi() {
        Location l = new Location(LocationManager.GPS_PROVIDER);
        // This is 0.018 degrees of latitude north of Setting.lat from Jalan.awal, at the same
        // longitude. The app reports that gap as 1.99 km.
        l.setLatitude(-7.0352);
        l.setLongitude(110.4173);
        l.setTime(System.currentTimeMillis());
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).simulateLocation(l);
        // Delivers the simulated fix to listeners running on the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static AddAlamat isi(String nama) throws Exception {
        AddAlamat add = Jalan.buka(AddAlamat.class);
        add.binding.edaddalamatnama.setText(nama);
        add.binding.edaddalamathp.setText("0813");
        add.binding.edaddalamat.setText("Jl. Sompok 3");
        return add;
    }

    private static void pilihDiKeranjang(String nama) throws Exception {
        Keranjang k = Jalan.buka(Keranjang.class);
        // The newly added address is the last row of the list.
        TextView pilihan = k.bindalamat.lnalamat.getChildAt(k.bindalamat.lnalamat.getChildCount() - 1).findViewById(R.id.tvialamatnama);
        assertTrue(pilihan.getText().toString().startsWith(nama + "(HP/WA: 0813)"));
        pilihan.performClick();
        // 1.99 km falls in the first tier, up to 3 km, which costs 5000.
        assertEquals("Rp 5.000", k.tvongkir.getText().toString());
    }

    @Test
    public void memberTambahAlamatDariLokasi() throws Exception {
        Jalan.masuk();
        AddAlamat add = isi("Rumah");
        add.binding.tvaddalamatcari.performClick();
        // This text shows while no fix has arrived yet.
        assertEquals("Mencari lokasi...", add.binding.tvaddalamatjarak.getText().toString());
        lokasi();
        assertTrue(add.binding.tvaddalamatjarak.getText().toString().contains(" 1.99 km"));
        Jalan.klik(add.binding.tvtambah);
        assertTrue(add.isFinishing());

        Alamat alamat = Jalan.buka(Alamat.class);
        assertEquals(1, alamat.binding.lnalamat.getChildCount());
        pilihDiKeranjang("Rumah");
    }

    @Test
    public void tamuTambahAlamatDariLokasi() throws Exception {
        // No member is logged in, so the address is checked in the local alamat table.
        lokasi();
        AddAlamat add = isi("Kantor");
        add.binding.tvaddalamatcari.performClick();
        add.binding.tvtambah.performClick();
        Cursor c = new Dbdata(add).getReadableDatabase().rawQuery("select nama,jarak from alamat", null);
        c.moveToFirst();
        assertEquals("Kantor", c.getString(0));
        // The distance is stored as text with two decimals.
        assertEquals("1.99", c.getString(1));
        c.close();
        pilihDiKeranjang("Kantor");
    }

    @Test
    public void isianAtauLokasiKosongDitolak() throws Exception {
        AddAlamat add = isi("");
        // The name is checked before the location.
        add.binding.tvtambah.performClick();
        assertEquals("Nama Belum diisi", ShadowToast.getTextOfLatestToast());
        add.binding.edaddalamatnama.setText("Rumah");
        add.binding.tvtambah.performClick();
        assertEquals("Lokasi belum diambil", ShadowToast.getTextOfLatestToast());
        assertTrue(!add.isFinishing());

        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        add.binding.tvaddalamatcari.performClick();
        // With the permission denied, tapping search asks for it.
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(add).getLastRequestedPermission().requestedPermissions[0]);
    }
}
