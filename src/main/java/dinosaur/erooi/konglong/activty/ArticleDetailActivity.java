/*
 * Shows one article. The top bar's title comes from the intent. The body is the named asset read
 * whole as UTF-8 text. If the asset cannot be opened or read, a missing-article message is shown
 * instead, so the screen always has some text.
 */
package dinosaur.erooi.konglong.activty;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import dinosaur.erooi.konglong.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * One article: the extra mingzi is its title, lianjie the path of its text under assets.
 */
public class ArticleDetailActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text);
        QMUITopBarLayout topbar = findViewById(R.id.topbar);
        topbar.setTitle(getIntent().getStringExtra("mingzi"));
        topbar.addLeftBackImageButton().setOnClickListener(v -> finish());
        TextView content = findViewById(R.id.content);
        content.setText(readAsset(getIntent().getStringExtra("lianjie")));
    }

    /**
     * Copies the stream in 4 KB chunks into memory and decodes only once at the end, so a
     * multi-byte character split across two chunks still decodes correctly. Any IOException, such
     * as a path that is not in assets, returns the article_missing string.
     */
    private String readAsset(String path) {
        try (InputStream in = getAssets().open(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // read returns -1 only at the end of the stream, and it may fill fewer than 4096
            // bytes, so only the first n bytes are copied.
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return getString(R.string.article_missing);
        }
    }
}
