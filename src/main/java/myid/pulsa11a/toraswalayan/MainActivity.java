/*
 * Hosts the bottom navigation and swaps fragments inside frag_main. Home is open to everyone. Any
 * other tab, when no member is logged in, opens Login instead and keeps the current selection.
 */
package myid.pulsa11a.toraswalayan;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.google.android.material.navigation.NavigationBarView;

import myid.pulsa11a.toraswalayan.databinding.LmainBinding;

public class MainActivity extends AppCompatActivity {
    LmainBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LmainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.navMain.setOnItemSelectedListener(new NavigationBarView.OnItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                if (item.getItemId() == R.id.navigation_home) {
                    tampilkan(new FHome());
                    return true;
                }
                // histori dan member hanya untuk member yang sudah login
                if (Setting.idmember.equals("")) {
                    startActivity(new Intent(MainActivity.this, Login.class));
                    // Returning false stops the bar from marking the tapped tab as selected.
                    return false;
                }
                if (item.getItemId() == R.id.navigation_histori) {
                    tampilkan(new FHistori());
                } else {
                    tampilkan(new FMember());
                }
                return true;
            }
        });
        // After recreation the fragment manager restores the fragment that was shown, so a fresh
        // home fragment is added only on first creation.
        if (savedInstanceState == null) {
            tampilkan(new FHome());
        }
    }

    private void tampilkan(Fragment fragment) {
        // replace removes whatever fragment was in the container, so only one fragment is shown at
        // a time.
        getSupportFragmentManager().beginTransaction().replace(R.id.frag_main, fragment).commit();
    }
}
