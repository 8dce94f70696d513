/*
 * Immutable category record of a name, a category number kept as text, and an image reference, all
 * set once by the constructor and read through getters.
 */
package myid.pulsa11a.toraswalayan.data;

public class Dkategori {
    private String nama, nokategori, gambar;

    public Dkategori(String nama, String nokategori, String gambar) {
        this.nama = nama;
        this.nokategori = nokategori;
        this.gambar = gambar;
    }

    public String getNama() {
        return nama;
    }

    public String getNokategori() {
        return nokategori;
    }

    public String getGambar() {
        return gambar;
    }
}
