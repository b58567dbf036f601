/*
 * Shows a single list of items grouped in rows of two, choosing its data set from the "type"
 * argument given to newInstance: 1 loads getHome1 and 2 loads getHome2. Tapping an item stores it
 * and calls showAd(). handlePendingClick then runs the superclass handling and opens
 * ArticleDetailActivity with the stored item's name and url.
 */
package dinosaur.erooi.konglong.fragment;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import dinosaur.erooi.konglong.R;
import dinosaur.erooi.konglong.activty.ArticleDetailActivity;
import dinosaur.erooi.konglong.ad.AdFragment;
import dinosaur.erooi.konglong.adapter.GroupedItemAdapter;
import dinosaur.erooi.konglong.decoration.GridSpacingDecoration;
import dinosaur.erooi.konglong.entity.DataModel;

import java.util.ArrayList;
import java.util.List;

public class HomeSubFrament extends AdFragment {
    @BindView(R.id.list)
    RecyclerView list;
    private GroupedItemAdapter adapter;

    private List<List<DataModel>> groupedItems;
    private List<DataModel> currentGroup;
    private List<DataModel> items;

    /**
     * The type travels in the arguments Bundle rather than a field, so Android can restore it when
     * it recreates the fragment.
     */
    public static HomeSubFrament newInstance(int type) {
        HomeSubFrament fragment = new HomeSubFrament();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void selectItem(int index, int groupIndex) {
        selectedItem = adapter.getItem(groupIndex).get(index);
        showAd();
    }

    private DataModel selectedItem = null;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_homesub;
    }

    @Override
    protected void initViews() {
        // The adapter starts with no data. setData below fills it once the items have been
        // grouped.
        adapter = new GroupedItemAdapter(null, (index, groupIndex) -> {
            selectItem(index, groupIndex);
        });
        // The fragment must be created through newInstance with type 1 or 2, because items is
        // assigned only for those values.
        int type = getArguments().getInt("type");
        switch (type) {
            case 1: {
                items = DataModel.getHome1();
            }
            break;
            case 2: {
                items = DataModel.getHome2();
            }
            break;
        }
        groupedItems = new ArrayList<>();
        currentGroup = new ArrayList<>();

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
        // An odd item count leaves a final one-item row, which is added here.
        if (!currentGroup.isEmpty()) {
            groupedItems.add(currentGroup);
        }
        adapter.setData(groupedItems);

        list.setLayoutManager(new GridLayoutManager(getContext(), 1));
        list.addItemDecoration(new GridSpacingDecoration(1, QMUIDisplayHelper.dp2px(getContext(), 15), QMUIDisplayHelper.dp2px(getContext(), 0)));
        list.setAdapter(adapter);
    }

    @Override
    protected void handlePendingClick() {
        // The superclass handling runs before this class queues its own navigation.
        super.handlePendingClick();
        // Posting to the list defers starting the activity to a later pass of the UI thread's
        // queue.
        list.post(new Runnable() {
            @Override
            public void run() {
                if (selectedItem != null) {
                    Intent intent = new Intent(getContext(), ArticleDetailActivity.class);
                    intent.putExtra("mingzi", selectedItem.name);
                    intent.putExtra("lianjie", selectedItem.url);
                    startActivity(intent);
                }
                // The item is cleared whether or not navigation happened, so the same article is
                // not opened again.
                selectedItem = null;
            }
        });
    }
}
