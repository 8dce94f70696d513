/*
 * Process-wide mutable state shared by the activities: server base paths, the selected branch and
 * its coordinates, the logged-in member, the cart count and the categories. An empty idmember
 * means no member is logged in, and AddAlamat and MainActivity branch on that.
 */
package myid.pulsa11a.toraswalayan;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

import myid.pulsa11a.toraswalayan.data.Dkategori;

public class Setting {
    // server toko (stand-in di mesin ini)
    public static String urlBase = "http://localhost:5980/api/";
    public static String urlImage = "http://localhost:5980/gambar/";
    public static String urlshare = "http://localhost:5980/";
    public static String urlUpdate = "http://localhost:5980/app/update.php";
    public static String centerWA = "6281225000000";

    // toko cabang, "xgserverx" = pilih cabang lagi
    public static String server = "";
    public static String stokpoint = "";
    /**
     * Branch position that AddAlamat measures distance to. It stays 0 until Splashscreen sets it.
     */
    public static double lat = 0, lon = 0;

    // member yang login
    public static String idmember = "";
    public static String kdMember = "";
    public static String nama = "";
    public static String sign = "";
    public static int saldo = 0;

    public static int jmlkeranjang = 0;
    public static String kategori = "";
    public static List<Dkategori> lkategori = new ArrayList<>();
    public static boolean banner = true;

    /**
     * Returns the MD5 digest as hex. BigInteger(1, hash) reads the digest as positive, and %032x
     * pads leading zeros, so the result is always 32 characters. On any exception it returns "".
     */
    public static String MD5(String teks) {
        try {
            byte[] hash = MessageDigest.getInstance("MD5").digest(teks.getBytes("UTF-8"));
            return String.format("%032x", new BigInteger(1, hash));
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
