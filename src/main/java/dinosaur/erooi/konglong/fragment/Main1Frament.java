/*
 * Hosts a tabbed screen. initTabs builds two bold white text tabs, and initPager fills a pager
 * with HomeSubFrament instances for types 1 and 2 plus a SettingFragment, then links the pager to
 * the tab bar. initViews runs super.initViews first, then initTabs before initPager, so the tabs
 * exist before the pager is linked. The profile icon opens SettingActivity directly, without going
 * through showAd.
 */
package dinosaur.erooi.konglong.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;
import com.qmuiteam.qmui.widget.tab.QMUITab;
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;

import dinosaur.erooi.konglong.R;
import dinosaur.erooi.konglong.activty.SettingActivity;
import dinosaur.erooi.konglong.ad.AdFragment;
import dinosaur.erooi.konglong.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class Main1Frament extends AdFragment {
    @BindView(R.id.tabs)
    QMUITabSegment tabSegment;
    @BindView(R.id.pager)
    QMUIViewPager viewPager;
    @BindView(R.id.wode)
    ImageView wode;

    private ArrayList<BaseFragment> fragments;

    private void initPager() {
        fragments = new ArrayList<>();
        fragments.add(HomeSubFrament.newInstance(1));
        fragments.add(HomeSubFrament.newInstance(2));
        fragments.add(new SettingFragment());
        viewPager.setAdapter(new FragmentListAdapter(getChildFragmentManager(), fragments));
        // With swiping turned off, pages change only through the tab bar.
        viewPager.setSwipeable(false);
        // Passing false keeps the tabs built by initTabs rather than taking titles from the
        // adapter, which is why initTabs must run before this.
        tabSegment.setupWithViewPager(viewPager, false);
    }

    private void initTabs() {
        QMUITabBuilder tabBuilder = tabSegment.tabBuilder();
        tabBuilder.setTypeface(null, Typeface.DEFAULT_BOLD);
        tabBuilder.setSelectedIconScale(1f);
        // Sets the unselected text to 16sp and the selected text to 30sp, both converted to
        // pixels.
        tabBuilder.setTextSize(QMUIDisplayHelper.sp2px(getContext(), 16), QMUIDisplayHelper.sp2px(hostContext, 30));
        tabBuilder.setNormalColor(Color.WHITE);
        // Both states use the same color, so the selected tab differs only in text size.
        tabBuilder.setSelectColor(Color.WHITE);
        tabBuilder.setAllowIconDrawOutside(false);

        tabBuilder.setText("食肉恐龙");
        tabBuilder.setAllowIconDrawOutside(false);
        tabBuilder.skinChangeWithTintColor(false);
        // One builder serves both tabs, with only the text changed between builds, so the two tabs
        // share every other setting.
        QMUITab firstTab = tabBuilder.build(hostContext);

        tabBuilder.setText("食素恐龙");
        tabBuilder.setAllowIconDrawOutside(false);
        tabBuilder.skinChangeWithTintColor(false);
        QMUITab secondTab = tabBuilder.build(hostContext);

        tabSegment.addTab(firstTab);
        tabSegment.addTab(secondTab);
        // Refreshes the tab bar so the tabs just added are displayed.
        tabSegment.notifyDataChanged();
    }

    private void openSettings(View v) {
        Intent intent = new Intent(getContext(), SettingActivity.class);
        startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initViews() {
        super.initViews();
        initTabs();
        initPager();
        wode.setOnClickListener(v -> {
            openSettings(v);
        });
    }

    /**
     * Serves a fixed list of fragments, where the pager position maps directly to the list index
     * and the page count equals the list size.
     */
    private class FragmentListAdapter extends FragmentPagerAdapter {
        private List<BaseFragment> fragments;

        public FragmentListAdapter(FragmentManager manager, List<BaseFragment> fragments) {
            super(manager);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }
}
