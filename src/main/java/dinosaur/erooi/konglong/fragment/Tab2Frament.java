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

import h.a.a.a.a.a;
import h.a.a.a.a.c.d_2;
import h.d.a.o.e_2;

import java.util.List;

/**
 * Tab with a cover-flow carousel, a three-column video grid and a profile button. Every tap shows
 * an ad before acting.
 */
public class Tab2Frament extends AdFragment {

    @BindView
    RecyclerView list;

    @BindView
    RecyclerCoverFlow recyc;

    @BindView
    TextView name;

    @BindView
    ImageView wode;

    private CoverFlowAdapter coverAdapter;
    private VideoGridAdapter gridAdapter;
    private View pendingView;
    private VideoModel selectedVideo;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tab2;
    }

    @Override
    protected void init() {
        // The carousel and the caption both use getVideoTop, so a carousel position also indexes
        // the caption list below.
        CoverFlowAdapter adapter = coverAdapter = new CoverFlowAdapter(VideoModel.getVideoTop());
        recyc.setAdapter(adapter);
        // Tapping a cover only stores that video. Playback waits for handlePendingClick.
        adapter.M(new d_2() {
            @Override
            public void c(a<?, ?> adapter, View view, int position) {
                selectedVideo = ((VideoModel) adapter.v(position));
                showAd();
            }
        });
        List<VideoModel> videos = VideoModel.getVideoTop();
        // get(0) throws if the top list is empty.
        name.setText(videos.get(0).name);
        recyc.setOnItemSelectedListener(new CoverFlowLayoutManger.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position) {
                // The caption follows the carousel's selected position, indexing the list fetched
                // above.
                name.setText(videos.get(position).name);
            }
        });
        VideoGridAdapter gridAdapter = this.gridAdapter = new VideoGridAdapter(VideoModel.getVideoDown());
        // The span of 3 here must match the column count passed to GridSpacingDecoration.
        list.setLayoutManager(new GridLayoutManager(getContext(), 3));
        list.addItemDecoration(new GridSpacingDecoration(3, e_2.a(getContext(), 15), e_2.a(getContext(), 16)));
        list.setAdapter(gridAdapter);
        gridAdapter.M(new d_2() {
            @Override
            public void c(a<?, ?> adapter, View view, int position) {
                // A grid tap overwrites any video chosen earlier but not yet played.
                selectedVideo = ((VideoModel) adapter.v(position));
                showAd();
            }
        });

        wode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The profile tap is only recorded. Its id is never checked later.
                pendingView = v;
                showAd();
            }
        });

    }

    // A chosen video takes precedence over the profile button click.
    @Override
    protected void handlePendingClick() {
        list.post(new Runnable() {
            @Override
            public void run() {
                if (null != selectedVideo){
                    SimplePlayer.playVideo(getContext(), selectedVideo.name, selectedVideo.url);
                }else if (null != pendingView){
                    Intent intent =  new Intent(getContext(), SettingActivity.class);
                    startActivity(intent);
                }

                // Both are cleared so an ad completion without a new tap does nothing.
                pendingView = null;
                selectedVideo = null;
            }
        });
    }
}
