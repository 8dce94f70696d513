/*
 * Checks two pure rules against the fake backend: shipping cost by distance, cart subtotal and
 * branch, and the dot-and-comma number formatting that Ribuan applies to plain digits and to a
 * live EditText.
 */
package myid.pulsa11a.toraswalayan;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AturanTest {
    @Test
    public void ongkirMenurutJarakSyaratDiscDanCabang() throws Exception {
        Jalan.awal();
        // Choosing Bukitsari on the start screen loads that branch's shipping tiers into Dbdata,
        // which getOngkir reads.
        Jalan.cabang();
        Dbdata d = new Dbdata(RuntimeEnvironment.getApplication());
        // Distances up to 3 km cost 5000; 3.01 km falls into the next tier at 10000, and 10 km
        // costs 15000.
        assertEquals("5000", d.getOngkir("2", "0"));
        assertEquals("5000", d.getOngkir("3", "0"));
        assertEquals("10000", d.getOngkir("3.01", "0"));
        assertEquals("15000", d.getOngkir("10", "0"));
        // Beyond the last tier there is no rate, so getOngkir returns an empty string rather than
        // a number.
        assertEquals("", d.getOngkir("10.5", "0"));
        // free from syaratdisc up; a tier without syaratdisc is never free
        assertEquals("5000", d.getOngkir("2", "99999"));
        // At 2 km a subtotal of 100000 makes shipping free, while 99999 still pays 5000.
        assertEquals("0", d.getOngkir("2", "100000"));
        assertEquals("15000", d.getOngkir("9", "999999"));
        // The tiers are picked by Setting.stokpoint at lookup time, so switching branch changes
        // the 2 km rate without reloading anything.
        Setting.stokpoint = "SOMPOK";
        assertEquals("6000", d.getOngkir("2", "0"));
    }

    @Test
    public void formatRibuan() {
        assertEquals("0", Ribuan.getDecimalFormattedString("0"));
        assertEquals("999", Ribuan.getDecimalFormattedString("999"));
        assertEquals("1.000", Ribuan.getDecimalFormattedString("1000"));
        assertEquals("1.234.567", Ribuan.getDecimalFormattedString("1234567"));
        // Digits after a comma are kept as decimals; only the part before it is grouped with dots.
        assertEquals("1.234,50", Ribuan.getDecimalFormattedString("1234,50"));
        assertEquals("1234567", Ribuan.getOriginalString("1.234.567"));
        // a comma typed before the digits keeps them
        EditText et = new EditText(RuntimeEnvironment.getApplication());
        et.setText("1234");
        // Ribuan is a TextWatcher that reformats the field as it changes, so the insert below
        // passes through it.
        et.addTextChangedListener(new Ribuan(et));
        et.getText().insert(0, ",");
        assertEquals("0,1234", et.getText().toString());
    }
}
