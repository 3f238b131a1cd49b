/*
 * Runs the launcher screen through choosing a language and confirming. It checks that the choice
 * is written to two preference stores and that the login screen it starts shows its labels in that
 * language.
 */
package com.welrera.merchant;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.welrera.merchant.activities.LanguageChooseActivity;
import com.welrera.merchant.activities.LogInSignUpActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The launcher shows the four languages; choosing one and OK saves it and opens the login screen in that language. */
public class LanguageChooseTest extends JobTestBase {
    @Test
    public void choosingALanguageSavesItAndOpensLogin() {
        LanguageChooseActivity activity = Robolectric.buildActivity(LanguageChooseActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_language);
        // The rows may bind after setup, so the test polls until all four are laid out.
        waitFor("the language list", () -> list.getChildCount() == 4);

        // Position 3 is the fourth row; the asserts below expect it to save "zh".
        list.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.cv_language).performClick();
        waitFor("the saved language", () -> "zh".equals(PreferenceManager.getDefaultSharedPreferences(activity).getString("language_key", null)));
        // The same choice is also expected under LANG in the PREF_UTILS file.
        assertEquals("zh", activity.getSharedPreferences("PREF_UTILS", 0).getString("LANG", null));

        View ok = activity.findViewById(R.id.bt_ok);
        ok.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LogInSignUpActivity.class.getName(), next.getComponent().getClassName());
        LogInSignUpActivity login = Robolectric.buildActivity(LogInSignUpActivity.class, next).setup().get();
        // texts() reads only visible, non-empty texts under the frame, so it checks the labels the
        // user actually sees.
        assertTrue(texts(login.findViewById(R.id.frame_signinUp)).containsAll(List.of("登录", "忘记密码？", "还没有账户？注册")));
        // The hint is checked on its own because texts() never collects hints.
        assertEquals("密码", ((TextView) login.findViewById(R.id.pin_edittxt)).getHint().toString());
    }
}
