/*
 * Shows three remotely loaded category images and a profile image. A category tap records the view
 * in pendingView, a profile tap records it in pendingWodeView, and each tap calls showAd.
 * handlePendingClick later turns the recorded view into an intent for the quiz activity carrying a
 * type and a title extra, or opens the settings screen, then clears both recorded views.
 */
package dinosaur.erooi.konglong.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import dinosaur.erooi.konglong.R;
import dinosaur.erooi.konglong.activty.DatiActivity;
import dinosaur.erooi.konglong.activty.SettingActivity;
import dinosaur.erooi.konglong.ad.AdFragment;

public class Tab3Frament extends AdFragment {

    @BindView(R.id.t1)
    TextView t1;

    @BindView(R.id.i1)
    ImageView i1;
    @BindView(R.id.i2)
    ImageView i2;
    @BindView(R.id.i3)
    ImageView i3;
    @BindView(R.id.wode)
    ImageView wode;

    /**
     * Category taps and profile taps are kept apart so handlePendingClick can choose the route; a
     * category tap wins if both are set.
     */
    private View pendingView, pendingWodeView;
    private Intent pendingIntent;

    @OnClick({R.id.i1, R.id.i2, R.id.i3, R.id.wode})
    public void OnClick(View v) {
        pendingView = v;
        showAd();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab3;
    }

    @Override
    protected void init() {

        // Replaces the click listener set by the view binding for this button.
        wode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pendingWodeView = v;
                showAd();
            }
        });


        // Glide fetches each image asynchronously and sets it on its view when the download
        // arrives.
        Glide.with(getContext()).load("https://gimg2.baidu.com/image_search/src=http%3A%2F%2F3.im.guokr.com%2FouMeWE8-KwW8S6md_A-VFm1Y54sdHP8AYW96hmjubqWAAgAApgEAAEpQ.jpg&refer=http%3A%2F%2F3.im.guokr.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=jpeg?sec=1649386224&t=ea7ad4bb9182899acf3ba39992a2a511")
                .into(i1);

        Glide.with(getContext()).load("https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fbkimg.cdn.bcebos.com%2Fpic%2F838ba61ea8d3fd1f52b80d46364e251f95ca5f1c&refer=http%3A%2F%2Fbkimg.cdn.bcebos.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=jpeg?sec=1649386259&t=3b957f2b88b6fc999cc4a5cee148ab90")
                .into(i2);

        Glide.with(getContext()).load("https://ss1.baidu.com/9vo3dSag_xI4khGko9WTAnF6hhy/baike/s%3D600%3Bq%3D50/sign=4b06c040acd3fd1f3209a13a00755422/09fa513d269759eef4e033a5b6fb43166d22df28.jpg")
                .into(i3);

    }

    @Override
    protected void handlePendingClick() {
        // Posted to t1's queue so the intent is built and started on the main thread after the
        // current event finishes.
        t1.post(new Runnable() {
            @Override
            public void run() {
                if (null != pendingView) {
                    switch (pendingView.getId()) {
                        case R.id.i1:
                            // Each category maps to a type extra of 1, 2 or 3 plus a title string;
                            // a tap on i2, for example, starts the quiz activity with type 2.
                            pendingIntent = new Intent(getContext(), DatiActivity.class);
                            pendingIntent.putExtra("type", 1);
                            pendingIntent.putExtra("title", "蜥脚类");
                            break;
                        case R.id.i2:
                            pendingIntent = new Intent(getContext(), DatiActivity.class);
                            pendingIntent.putExtra("type", 2);
                            pendingIntent.putExtra("title", "兽脚类");
                            break;
                        case R.id.i3:
                            pendingIntent = new Intent(getContext(), DatiActivity.class);
                            pendingIntent.putExtra("type", 3);
                            pendingIntent.putExtra("title", "鸟臀目");
                            break;
                    }
                    startActivity(pendingIntent);
                } else if (null != pendingWodeView) {
                    Intent intent = new Intent(getContext(), SettingActivity.class);
                    startActivity(intent);
                }
                // Both are cleared after one dispatch, so a profile tap stored alongside a
                // category tap is discarded.
                pendingWodeView = null;
                pendingView = null;
            }
        });
    }
}
