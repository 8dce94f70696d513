/*
 * Shows a member's purchase history as a list built from the server's JSON reply, optionally
 * limited to a date range. The request body is kept in jsoncari: onCreateView first sets it to the
 * member id alone and loads at once, and the search button rebuilds it with the two chosen dates.
 * getHistori posts whatever jsoncari holds, so swipe-to-refresh repeats the last query, range
 * included. Each reply clears the list and inflates one row per history entry, and a row's detail
 * button opens DetailBeli with that entry's JSON.
 */
package myid.pulsa11a.toraswalayan;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import myid.pulsa11a.toraswalayan.databinding.FhistoriBinding;

import org.json.JSONArray;
import org.json.JSONObject;

public class FHistori extends Fragment {

    private FhistoriBinding binding;
    /**
     * Shared by the search button, the swipe refresh and the first load; getHistori reads it as
     * is, so it must be set before each call.
     */
    String jsoncari = "";

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FhistoriBinding.inflate(inflater, container, false);
        LinearLayout root = binding.getRoot();

        binding.swhistori.setColorSchemeResources(R.color.secondary, R.color.kuningm);
        binding.swhistori.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getHistori();
            }
        });

        // Both date fields start at today in yyyy-MM-dd, the same form the pickers write back, so
        // a search without picking covers today only.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String currentDateTimeString = sdf.format(Calendar.getInstance().getTime());
        binding.tvhistoriwaktua.setText(currentDateTimeString);
        binding.tvhistoriwaktub.setText(currentDateTimeString);

        binding.tvhistoriwaktua.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The picker always opens at today, not at the date already shown in the field.
                final Calendar c = Calendar.getInstance();
                int mYear = c.get(Calendar.YEAR);
                int mMonth = c.get(Calendar.MONTH);
                int mDay = c.get(Calendar.DAY_OF_MONTH);

                DatePickerDialog icDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        String s = "";

                        s = String.valueOf(year) + "-";
                        // monthOfYear is zero-based, so values 0 to 8 are months 1 to 9 and take a
                        // leading zero: 0 gives "01", while 11 gives "12".
                        if(monthOfYear<9){
                            s += "0"+String.valueOf(monthOfYear+1)+"-";
                        }else{
                            s += String.valueOf(monthOfYear+1)+"-";
                        }

                        // dayOfMonth is one-based, so 1 to 9 are padded: 5 gives "05", 10 stays
                        // "10".
                        if(dayOfMonth<=9){
                            s += "0"+String.valueOf(dayOfMonth);
                        }else{
                            s += String.valueOf(dayOfMonth);
                        }

                        binding.tvhistoriwaktua.setText(s);
                    }
                }, mYear, mMonth, mDay);

                icDialog.show();

            }
        });

        // Same as the start-date picker, but writes the range's end date into the second field.
        binding.tvhistoriwaktub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final Calendar c = Calendar.getInstance();
                int mYear = c.get(Calendar.YEAR);
                int mMonth = c.get(Calendar.MONTH);
                int mDay = c.get(Calendar.DAY_OF_MONTH);

                DatePickerDialog icDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        String s = "";

                        s = String.valueOf(year) + "-";
                        if(monthOfYear<9){
                            s += "0"+String.valueOf(monthOfYear+1)+"-";
                        }else{
                            s += String.valueOf(monthOfYear+1)+"-";
                        }

                        if(dayOfMonth<=9){
                            s += "0"+String.valueOf(dayOfMonth);
                        }else{
                            s += String.valueOf(dayOfMonth);
                        }

                        binding.tvhistoriwaktub.setText(s);
                    }
                }, mYear, mMonth, mDay);

                icDialog.show();

            }
        });

        binding.tvhistoricari.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The start date gets 00:00:00 and the end date 23:59:59, so both days are wholly
                // included; idmember goes in unquoted, as a JSON number or literal.
                jsoncari = "{\"idmember\":"+Setting.idmember+",\"waktua\":\""+binding.tvhistoriwaktua.getText().toString().trim()+" 00:00:00\",\"waktub\":\""+binding.tvhistoriwaktub.getText().toString().trim()+" 23:59:59\"}";
                getHistori();
            }
        });

        // The first load sends no dates, unlike a search.
        jsoncari = "{\"idmember\":"+Setting.idmember+"}";
        getHistori();

        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    /**
     * Stops the refresh spinner on both success and error, then rebuilds the list from the reply.
     */
    public void getHistori(){
        Log.e("Histori", "sendhitori:"+jsoncari);
        SendApi sendApi = new SendApi();

        sendApi.post(getActivity(), Setting.urlBase+"histori.php", jsoncari, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                Log.e("Histori", "resp: "+response);
                // The reply can arrive after onDestroyView has nulled the binding; the views are
                // gone then, so the reply is dropped.
                if (binding == null) return;
                binding.swhistori.setRefreshing(false);

                // Clears the old rows first so a refresh or new search replaces the list instead
                // of adding to it.
                binding.lnhistori.removeAllViews();

                try {
                    // The reply must be a JSON array of history entries, each with nota, waktu,
                    // status, total and a "list" array of items.
                    JSONArray ja = new JSONArray(response);
                    for(int i=0; i<ja.length(); i++){
                        JSONObject jhistori = ja.getJSONObject(i);
                        // Captured as a final string so the click listener below can pass this
                        // entry on after the loop moves on.
                        final String json = jhistori.toString();

                        View v = LayoutInflater.from(getActivity()).inflate(R.layout.itemhistori,null);

                        TextView tvihistoridetail = v.findViewById(R.id.tvihistoridetail);
                        TextView tvihistoritotal = v.findViewById(R.id.tvihistoritotal);
                        TextView tvihistoritgl = v.findViewById(R.id.tvihistoritgl);
                        TextView tvihistoribarang = v.findViewById(R.id.tvihistoribarang);
                        TextView tvihistorinota = v.findViewById(R.id.tvihistorinota);
                        TextView tvihistoristatus = v.findViewById(R.id.tvihistoristatus);

                        tvihistorinota.setText(jhistori.optString("nota"));
                        tvihistoritgl.setText(jhistori.optString("waktu"));

                        // Only "Failed" and "Succeed" are translated; any other status is shown
                        // unchanged.
                        String statusnya = jhistori.optString("status");
                        if(statusnya.equals("Failed")){
                            statusnya = "Dibatalkan";
                        }else if(statusnya.equals("Succeed")){
                            statusnya = "Sukses";
                        }
                        tvihistoristatus.setText(statusnya);

                        tvihistoritotal.setText("Rp "+ Ribuan.getDecimalFormattedString(jhistori.optString("total")));

                        // Starts with a newline; each item adds its name line, then an indented
                        // line with quantity and item total.
                        String barang = "\n";
                        JSONArray jbarang = jhistori.optJSONArray("list");
                        // An entry without a "list" array throws here, which ends the loop through
                        // the catch below.
                        for(int j=0; j<jbarang.length(); j++){
                            JSONObject jb = jbarang.optJSONObject(j);

                            barang += jb.getString("nama")+"\n";
                            barang += "       " + Ribuan.getDecimalFormattedString(jb.getString("jumlah"))+"    Rp "+Ribuan.getDecimalFormattedString(jb.getString("total"))+"\n";
                        }
                        tvihistoribarang.setText(barang);

                        tvihistoridetail.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent i = new Intent(getActivity(), DetailBeli.class);
                                i.putExtra("json", json);
                                startActivity(i);
                            }
                        });

                        // Rows are added in the order of the reply's array.
                        binding.lnhistori.addView(v);
                    }
                }catch (Throwable error){
                    error.printStackTrace();
                }


            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On a failed request the existing list is left as it was; only the spinner is
                // stopped.
                if (binding == null) return;
                binding.swhistori.setRefreshing(false);
            }
        });
    }
}
