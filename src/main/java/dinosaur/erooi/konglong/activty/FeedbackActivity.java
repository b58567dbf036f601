/*
 * Shows a feedback form whose submit button only checks the text. Empty or whitespace-only input
 * raises a hint toast and keeps the screen open. Any other input raises a thank-you toast and
 * closes the screen, and the text is used for nothing else.
 */
package dinosaur.erooi.konglong.activty;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import dinosaur.erooi.konglong.R;

/**
 * Feedback: empty text is refused with a hint; any other text is thanked and the screen closes.
 * The app names no server for feedback, so it is sent nowhere.
 */
public class FeedbackActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        QMUITopBarLayout topbar = findViewById(R.id.topbar);
        topbar.setTitle(R.string.feedback);
        topbar.addLeftBackImageButton().setOnClickListener(v -> finish());
        EditText content = findViewById(R.id.content);
        findViewById(R.id.submit).setOnClickListener(v -> {
            // trim() makes text made of spaces alone count as empty, so "   " is refused just like
            // "".
            if (TextUtils.isEmpty(content.getText().toString().trim())) {
                Toast.makeText(this, R.string.feedback_empty, Toast.LENGTH_SHORT).show();
                return;
            }
            Toast.makeText(this, R.string.feedback_thanks, Toast.LENGTH_SHORT).show();
            finish();
        });
    }
}
