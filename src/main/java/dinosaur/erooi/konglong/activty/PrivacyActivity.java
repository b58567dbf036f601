/*
 * Opens a text screen for one of two documents. show() starts this activity with an int type
 * extra, and onCreate picks both the title and the text string resources from it.
 */
package dinosaur.erooi.konglong.activty;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import dinosaur.erooi.konglong.R;

/**
 * Shows one of the app's documents: type 0 the privacy policy, type 1 the user agreement.
 */
public class PrivacyActivity extends AppCompatActivity {
    /**
     * The extra key shared by show() and onCreate.
     */
    private static final String TYPE = "type";

    public static void show(Context context, int type) {
        Intent intent = new Intent(context, PrivacyActivity.class);
        intent.putExtra(TYPE, type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text);
        // Any type other than 0 shows the agreement. A missing extra defaults to 0, which is the
        // privacy policy.
        boolean privacy = getIntent().getIntExtra(TYPE, 0) == 0;
        QMUITopBarLayout topbar = findViewById(R.id.topbar);
        topbar.setTitle(privacy ? R.string.privacy : R.string.agreement);
        topbar.addLeftBackImageButton().setOnClickListener(v -> finish());
        TextView content = findViewById(R.id.content);
        content.setText(privacy ? R.string.privacy_text : R.string.agreement_text);
    }
}
