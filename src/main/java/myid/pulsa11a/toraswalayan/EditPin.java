/*
 * Lets a member change the PIN or, when the "command" extra is "editpassword", the password. The
 * command chosen in onCreate sets the field hints and input types, and picks the checks that run
 * when the process button is pressed. A valid entry is posted to profile.php with the member id
 * and the old and new values. The server's message is shown, and the screen closes when the server
 * answers ok.
 */
package myid.pulsa11a.toraswalayan;

import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import myid.pulsa11a.toraswalayan.databinding.LeditpinBinding;

import org.json.JSONObject;

public class EditPin extends AppCompatActivity {
    LeditpinBinding binding;
    /**
     * Sent to the server as the command field; it stays "editpin" when there are no extras.
     */
    String command="editpin";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=LeditpinBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            command = extras.getString("command", "editpin");
            if ( command.equals("editpassword") ){
                binding.ededitbaru.setHint("Masukan Password baru");
                // Masks both new-value fields as password text; in PIN mode the layout's own input
                // types stay in place.
                binding.ededitbaru.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                binding.ededitkonfirmasi.setHint("Ulang masukan password baru");
                binding.ededitkonfirmasi.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
            }
        }
        binding.iveditkeluar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EditPin.this.finish();
            }
        });
        binding.bteditproses.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ( command.equals("editpassword") ){
                    // The trimmed new password must be at least 6 characters long.
                    if (binding.ededitbaru.getText().toString().trim().length()<6){
                        Toast.makeText(EditPin.this, "Password Baru harus lebih dari 6 digit", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // The confirmation is compared untrimmed, while the body sends trimmed values,
                    // so "abcdef " and "abcdef" do not match.
                    if (!binding.ededitbaru.getText().toString().equals(binding.ededitkonfirmasi.getText().toString())){
                        Toast.makeText(EditPin.this, "Password Baru tidak sama dengan ulang Password", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }else{
                    // Only the trimmed length is checked here, and it must be exactly 6; the
                    // characters themselves are not checked.
                    if (binding.ededitbaru.getText().toString().trim().length()!=6){
                        Toast.makeText(EditPin.this, "PIN Baru harus 6 digit angka", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (!binding.ededitbaru.getText().toString().equals(binding.ededitkonfirmasi.getText().toString())){
                        Toast.makeText(EditPin.this, "PIN Baru tidak sama dengan ulang Pin", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                SendApi api = new SendApi();
                // JSONObject.quote escapes the old and new values, so quotes or backslashes in
                // them keep the body valid JSON; command and idmember are inserted without
                // quoting.
                String body = "{\"command\":\""+ command +"\",\"id\":\"" + Setting.idmember + "\",\"password\":" + JSONObject.quote(binding.ededitlama.getText().toString().trim()) + ",\"baru\":" + JSONObject.quote(binding.ededitbaru.getText().toString().trim()) + "}";
                // the body carries the old and new secret, so only the command is logged
                Log.e("Editpin", "sendedit: "+command );
                api.post(EditPin.this, Setting.urlBase + "profile.php",
                        body,
                        new Response.Listener<String>() {
                            @Override
                            public void onResponse(String response) {
                                Log.e("Editpin", "onResponse: "+response );
                                JSONObject jData;
                                try {
                                    jData = new JSONObject(response);
                                    // The message is shown whenever present, whatever the outcome.
                                    String message = jData.optString("message", "");
                                    if (!message.equals("")){Toast.makeText(EditPin.this, message, Toast.LENGTH_SHORT).show();}
                                    // A missing "ok" field throws and is caught, leaving the
                                    // screen open.
                                    if (jData.getBoolean("ok")){EditPin.this.finish(); }
                                }catch (Throwable th){th.printStackTrace();}
                            }
                        },
                        new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError error) {
                                // A network failure keeps the screen open with the entered values.
                                Toast.makeText(EditPin.this, "Edit pin GAGAL, Ganguan Jaringan", Toast.LENGTH_SHORT).show();
                            }
                        });
            }
        });
    }
}
