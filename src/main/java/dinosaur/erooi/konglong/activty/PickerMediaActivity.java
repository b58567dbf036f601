/*
 * Lets the user pick media files. onCreate reads a PickerMediaParameter from the intent, builds
 * the list and asks for the read permission that matches the media type. Once that permission is
 * granted, load() fills the list from MediaStore, newest first. Taps go through toggle(), which
 * adds an item to chosen (up to the maximum) or removes it. The confirm button returns chosen in
 * the result intent, but only once it holds at least the minimum. The adapter reads chosen to tick
 * the rows.
 */
package dinosaur.erooi.konglong.activty;

import android.Manifest;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import dinosaur.erooi.konglong.R;
import dinosaur.erooi.konglong.entity.MediaModel;
import dinosaur.erooi.konglong.entity.PickerMediaParameter;
import dinosaur.erooi.konglong.util.PermissionUtils;

import java.util.ArrayList;

/**
 * The media picker: lists the device's pictures, videos or audio files (as the parameter says),
 * lets the user choose between min and max of them, and answers RESULT_OK with the chosen ones.
 */
public class PickerMediaActivity extends AppCompatActivity {
    private PickerMediaParameter parameter;
    /**
     * Holds the chosen items in tap order. It must be changed before notifyDataSetChanged so that
     * the rebinding shows the new ticks.
     */
    private final ArrayList<MediaModel> chosen = new ArrayList<>();
    private MediaAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_picker_media);
        // The caller must supply this extra; the lines below use it without a null check.
        parameter = getIntent().getParcelableExtra(PickerMediaParameter.PICKER_MEDIA);
        QMUITopBarLayout topbar = findViewById(R.id.topbar);
        topbar.setTitle(getString(R.string.picker_title, parameter.getMax()));
        topbar.addLeftBackImageButton().setOnClickListener(v -> finish());
        topbar.addRightTextButton(R.string.confirm, R.id.topbar_right_btn).setOnClickListener(v -> confirm());
        RecyclerView list = findViewById(R.id.list);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MediaAdapter();
        adapter.setOnItemClickListener((a, view, position) -> toggle(adapter.getItem(position)));
        list.setAdapter(adapter);
        // If the permission is refused, load never runs and the list stays empty.
        PermissionUtils.requestPermissions(this, this::load, readPermission(parameter.getType()));
    }

    /**
     * Below Android 13 one storage permission covers every media type. From Android 13 each media
     * type has its own permission, and any type other than video or audio is treated as images.
     */
    private static String readPermission(int type) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            return Manifest.permission.READ_EXTERNAL_STORAGE;
        }
        switch (type) {
            case PickerMediaParameter.TYPE_VIDEO:
                return Manifest.permission.READ_MEDIA_VIDEO;
            case PickerMediaParameter.TYPE_AUDIO:
                return Manifest.permission.READ_MEDIA_AUDIO;
            default:
                return Manifest.permission.READ_MEDIA_IMAGES;
        }
    }

    /**
     * Uses the same fallback as readPermission: an unknown type lists images.
     */
    private static Uri contentUri(int type) {
        switch (type) {
            case PickerMediaParameter.TYPE_VIDEO:
                return MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            case PickerMediaParameter.TYPE_AUDIO:
                return MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
            default:
                return MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        }
    }

    private void load() {
        ArrayList<MediaModel> media = new ArrayList<>();
        String[] columns = {MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DISPLAY_NAME};
        // DATA supplies the file path that Glide loads, and sorting by DATE_ADDED descending puts
        // the newest first. The query may return a null cursor, which leaves the list empty.
        try (Cursor cursor = getContentResolver().query(contentUri(parameter.getType()), columns, null, null,
                MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                media.add(new MediaModel(cursor.getString(0), cursor.getString(1)));
            }
        }
        adapter.setList(media);
    }

    private void toggle(MediaModel item) {
        // MediaModel does not override equals, so remove and contains match the same instance
        // only. A second tap on the same row therefore unticks it.
        if (chosen.remove(item)) {
            adapter.notifyDataSetChanged();
            return;
        }
        // The limit is checked before adding. With a max of 3, a fourth tap only shows the toast,
        // and unticking one item frees a slot.
        if (chosen.size() >= parameter.getMax()) {
            Toast.makeText(this, getString(R.string.picker_max, parameter.getMax()), Toast.LENGTH_SHORT).show();
            return;
        }
        chosen.add(item);
        adapter.notifyDataSetChanged();
    }

    private void confirm() {
        // With a min of 1 and nothing chosen, the screen stays open and shows a toast.
        if (chosen.size() < parameter.getMin()) {
            Toast.makeText(this, getString(R.string.picker_min, parameter.getMin()), Toast.LENGTH_SHORT).show();
            return;
        }
        setResult(PickerMediaParameter.RESULT_OK,
                new Intent().putParcelableArrayListExtra(PickerMediaParameter.PICKER_MEDIA_DATA, chosen));
        finish();
    }

    private class MediaAdapter extends BaseQuickAdapter<MediaModel, BaseViewHolder> {
        MediaAdapter() {
            super(R.layout.item_media, new ArrayList<>());
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, MediaModel item) {
            holder.setText(R.id.name, item.getName());
            ((CheckBox) holder.getView(R.id.check)).setChecked(chosen.contains(item));
            ImageView img = holder.getView(R.id.img);
            Glide.with(img).load(item.getPath()).into(img);
        }
    }
}
