/*
 * Binds each video in the grid to a cell that shows its name and, through Glide, its img picture.
 * The list given to the constructor becomes the adapter's data.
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
 * The cells of the video grid: each shows its video's picture and name.
 */
public class VideoGridAdapter extends BaseQuickAdapter<VideoModel, BaseViewHolder> {

    public VideoGridAdapter(List<VideoModel> data) {
        super(R.layout.item_video, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, VideoModel item) {
        holder.setText(R.id.name, item.name);
        ImageView img = holder.getView(R.id.img);
        // Glide loads in the background, so the picture can appear after the name.
        Glide.with(img).load(item.img).into(img);
    }
}
