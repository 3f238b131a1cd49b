/*
 * Inflates operator_fragment with no further setup. onAttach casts the context to MainActivity and
 * discards it, so attaching to any other host throws ClassCastException. The cache map, created in
 * the constructor, is emptied whenever the view is destroyed.
 */
package app.profile;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrera.merchant.R;
import com.welrera.merchant.activities.MainActivity;

import java.util.LinkedHashMap;

public final class OperatorFragment extends androidx.fragment.app.Fragment {

    public LinkedHashMap cache;

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        MainActivity mainActivity = (MainActivity) context;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();

        // Cleared so it holds nothing from a destroyed view.
        this.cache.clear();
    }

    @Override
    @Nullable
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.operator_fragment, container, false);
        return view;
    }

    public OperatorFragment() {
        cache = new LinkedHashMap();
    }
}
