/*
 * A fragment that takes its host as MerchantPickerListener when attached, if the host implements
 * it.
 */
package app.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.welrera.merchant.data.vos.MerchantVO;

public final class MerchantPickerFragment extends Fragment {
    public MerchantPickerListener listener;

    public interface MerchantPickerListener {
        void onMerchantPicked(MerchantVO merchant);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host without the interface leaves listener null instead of throwing, so users of
        // listener must null-check it.
        if (context instanceof MerchantPickerListener) {
            this.listener = (MerchantPickerListener) context;
        }
    }
}
