/*
 * Hosts SettingFragment in the container view. It adds the fragment only on a fresh start, because
 * after recreation the fragment manager restores the one already there, and adding again would
 * stack a second copy.
 */
package dinosaur.erooi.konglong.activty;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import dinosaur.erooi.konglong.R;
import dinosaur.erooi.konglong.fragment.SettingFragment;

/**
 * The settings screen: holds SettingFragment.
 */
public class SettingActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, new SettingFragment())
                    .commitNow();
        }
    }
}
