/*
 * Immutable product record. Id, name, image and unit are held as text, and price, stock and
 * contents count as integers. Every value is set once by the constructor and is only read through
 * getters.
 */
package myid.pulsa11a.toraswalayan.data;

public class Dbarang {
    private String id, nama, gambar, satuan;
    private int harga, stok, isi;

    public Dbarang(String id, String nama, int harga, int stok, String gambar, String satuan, int isi) {
        this.id = id;
        this.nama = nama;
        this.harga = harga;
        this.stok = stok;
        this.gambar = gambar;
        this.satuan = satuan;
        this.isi = isi;
    }

    public String getId() {
        return id;
    }

    public String getNama() {
        return nama;
    }

    public int getHarga() {
        return harga;
    }

    public int getStok() {
        return stok;
    }

    public String getGambar() {
        return gambar;
    }

    public String getSatuan() {
        return satuan;
    }

    public int getIsi() {
        return isi;
    }
}
