/*
 * Shows the member's name, code and balance, and offers logout plus entries to the address, PIN
 * and password screens. cekMember refreshes the balance on start, on swipe and on a tap on the
 * balance. It posts the member code and sign, then stores the first returned element's saldo in
 * the 'user' preferences, in Setting.saldo and in the label. The refresh spinner is turned on
 * before each request and turned off in both the success and error callbacks.
 */
package myid.pulsa11a.toraswalayan;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import myid.pulsa11a.toraswalayan.databinding.FmemberBinding;

import org.json.JSONArray;
import org.json.JSONObject;

public class FMember extends Fragment {
    private FmemberBinding binding;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FmemberBinding.inflate(inflater,container,false);
        View v = binding.getRoot();

        binding.tvmembernama.setText(Setting.nama);
        binding.tvmemberkdmember.setText(Setting.kdMember);
        // Shows the cached Setting.saldo, formatted by Ribuan, until cekMember returns.
        binding.tvmembersaldo.setText("Rp "+Ribuan.getDecimalFormattedString(String.valueOf(Setting.saldo)));
        binding.tvmembersaldo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Spinner is switched on by hand here, since only a swipe turns it on by itself.
                binding.srlmember.setRefreshing(true);
                cekMember();
            }
        });
        binding.srlmember.setColorSchemeResources(R.color.primary,R.color.oranye,R.color.biru);
        binding.srlmember.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                cekMember();
            }
        });
        binding.btmemberlogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Logout blanks the stored id, member, sign, name and balance in 'user' and resets
                // cached addresses to an empty JSON array, then finishes the hosting activity. The
                // Setting fields are not cleared here.
                SharedPreferences sp = getActivity().getSharedPreferences("user",Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sp.edit();
                editor.putString("id","");
                editor.putString("member","");
                editor.putInt("saldo",0);
                editor.putString("sign","");
                editor.putString("nama","");
                editor.apply();

                SharedPreferences spalamat = getActivity().getSharedPreferences("alamat", Context.MODE_PRIVATE);
                SharedPreferences.Editor editalamat = spalamat.edit();
                editalamat.putString("data", "[]");
                editalamat.apply();

                getActivity().finish();
            }
        });
        binding.lnmemberalamat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(),Alamat.class));
            }
        });
        binding.lnmemberpin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                startActivity(new Intent(getActivity(),EditPin.class));
            }
        });
        binding.lnmemberpassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the same EditPin screen as the PIN entry, switched to password editing by
                // the 'command' extra.
                Intent i = new Intent(getActivity(),EditPin.class);
                i.putExtra("command","editpassword");
                startActivity(i);
            }
        });
        binding.tvmemberversi.setText("Versi " + BuildConfig.VERSION_NAME);
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Runs every time the fragment becomes visible, so the balance also refreshes on return
        // from other screens.
        binding.srlmember.setRefreshing(true);
        cekMember();
    }

    public void cekMember()
    {
        // Body is concatenated by hand, with kdMember and sign inserted as is.
        String data =
                "{"+
                "\"member\":\""+Setting.kdMember+"\""+
                ",\"sign\":\""+Setting.sign+"\""+
                "}";
        Log.e("cekmember",Setting.kdMember);
        SendApi api = new SendApi();
        api.post(getActivity(),Setting.urlBase+"cekmember.php",data,new Response.Listener<String>(){
            @Override
            public void onResponse( String response) {
                Log.e("cekmember","onResponlogin: "+response);
                try {
                    JSONArray jaker = new JSONArray(response);
                    // An empty array leaves the balance as it was; only the first element is read.
                    if (jaker.length() > 0)
                    {
                        JSONObject jmember = jaker.getJSONObject(0);
                        SharedPreferences sp =binding.getRoot().getContext().getSharedPreferences("user",Context.MODE_PRIVATE);
                        SharedPreferences.Editor edit = sp.edit();
                        edit.putInt("saldo", jmember.getInt("saldo"));
                        edit.apply();
                        Setting.saldo = jmember.getInt("saldo");
                        binding.tvmembersaldo.setText("Rp "+Ribuan.getDecimalFormattedString(String.valueOf(Setting.saldo)));
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                binding.srlmember.setRefreshing(false);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse( VolleyError error) {
                // Toast is shown only while attached; the spinner is stopped either way.
                if (getActivity() != null) Toast.makeText(getActivity(),"Gangguan jaringan",Toast.LENGTH_SHORT).show();
                binding.srlmember.setRefreshing(false);
            }
        });
    }



}
