/*
 * Holds the ContactUsView that ContactUsCallback calls; the field starts null and must be set
 * before a response arrives.
 */
package app.merchant.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import app.callback.ContactUsView;

public final class ContactUsViewModel extends AndroidViewModel {

    public ContactUsView view;
    public ContactUsViewModel(@NonNull Application application) {
        super(application);
    }
}
