/*
 * Immutable pair of a banner image reference and its detail text, both set by the constructor.
 */
package myid.pulsa11a.toraswalayan.data;

public class Dbanner {
    private String img, detail;

    public Dbanner(String img, String detail) {
        this.img = img;
        this.detail = detail;
    }

    public String getImg() {
        return img;
    }

    public String getDetail() {
        return detail;
    }
}
