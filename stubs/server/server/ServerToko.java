// Stand-in for the Tora Swalayan shop's PHP server, which can't be had here. It answers the
// app's calls on localhost:5980 from state kept in memory and seeded from data.json beside it:
// members, carts, addresses, orders and stock change as the real server's would.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class ServerToko {
    public static final int PORT = 5980;
    private static final int PER_HALAMAN = 10;
    // a 72x72 purple PNG: the placeholder for every picture
    private static final byte[] GAMBAR = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAEgAAABICAIAAADajyQQAAAAWklEQVR42u3PAQ0AAAgDoDcxqG1Mag4dGwVI17wUMTExMTExMTExMTExMTExMTExMTExMTExMTExMTExMTExMTExMTExMTExMTExMTExMTExMTExMTExMbGrFldJAHigxepRAAAAAElFTkSuQmCC");
    private static ServerToko instance;

    private final HttpServer http;
    public JSONObject data;
    private final Map<String, String> sign = new HashMap<>();
    private final Map<String, Map<String, JSONObject>> keranjang = new HashMap<>();
    private final Map<String, JSONArray> alamat = new HashMap<>();
    private final List<JSONObject> order = new ArrayList<>();

    private ServerToko() throws IOException {
        http = HttpServer.create(new InetSocketAddress("localhost", PORT), 0);
        http.createContext("/", this::layani);
        http.start();
    }

    // Starts the server once per JVM and gives it fresh state from data.json.
    public static synchronized ServerToko mulai() throws Exception {
        if (instance == null) {
            instance = new ServerToko();
        }
        instance.reset();
        return instance;
    }

    private synchronized void reset() throws Exception {
        try (InputStream in = ServerToko.class.getResourceAsStream("data.json")) {
            data = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        sign.clear();
        keranjang.clear();
        alamat.clear();
        order.clear();
    }

    private void layani(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        byte[] jawab;
        String type = "text/plain; charset=utf-8";
        try {
            if (path.startsWith("/gambar/")) {
                jawab = GAMBAR;
                type = "image/png";
            } else {
                String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                JSONObject req = body.trim().isEmpty() ? new JSONObject() : new JSONObject(body);
                String nama = path.substring(path.lastIndexOf('/') + 1);
                synchronized (this) {
                    jawab = String.valueOf(jawab(nama, req)).getBytes(StandardCharsets.UTF_8);
                }
            }
            ex.getResponseHeaders().set("Content-Type", type);
            ex.sendResponseHeaders(200, jawab.length);
        } catch (Exception e) {
            e.printStackTrace();
            jawab = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(500, jawab.length);
        }
        try (OutputStream out = ex.getResponseBody()) {
            out.write(jawab);
        }
    }

    private Object jawab(String nama, JSONObject req) throws Exception {
        switch (nama) {
            case "update.php":
                return data.getJSONObject("update");
            case "registrasibaru.php":
                return registrasi(req);
            case "login.php":
                return login(req);
            case "cekmember.php":
                return cekMember(req);
            case "banner.php":
                return banner();
            case "kategori.php":
                return data.getJSONArray("kategori");
            case "loadpromo.php":
                return cariProduk(p -> p.optBoolean("promo"));
            case "loadproduk.php":
                return loadProduk(req);
            case "loadprodukpromo.php":
                List<String> ids = new ArrayList<>();
                for (String id : req.optString("idbrg").replaceAll("[()\"' ]", "").split(",")) {
                    ids.add(id);
                }
                return cariProduk(p -> ids.contains(p.getString("id")));
            case "keranjang.php":
                return keranjang(req);
            case "alamat.php":
                return alamat(req);
            case "ongkir.php":
                return data.getJSONArray("ongkir");
            case "beli.php":
                return beli(req);
            case "histori.php":
                return histori(req);
            case "riwayatstatus.php":
                JSONObject o = cariOrder(req.optString("nota"));
                return o == null ? new JSONArray() : o.getJSONArray("riwayat");
            case "batalbeli.php":
                return batal(req);
            case "profile.php":
                return profile(req);
            default:
                throw new IllegalArgumentException("tidak dikenal: " + nama);
        }
    }

    private interface Syarat {
        boolean cocok(JSONObject p) throws Exception;
    }

    private static String decode(String s) {
        return new String(Base64.getMimeDecoder().decode(s), StandardCharsets.UTF_8).trim();
    }

    public static String md5(String s) throws Exception {
        byte[] h = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
        return String.format("%032X", new BigInteger(1, h));
    }

    private static String waktu() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private JSONObject member(String key, String value) throws Exception {
        JSONArray ja = data.getJSONArray("member");
        for (int i = 0; i < ja.length(); i++) {
            if (ja.getJSONObject(i).optString(key).equals(value)) {
                return ja.getJSONObject(i);
            }
        }
        return null;
    }

    private boolean signCocok(String id, String s) {
        return !s.isEmpty() && s.equals(sign.get(id));
    }

    private JSONObject produk(String id) throws Exception {
        JSONArray ja = data.getJSONArray("produk");
        for (int i = 0; i < ja.length(); i++) {
            if (ja.getJSONObject(i).getString("id").equals(id)) {
                return ja.getJSONObject(i);
            }
        }
        return null;
    }

    private static JSONObject ringkas(JSONObject p) throws Exception {
        JSONObject o = new JSONObject();
        for (String k : new String[]{"id", "nama", "harga", "stok", "gambar", "satuan", "isi"}) {
            o.put(k, p.get(k));
        }
        return o;
    }

    private JSONArray cariProduk(Syarat syarat) throws Exception {
        JSONArray hasil = new JSONArray();
        JSONArray ja = data.getJSONArray("produk");
        for (int i = 0; i < ja.length(); i++) {
            if (syarat.cocok(ja.getJSONObject(i))) {
                hasil.put(ringkas(ja.getJSONObject(i)));
            }
        }
        return hasil;
    }

    private String registrasi(JSONObject req) throws Exception {
        String nomor = decode(req.getString("nomor"));
        if (member("nomor", nomor) != null) {
            return "Registrasi GAGAL, nomor " + nomor + " sudah terdaftar";
        }
        JSONArray ja = data.getJSONArray("member");
        int id = ja.getJSONObject(ja.length() - 1).getInt("id") + 1;
        JSONObject m = new JSONObject();
        m.put("id", id);
        m.put("member", String.format("TR%04d", id));
        m.put("nomor", nomor);
        m.put("nama", decode(req.getString("nama")));
        m.put("password", req.getString("password").toUpperCase());
        m.put("pin", decode(req.getString("pin")));
        m.put("saldo", 0);
        ja.put(m);
        return "Registrasi SUKSES, silakan login";
    }

    private JSONArray login(JSONObject req) throws Exception {
        JSONArray hasil = new JSONArray();
        JSONObject m = member("nomor", decode(req.getString("nomor")));
        if (m != null && m.getString("password").equals(req.optString("password"))) {
            String s = UUID.randomUUID().toString().replace("-", "");
            sign.put(m.getString("id"), s);
            hasil.put(new JSONObject().put("id", m.getInt("id")).put("member", m.getString("member"))
                    .put("nama", m.getString("nama")).put("saldo", m.getInt("saldo")).put("sign", s));
        }
        return hasil;
    }

    private JSONArray cekMember(JSONObject req) throws Exception {
        JSONArray hasil = new JSONArray();
        JSONObject m = member("member", req.optString("member"));
        if (m != null && signCocok(m.getString("id"), req.optString("sign"))) {
            hasil.put(new JSONObject().put("saldo", m.getInt("saldo")).put("nama", m.getString("nama")).put("member", m.getString("member")));
        }
        return hasil;
    }

    private JSONObject banner() throws Exception {
        JSONArray kategori = new JSONArray();
        JSONArray ja = data.getJSONArray("kategori");
        for (int i = 0; i < ja.length(); i++) {
            JSONObject k = ja.getJSONObject(i);
            kategori.put(new JSONObject().put("nama", k.getString("nama")).put("noktgr", k.getString("id")).put("gambar", k.getString("gambar")));
        }
        return new JSONObject().put("banner", data.getJSONArray("banner")).put("kategori", kategori).put("pbanner", data.getJSONArray("pbanner"));
    }

    private JSONArray loadProduk(JSONObject req) throws Exception {
        String cari = req.optString("cari").toLowerCase();
        String kat = req.optString("kategori");
        List<String> sub = new ArrayList<>();
        sub.add(kat);
        JSONArray ka = data.getJSONArray("kategori");
        for (int i = 0; i < ka.length(); i++) {
            if (ka.getJSONObject(i).getString("id").equals(kat)) {
                JSONArray list = ka.getJSONObject(i).getJSONArray("list");
                for (int j = 0; j < list.length(); j++) {
                    sub.add(list.getJSONObject(j).getString("id"));
                }
            }
        }
        List<JSONObject> cocok = new ArrayList<>();
        JSONArray ja = data.getJSONArray("produk");
        for (int i = 0; i < ja.length(); i++) {
            JSONObject p = ja.getJSONObject(i);
            boolean namaCocok = p.getString("nama").toLowerCase().contains(cari) || p.getString("barcode").contains(cari);
            if (namaCocok && (kat.isEmpty() || sub.contains(p.getString("kategori")))) {
                cocok.add(p);
            }
        }
        cocok.sort((a, b) -> a.optString("nama").compareToIgnoreCase(b.optString("nama")));
        JSONArray hasil = new JSONArray();
        int awal = req.optInt("nomor") * PER_HALAMAN;
        for (int i = awal; i < Math.min(awal + PER_HALAMAN, cocok.size()); i++) {
            hasil.put(ringkas(cocok.get(i)));
        }
        return hasil;
    }

    private JSONArray keranjang(JSONObject req) throws Exception {
        String id = req.optString("idmember");
        Map<String, JSONObject> isi = keranjang.computeIfAbsent(id, k -> new LinkedHashMap<>());
        String command = req.optString("command");
        JSONArray list = req.optJSONArray("list");
        for (int i = 0; list != null && i < list.length(); i++) {
            JSONObject item = list.getJSONObject(i);
            String idbrg = item.getString("idbrg");
            if (produk(idbrg) == null) {
                continue;
            }
            JSONObject lama = isi.get(idbrg);
            int jumlah = item.getInt("jumlah");
            if (command.equals("tambah") && lama != null) {
                jumlah += lama.getInt("jumlah");
            }
            if (command.equals("tambah") || command.equals("ubah")) {
                isi.put(idbrg, new JSONObject().put("jumlah", jumlah).put("satuan", item.optString("satuan")).put("isi", item.optInt("isi", 1)));
            }
        }
        if (command.equals("hapus")) {
            isi.remove(req.optString("idbrg"));
        } else if (command.equals("hapussemua")) {
            isi.clear();
        }
        JSONArray hasil = new JSONArray();
        for (Map.Entry<String, JSONObject> e : isi.entrySet()) {
            JSONObject o = ringkas(produk(e.getKey()));
            o.put("jumlah", e.getValue().getInt("jumlah"));
            hasil.put(o);
        }
        return hasil;
    }

    private JSONArray alamat(JSONObject req) throws Exception {
        JSONArray ja = alamat.computeIfAbsent(req.optString("idmember"), k -> new JSONArray());
        if (req.optString("command").equals("tambah")) {
            JSONObject a = new JSONObject();
            for (String k : new String[]{"nama", "telp", "alamat", "lat", "lon", "jarak"}) {
                a.put(k, req.optString(k));
            }
            ja.put(a);
        }
        return ja;
    }

    private static JSONObject gagal(String message) throws Exception {
        return new JSONObject().put("ok", false).put("message", message);
    }

    private JSONObject cariOrder(String nota) throws Exception {
        for (JSONObject o : order) {
            if (o.getString("nota").equals(nota)) {
                return o;
            }
        }
        return null;
    }

    private JSONObject beli(JSONObject req) throws Exception {
        String id = req.optString("idmember");
        JSONObject m = member("id", id);
        if (m == null || !signCocok(id, req.optString("sign"))) {
            return gagal("Sesi login tidak berlaku, silakan login ulang");
        }
        if (!m.getString("pin").equals(req.optString("pin"))) {
            return gagal("PIN salah");
        }
        JSONArray list = req.getJSONArray("list");
        JSONArray detail = new JSONArray();
        int total = 0;
        for (int i = 0; i < list.length(); i++) {
            JSONObject item = list.getJSONObject(i);
            JSONObject p = produk(item.getString("idbrg"));
            int jumlah = item.getInt("jumlah");
            if (p == null || jumlah < 1 || p.getInt("stok") < jumlah) {
                return gagal("Stok " + (p == null ? item.getString("idbrg") : p.getString("nama")) + " tidak cukup");
            }
            total += jumlah * p.getInt("harga");
            detail.put(new JSONObject().put("idbrg", p.getString("id")).put("nama", p.getString("nama"))
                    .put("jumlah", jumlah).put("total", jumlah * p.getInt("harga")));
        }
        int ongkir = req.optInt("ongkir");
        String jenis = req.optString("jenis");
        if (jenis.equals("SALDO")) {
            if (m.getInt("saldo") < total + ongkir) {
                return gagal("Saldo tidak cukup");
            }
            m.put("saldo", m.getInt("saldo") - total - ongkir);
        }
        Map<String, JSONObject> isi = keranjang.computeIfAbsent(id, k -> new LinkedHashMap<>());
        for (int i = 0; i < detail.length(); i++) {
            JSONObject p = produk(detail.getJSONObject(i).getString("idbrg"));
            p.put("stok", p.getInt("stok") - detail.getJSONObject(i).getInt("jumlah"));
            isi.remove(p.getString("id"));
        }
        String sekarang = waktu();
        JSONObject o = new JSONObject();
        o.put("ok", true).put("nota", req.getString("nota")).put("idmember", id).put("waktu", sekarang)
                .put("status", "Order").put("alamat", req.optString("keterangan")).put("jenis", jenis)
                .put("total", total).put("ongkir", ongkir).put("list", detail)
                .put("riwayat", new JSONArray().put(new JSONObject().put("Tgl", sekarang)
                        .put("Keterangan", "Pesanan diterima").put("Status", "Order")));
        order.add(o);
        return o;
    }

    private JSONArray histori(JSONObject req) throws Exception {
        String a = req.optString("waktua"), b = req.optString("waktub");
        JSONArray hasil = new JSONArray();
        for (int i = order.size() - 1; i >= 0; i--) {
            JSONObject o = order.get(i);
            String w = o.getString("waktu");
            if (o.getString("idmember").equals(req.optString("idmember"))
                    && (a.isEmpty() || w.compareTo(a) >= 0) && (b.isEmpty() || w.compareTo(b) <= 0)) {
                hasil.put(o);
            }
        }
        return hasil;
    }

    private JSONObject batal(JSONObject req) throws Exception {
        String id = req.optString("idmember");
        JSONObject o = cariOrder(req.optString("nota"));
        if (o == null || !o.getString("idmember").equals(id) || !signCocok(id, req.optString("sign"))) {
            return gagal("Pesanan tidak ditemukan");
        }
        if (!o.getString("status").equals("Order")) {
            return gagal("Pesanan sudah diproses");
        }
        o.put("status", "Failed");
        o.getJSONArray("riwayat").put(new JSONObject().put("Tgl", waktu()).put("Keterangan", "Dibatalkan pembeli").put("Status", "Failed"));
        JSONArray list = o.getJSONArray("list");
        for (int i = 0; i < list.length(); i++) {
            JSONObject p = produk(list.getJSONObject(i).getString("idbrg"));
            p.put("stok", p.getInt("stok") + list.getJSONObject(i).getInt("jumlah"));
        }
        if (o.getString("jenis").equals("SALDO")) {
            JSONObject m = member("id", id);
            m.put("saldo", m.getInt("saldo") + o.getInt("total") + o.getInt("ongkir"));
        }
        return new JSONObject().put("ok", true);
    }

    private JSONObject profile(JSONObject req) throws Exception {
        JSONObject m = member("id", req.optString("id"));
        if (m == null) {
            return gagal("Member tidak ditemukan");
        }
        if (req.optString("command").equals("editpin")) {
            if (!m.getString("pin").equals(req.optString("password"))) {
                return gagal("PIN lama salah");
            }
            m.put("pin", req.optString("baru"));
            return new JSONObject().put("ok", true).put("message", "PIN berhasil diubah");
        }
        if (!m.getString("password").equals(md5(req.optString("password")))) {
            return gagal("Password lama salah");
        }
        m.put("password", md5(req.optString("baru")));
        return new JSONObject().put("ok", true).put("message", "Password berhasil diubah");
    }
}
