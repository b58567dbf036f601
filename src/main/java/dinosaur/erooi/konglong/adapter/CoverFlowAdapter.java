/*
 * Binds each video of the carousel to a cover cell, with Glide loading the video's img into the
 * cell's image. The video's name is not shown here.
 */
package dinosaur.erooi.konglong.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import dinosaur.erooi.konglong.R;
import dinosaur.erooi.konglong.entity.VideoModel;

import java.util.List;

/**
 * The covers of the carousel: each shows its video's picture.
 */
public class CoverFlowAdapter extends BaseQuickAdapter<VideoModel, BaseViewHolder> {

    public CoverFlowAdapter(List<VideoModel> data) {
        super(R.layout.item_cover, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, VideoModel item) {
        ImageView img = holder.getView(R.id.img);
        // Loading into a view replaces any earlier request for that view, so a recycled cell does
        // not show an old cover.
        Glide.with(img).load(item.img).into(img);
    }
}
