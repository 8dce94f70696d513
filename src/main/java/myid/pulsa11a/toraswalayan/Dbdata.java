/*
 * Keeps the local SQLite database "data", which holds a shopping cart, saved delivery addresses
 * and a shipping-fee table. Each helper opens a writable database, runs one statement and closes
 * it again, so callers share no open connection. getOngkir reads the fee row for a distance and
 * for the stock point in Setting.stokpoint.
 */
package myid.pulsa11a.toraswalayan;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class Dbdata extends SQLiteOpenHelper {

    public Dbdata(Context context) {
        // Schema version 1; onCreate below runs only when the database file is first created.
        super(context, "data", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE cart ([id]varchar(50) primary key, [nama] varchar(250),[jumlah] integer,[satuan] varchar(20),[isi] integer,[stok] integer,[harga] integer,[gambar] varchar(50))");
        db.execSQL("create table alamat ([nama] varchar(150),[hp] varchar(50),[alamat] varchar(250),[kota] varchar(150),[kec] varchar(150),[kel] varchar(150),[lat] varchar(50),[lon] varchar(50),[jarak] varchar(50))");
        db.execSQL("create table ongkir (jarak FLOAT,ongkir integer,syaratdisc integer,stockpoint varchar(150),primary key(jarak,stockpoint))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    /**
     * Runs any raw SQL with no bound arguments.
     */
    public void execQuery(String query) {
        SQLiteDatabase db = getWritableDatabase();
        db.execSQL(query);
        db.close();
    }

    public void tambahKeranjang(String id, String nama, String jumlah, String harga, String gambar, String stok, String satuan, String isi) {
        SQLiteDatabase db = getWritableDatabase();
        // Insert-or-replace on id adds the new quantity to an existing row's jumlah and rewrites
        // its other columns. For a new id the subquery yields null, and COALESCE falls back to
        // jumlah. Example: jumlah 2 already in the cart plus 3 gives 5. The bind array repeats id
        // and jumlah to fill the subquery's placeholders in order.
        db.execSQL("insert or replace into cart (id,nama,jumlah,stok,harga,gambar,satuan,isi) values (?,?,COALESCE((select jumlah+? from cart where id=? ),?),?,?,?,?,?)",
                new Object[]{id, nama, jumlah, id, jumlah, stok, harga, gambar, satuan, isi});
        db.close();
    }

    public void tambahAlamat(String nama, String hp, String alamat) {
        SQLiteDatabase db = getWritableDatabase();
        // Only the three given columns are set; the others stay null.
        db.execSQL("insert into alamat (nama,hp,alamat) values (?,?,?)", new Object[]{nama, hp, alamat});
        db.close();
    }

    public void tambahAlamatplus(String nama, String hp, String alamat, String lat, String lon, String jarak) {
        SQLiteDatabase db = getWritableDatabase();
        // kota always gets this fixed value; kec and kel are left null.
        String kota="Semarang";
        db.execSQL("insert into alamat (nama,hp,alamat,kota,lat,lon,jarak) values (?,?,?,?,?,?,?)",
                new Object[]{nama, hp, alamat, kota, lat, lon, jarak});
        db.close();
    }

    public String getOngkir(String jarak,String syaratdisc){
        SQLiteDatabase db = getWritableDatabase();
        // Only rows with jarak at least the given distance for the current stock point are
        // considered. The fee is returned as is when the row's syaratdisc is the text 'null' or is
        // greater than the given syaratdisc, and as 0 otherwise. Example: a row with syaratdisc
        // 100000 checked against a given 150000 yields 0.
        Cursor tbl = db.rawQuery("select "+
                "CASE When (syaratdisc='null') then ongkir when (syaratdisc>?) then ongkir else 0 end ongkira "+
                "from ongkir where jarak>=? and stockpoint=? limit 1",
                new String[]{String.valueOf(syaratdisc), String.valueOf(jarak), String.valueOf(Setting.stokpoint)});
        if (tbl.moveToFirst()) {
            Log.e("dbdata", "getOngkir: "+tbl.getString(0)+jarak);
            String ongkir = tbl.getString(0);
            tbl.close();
            db.close();
            return ongkir;
        } else {
            tbl.close();
            db.close();
            // An empty string means no row matched.
            return "";
        }
    }

}
