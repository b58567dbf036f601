/*
 * Shows a home screen with five category icons above a single-column list, where each list
 * position holds a group of up to two items. Tapping an icon marks it selected, resets the other
 * four, loads that category's items from DataModel and regroups them into pairs for the adapter.
 * Tapping an item or the profile icon only records the target in selectedItem or clickedView and
 * calls showAd(). handlePendingClick later reads that record to open either ArticleDetailActivity,
 * passing the item's name and url, or SettingActivity, and then clears both fields.
 */
package dinosaur.erooi.konglong.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import dinosaur.erooi.konglong.R;
import dinosaur.erooi.konglong.activty.ArticleDetailActivity;
import dinosaur.erooi.konglong.activty.SettingActivity;
import dinosaur.erooi.konglong.ad.AdFragment;
import dinosaur.erooi.konglong.adapter.GroupedItemAdapter;
import dinosaur.erooi.konglong.decoration.GridSpacingDecoration;
import dinosaur.erooi.konglong.entity.DataModel;

import java.util.ArrayList;
import java.util.List;

public class HomeFrament extends AdFragment {
    @BindView(R.id.i1)
    ImageView categoryIcon1;
    @BindView(R.id.i2)
    ImageView categoryIcon2;
    @BindView(R.id.i3)
    ImageView categoryIcon3;
    @BindView(R.id.i4)
    ImageView categoryIcon4;
    @BindView(R.id.i5)
    ImageView categoryIcon5;
    @BindView(R.id.wode)
    ImageView wode;
    @BindView(R.id.list)
    RecyclerView list;
    /**
     * Created only at the end of initViews. The icon listeners still use it safely, because they
     * run on taps that come after initViews has returned.
     */
    private GroupedItemAdapter adapter;

    /**
     * groupedItems, currentGroup and items are scratch state for the pairing loop. They are
     * rebuilt on every category change, and groupedItems is the list handed to the adapter.
     */
    private List<List<DataModel>> groupedItems;
    private List<DataModel> currentGroup;
    private List<DataModel> items;

    /**
     * Looks the tapped item up by group index (the row) and then by index within that row. It is
     * stored, not opened, so navigation waits until handlePendingClick runs after showAd.
     */
    private void selectItem(int index, int groupIndex) {
        selectedItem = adapter.getItem(groupIndex).get(index);
        showAd();
    }

    /**
     * These are pending navigation targets. Only one is acted on: when both are set, selectedItem
     * takes precedence over clickedView.
     */
    private DataModel selectedItem = null;
    private View clickedView = null;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_ui;
    }

    @Override
    protected void initViews() {
        categoryIcon1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every handler sets all five backgrounds, using the selected image for its own
                // icon and the unselected image for the rest. This keeps exactly one icon looking
                // selected.
                categoryIcon1.setBackgroundResource(R.mipmap.an1);
                categoryIcon2.setBackgroundResource(R.mipmap.buan2);
                categoryIcon3.setBackgroundResource(R.mipmap.buan3);
                categoryIcon4.setBackgroundResource(R.mipmap.buan4);
                categoryIcon5.setBackgroundResource(R.mipmap.buan5);

                groupedItems = new ArrayList<>();
                currentGroup = new ArrayList<>();

                items = DataModel.getData();

                // count alternates between 0 and 1. The first item of a pair raises it to 1, and
                // the second closes the row and resets it. For example, five items a to e give the
                // rows [a,b], [c,d] and [e].
                int count = 0;
                for (int i = 0; i < items.size(); i++) {
                    DataModel model = items.get(i);
                    currentGroup.add(model);
                    if (count > 0) {
                        groupedItems.add(currentGroup);
                        currentGroup = new ArrayList<>();
                        count = 0;
                    } else {
                        count++;
                    }
                }
                // An odd item count leaves a one-item row that still has to be added. An empty
                // category produces no rows at all.
                if (!currentGroup.isEmpty()) {
                    groupedItems.add(currentGroup);
                }
                // Replaces the adapter's rows with the newly grouped category, which the list then
                // shows.
                adapter.setData(groupedItems);

            }
        });
        // Same steps as the first icon, with this icon marked selected and its data taken from
        // getDier.
        categoryIcon2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                categoryIcon1.setBackgroundResource(R.mipmap.buan1);
                categoryIcon2.setBackgroundResource(R.mipmap.an2);
                categoryIcon3.setBackgroundResource(R.mipmap.buan3);
                categoryIcon4.setBackgroundResource(R.mipmap.buan4);
                categoryIcon5.setBackgroundResource(R.mipmap.buan5);

                groupedItems = new ArrayList<>();
                currentGroup = new ArrayList<>();

                items = DataModel.getDier();

                int count = 0;
                for (int i = 0; i < items.size(); i++) {
                    DataModel model = items.get(i);
                    currentGroup.add(model);
                    if (count > 0) {
                        groupedItems.add(currentGroup);
                        currentGroup = new ArrayList<>();
                        count = 0;
                    } else {
                        count++;
                    }
                }
                if (!currentGroup.isEmpty()) {
                    groupedItems.add(currentGroup);
                }
                adapter.setData(groupedItems);
            }
        });
        // Same steps, with the third icon selected and its data taken from getDisan.
        categoryIcon3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                categoryIcon1.setBackgroundResource(R.mipmap.buan1);
                categoryIcon2.setBackgroundResource(R.mipmap.buan2);
                categoryIcon3.setBackgroundResource(R.mipmap.an3);
                categoryIcon4.setBackgroundResource(R.mipmap.buan4);
                categoryIcon5.setBackgroundResource(R.mipmap.buan5);

                groupedItems = new ArrayList<>();
                currentGroup = new ArrayList<>();

                items = DataModel.getDisan();

                int count = 0;
                for (int i = 0; i < items.size(); i++) {
                    DataModel model = items.get(i);
                    currentGroup.add(model);
                    if (count > 0) {
                        groupedItems.add(currentGroup);
                        currentGroup = new ArrayList<>();
                        count = 0;
                    } else {
                        count++;
                    }
                }
                if (!currentGroup.isEmpty()) {
                    groupedItems.add(currentGroup);
                }
                adapter.setData(groupedItems);
            }
        });
        // Same steps, with the fourth icon selected and its data taken from getDisi.
        categoryIcon4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                categoryIcon1.setBackgroundResource(R.mipmap.buan1);
                categoryIcon2.setBackgroundResource(R.mipmap.buan2);
                categoryIcon3.setBackgroundResource(R.mipmap.buan3);
                categoryIcon4.setBackgroundResource(R.mipmap.an4);
                categoryIcon5.setBackgroundResource(R.mipmap.buan5);

                groupedItems = new ArrayList<>();
                currentGroup = new ArrayList<>();
                items = DataModel.getDisi();

                int count = 0;
                for (int i = 0; i < items.size(); i++) {
                    DataModel model = items.get(i);
                    currentGroup.add(model);
                    if (count > 0) {
                        groupedItems.add(currentGroup);
                        currentGroup = new ArrayList<>();
                        count = 0;
                    } else {
                        count++;
                    }
                }
                if (!currentGroup.isEmpty()) {
                    groupedItems.add(currentGroup);
                }
                adapter.setData(groupedItems);

            }
        });
        // Same steps, with the fifth icon selected and its data taken from getDiwu.
        categoryIcon5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                categoryIcon1.setBackgroundResource(R.mipmap.buan1);
                categoryIcon2.setBackgroundResource(R.mipmap.buan2);
                categoryIcon3.setBackgroundResource(R.mipmap.buan3);
                categoryIcon4.setBackgroundResource(R.mipmap.buan4);
                categoryIcon5.setBackgroundResource(R.mipmap.an5);

                groupedItems = new ArrayList<>();
                currentGroup = new ArrayList<>();
                items = DataModel.getDiwu();

                int count = 0;
                for (int i = 0; i < items.size(); i++) {
                    DataModel model = items.get(i);
                    currentGroup.add(model);
                    if (count > 0) {
                        groupedItems.add(currentGroup);
                        currentGroup = new ArrayList<>();
                        count = 0;
                    } else {
                        count++;
                    }
                }
                if (!currentGroup.isEmpty()) {
                    groupedItems.add(currentGroup);
                }
                adapter.setData(groupedItems);
            }
        });
        // The first display uses the same source as the first icon, getData. No icon background is
        // changed here, so the icons keep the images the layout gives them until one is tapped.
        groupedItems = new ArrayList<>();
        currentGroup = new ArrayList<>();
        items = DataModel.getData();

        // Split the items into rows of two
        int count = 0;
        for (int i = 0; i < items.size(); i++) {
            DataModel model = items.get(i);
            currentGroup.add(model);
            if (count > 0) {
                groupedItems.add(currentGroup);
                currentGroup = new ArrayList<>();
                count = 0;
            } else {
                count++;
            }
        }
        // Keeps a trailing single item when the count is odd.
        if (!currentGroup.isEmpty()) {
            groupedItems.add(currentGroup);
        }

        // The callback receives the item's index within its row and then the row index, and
        // forwards both unchanged to selectItem.
        adapter = new GroupedItemAdapter(groupedItems, (index, groupIndex) -> {
            selectItem(index, groupIndex);
        });
        // A span count of 1 puts one group on each line. The pairing of items inside a line
        // depends on the grouped data, not on the layout manager.
        list.setLayoutManager(new GridLayoutManager(getContext(), 1));
        // The spacing values are given in dp and converted to pixels for the current screen
        // density with dp2px.
        list.addItemDecoration(new GridSpacingDecoration(1, QMUIDisplayHelper.dp2px(getContext(), 15), QMUIDisplayHelper.dp2px(getContext(), 0)));
        list.setAdapter(adapter);

        // The profile icon also only records the click, so opening settings waits for the showAd
        // flow just like item taps.
        wode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickedView = v;
                showAd();
            }
        });
    }

    @Override
    protected void handlePendingClick() {
        // Posting to the list defers navigation to a later pass of the UI thread's queue, instead
        // of starting an activity in the middle of the current call.
        list.post(new Runnable() {
            @Override
            public void run() {
                if (selectedItem != null) {
                    Intent intent = new Intent(getContext(), ArticleDetailActivity.class);
                    intent.putExtra("mingzi", selectedItem.name);
                    intent.putExtra("lianjie", selectedItem.url);
                    startActivity(intent);
                } else if (clickedView != null) {
                    Intent intent = new Intent(getContext(), SettingActivity.class);
                    startActivity(intent);
                }
                // Both targets are cleared after either branch, so a later handlePendingClick does
                // not reopen the same screen.
                clickedView = null;
                selectedItem = null;
            }
        });
    }
}
