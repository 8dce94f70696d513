/*
 * Shows the favorites screen by inflating its binding layout and returning the root, with no
 * further setup; the binding exists only between onCreateView and onDestroyView.
 */
package myid.pulsa11a.toraswalayan;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import myid.pulsa11a.toraswalayan.databinding.FfavoritBinding;

public class FFavorit  extends Fragment {

    private FfavoritBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        // Passing false leaves attaching the root to the fragment manager, which adds it to the
        // container itself.
        binding = FfavoritBinding.inflate(inflater, container, false);
        ConstraintLayout root = binding.getRoot();

        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding here stops the fragment holding views after they are destroyed.
        binding = null;
    }
}
