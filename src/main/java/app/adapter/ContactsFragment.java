/*
 * A fragment that takes its host context as the listener for a chosen MyContactVO.
 */
package app.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.welrera.merchant.data.vos.MyContactVO;

public final class ContactsFragment extends Fragment {
    public ContactSelectedListener delegate;

    public interface ContactSelectedListener {
        void onContactSelected(MyContactVO contact);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException when the host does not implement
        // ContactSelectedListener.
        this.delegate = (ContactSelectedListener) context;
    }
}
