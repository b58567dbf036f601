/*
 * Offers four buttons that each launch a media picker through a launcher registered on attach,
 * asking for one picture, or up to nine pictures, videos or audio items, with request codes 1 to
 * 4. The result callback switches on the returned request code to show a tip on the top bar,
 * either the first picked path or a count of picked items. Views are found through getCachedView,
 * which keeps findViewById results in a map that onDestroyView empties.
 */
package dinosaur.erooi.konglong.fragment;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import dinosaur.erooi.konglong.R;
import dinosaur.erooi.konglong.base.BaseFragment;
import dinosaur.erooi.konglong.entity.PickerMediaParameter;
import dinosaur.erooi.konglong.entity.PickerMediaResutl;
import dinosaur.erooi.konglong.view.PickerMediaContract;

import java.util.HashMap;

public final class TestFragment extends BaseFragment {
    /**
     * Null until onAttach runs; each click handler checks for null so a tap before then does
     * nothing.
     */
    private ActivityResultLauncher<PickerMediaParameter> pickerLauncher;

    /**
     * Created lazily by getCachedView; maps a view id to the view found in the current view tree.
     */
    private HashMap<Integer, View> viewCache;

    @Override
    protected void init() {
    }

    @Override
    protected void initViews() {
        ((QMUITopBarLayout) this.getCachedView(R.id.topbar)).setTitle(R.string.app_name);
        ((Button) this.getCachedView(R.id.pickPicture)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pickerLauncher != null) {
                    // The request code travels with the request and comes back in the result,
                    // pairing this button with case 1 of the callback.
                    pickerLauncher.launch(new PickerMediaParameter().picture().requestCode(1));
                }

            }
        });
        ((Button) this.getCachedView(R.id.pickPictures)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pickerLauncher != null) {
                    pickerLauncher.launch(new PickerMediaParameter().picture().max(9).requestCode(2));
                }

            }
        });
        ((Button) this.getCachedView(R.id.pickVideos)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pickerLauncher != null) {
                    pickerLauncher.launch(new PickerMediaParameter().video().max(9).requestCode(3));
                }

            }
        });
        ((Button) this.getCachedView(R.id.pickAudios)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pickerLauncher != null) {
                    pickerLauncher.launch(new PickerMediaParameter().audio().max(9).requestCode(4));
                }

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_test;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registering in onAttach places the call before the fragment is created, which AndroidX
        // requires of registerForActivityResult.
        this.pickerLauncher = this.registerForActivityResult(new PickerMediaContract(), new ActivityResultCallback<PickerMediaResutl>() {
            @Override
            public void onActivityResult(PickerMediaResutl result) {
                // Nothing is shown unless isPicker reports a picked result.
                if (result.isPicker()) {
                    QMUITopBarLayout layout;
                    String message;
                    switch (result.getRequestCode()) {
                        case 1:
                            layout = (QMUITopBarLayout) TestFragment.this.getCachedView(R.id.topbar);
                            // Only the first item is shown, matching the single-picture request;
                            // reading index 0 needs a non-empty result list.
                            message = result.getResultData().get(0).getPath();
                            showTip(layout, message);
                            break;
                        case 2:
                            layout = (QMUITopBarLayout) TestFragment.this.getCachedView(R.id.topbar);
                            message = "选择了" + result.getResultData().size() + "张图片";
                            showTip(layout, message);
                            break;
                        case 3:
                            layout = (QMUITopBarLayout) TestFragment.this.getCachedView(R.id.topbar);
                            message = "选择了" + result.getResultData().size() + "个视频";
                            showTip(layout, message);
                            break;
                        case 4:
                            layout = (QMUITopBarLayout) TestFragment.this.getCachedView(R.id.topbar);
                            message = "选择了" + result.getResultData().size() + "个音频";
                            showTip(layout, message);
                    }
                }

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Emptying the cache here keeps getCachedView from returning views of a destroyed layout
        // once the view is recreated.
        this.clearViewCache();
    }

    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }

    // Looks views up by id once and keeps them until the view is destroyed.
    public View getCachedView(int viewId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }

        View view = this.viewCache.get(viewId);
        if (view == null) {
            View root = this.getView();
            // Before the view exists or after it is gone, nothing is cached, so a later call can
            // still find the view.
            if (root == null) {
                return null;
            }

            view = root.findViewById(viewId);
            // A missing id stores null, which the null check above treats as a miss, so that
            // lookup is repeated on each call.
            this.viewCache.put(viewId, view);
        }

        return view;
    }

}
