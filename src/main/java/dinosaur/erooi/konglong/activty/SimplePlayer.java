/*
 * Plays one video. playVideo() starts this activity with the name and url extras. onCreate titles
 * the top bar with the name, attaches the standard playback controls and starts the url at once.
 */
package dinosaur.erooi.konglong.activty;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import dinosaur.erooi.konglong.R;

/**
 * Plays one video, titled with its name.
 */
public class SimplePlayer extends AppCompatActivity {
    /**
     * Extra keys shared by playVideo and onCreate.
     */
    private static final String NAME = "name";
    private static final String URL = "url";

    public static void playVideo(Context context, String name, String url) {
        Intent intent = new Intent(context, SimplePlayer.class);
        intent.putExtra(NAME, name);
        intent.putExtra(URL, url);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simple_player);
        QMUITopBarLayout topbar = findViewById(R.id.topbar);
        topbar.setTitle(getIntent().getStringExtra(NAME));
        topbar.addLeftBackImageButton().setOnClickListener(v -> finish());
        VideoView video = findViewById(R.id.video);
        video.setMediaController(new MediaController(this));
        // Calling start() before the video is prepared only sets VideoView's target state;
        // playback begins once the video has loaded.
        video.setVideoURI(Uri.parse(getIntent().getStringExtra(URL)));
        video.start();
    }
}
