/*
 * Builds a video tab from a cover-flow carousel of one video list, a label showing the selected
 * carousel item's name, a three-column grid of a second list, and a profile image. A video tap
 * stores the video in selectedVideo and a profile tap stores the view in pendingView, each then
 * calling showAd. handlePendingClick later plays the stored video or opens the settings screen and
 * clears both fields, so each stored tap is acted on at most once.
 */
package dinosaur.erooi.konglong.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import dinosaur.erooi.konglong.R;
import dinosaur.erooi.konglong.activty.SettingActivity;
import dinosaur.erooi.konglong.activty.SimplePlayer;
import dinosaur.erooi.konglong.ad.AdFragment;
import dinosaur.erooi.konglong.adapter.CoverFlowAdapter;
import dinosaur.erooi.konglong.adapter.VideoGridAdapter;
import dinosaur.erooi.konglong.decoration.GridSpacingDecoration;
import dinosaur.erooi.konglong.entity.VideoModel;
import dinosaur.erooi.konglong.view.CoverFlowLayoutManger;
import dinosaur.erooi.konglong.view.RecyclerCoverFlow;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import java.util.List;

public class Tab2Frament extends AdFragment {

    @BindView(R.id.list)
    RecyclerView list;

    @BindView(R.id.recyc)
    RecyclerCoverFlow recyc;

    @BindView(R.id.name)
    TextView name;

    @BindView(R.id.wode)
    ImageView wode;

    private CoverFlowAdapter coverAdapter;
    private VideoGridAdapter gridAdapter;
    private View pendingView;
    /**
     * Holds the last tapped video from either list until handlePendingClick consumes it; a later
     * tap overwrites an earlier one.
     */
    private VideoModel selectedVideo;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab2;
    }

    @Override
    protected void init() {
        coverAdapter = new CoverFlowAdapter(VideoModel.getVideoTop());
        recyc.setAdapter(coverAdapter);
        coverAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                selectedVideo = (VideoModel) adapter.getItem(position);
                showAd();
            }
        });
        List<VideoModel> videos = VideoModel.getVideoTop();
        // Assumes the top list is non-empty: get(0) seeds the label before any selection event
        // arrives.
        name.setText(videos.get(0).name);
        recyc.setOnItemSelectedListener(new CoverFlowLayoutManger.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position) {
                name.setText(videos.get(position).name);
            }
        });
        gridAdapter = new VideoGridAdapter(VideoModel.getVideoDown());
        list.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // Uses the same span count of 3 as the grid's layout manager; both spacings are converted
        // from dp to pixels, so at a density of 2.0 the 15 dp value becomes 30 px.
        list.addItemDecoration(new GridSpacingDecoration(3, QMUIDisplayHelper.dp2px(getContext(), 15), QMUIDisplayHelper.dp2px(getContext(), 16)));
        list.setAdapter(gridAdapter);
        gridAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                selectedVideo = (VideoModel) adapter.getItem(position);
                showAd();
            }
        });

        wode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pendingView = v;
                showAd();
            }
        });

    }

    // A chosen video takes precedence over the profile button click.
    @Override
    protected void handlePendingClick() {
        // Posting to the grid's message queue runs the navigation on the main thread after the
        // current event completes.
        list.post(new Runnable() {
            @Override
            public void run() {
                if (null != selectedVideo){
                    SimplePlayer.playVideo(getContext(), selectedVideo.name, selectedVideo.url);
                }else if (null != pendingView){
                    Intent intent =  new Intent(getContext(), SettingActivity.class);
                    startActivity(intent);
                }

                // Both fields are cleared together, so if a profile tap and a video tap were both
                // stored before this runs, only the video plays and the profile tap is dropped.
                pendingView = null;
                selectedVideo = null;
            }
        });
    }
}
