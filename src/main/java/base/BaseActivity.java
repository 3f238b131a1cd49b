package base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Superclass of the screens that print receipts.
 */
public abstract class BaseActivity extends AppCompatActivity {
}
