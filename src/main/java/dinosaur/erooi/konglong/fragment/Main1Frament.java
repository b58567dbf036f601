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
import com.qmuiteam.qmui.widget.tab.c;

import common.ui.display.util.DisplayHelper;

import dinosaur.erooi.konglong.R;
import dinosaur.erooi.konglong.activty.SettingActivity;
import dinosaur.erooi.konglong.ad.AdFragment;
import dinosaur.erooi.konglong.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class Main1Frament extends AdFragment {
    @BindView
    com.qmuiteam.qmui.widget.tab.QMUITabSegment tabSegment;
    @BindView
    QMUIViewPager viewPager;
    @BindView
    ImageView wode;

    private ArrayList<BaseFragment> fragments;

    private void initPager() {
        fragments = new ArrayList<>();
        fragments.add(HomeSubFrament.newInstance(1));
        fragments.add(HomeSubFrament.newInstance(2));
        fragments.add(new SettingFragment());
        viewPager.setAdapter(new FragmentListAdapter(getChildFragmentManager(), fragments));
        viewPager.setSwipeable(false);
        tabSegment.M(viewPager, false);
    }

    private void initTabs() {
        c tabBuilder = tabSegment.G();
        tabBuilder.j(null, Typeface.DEFAULT_BOLD);
        tabBuilder.g(1f);
        tabBuilder.i(DisplayHelper.spToPx(getContext(), 16), DisplayHelper.spToPx(context, 30));
        tabBuilder.e(Color.WHITE);
        tabBuilder.f(Color.WHITE);
        tabBuilder.b(false);

        tabBuilder.h("\u98df\u8089\u6050\u9f99");
        tabBuilder.b(false);
        tabBuilder.k(false);
        com.qmuiteam.qmui.widget.tab.a firstTab = tabBuilder.a(context);

        tabBuilder.h("\u98df\u7d20\u6050\u9f99");
        tabBuilder.b(false);
        tabBuilder.k(false);
        com.qmuiteam.qmui.widget.tab.a secondTab = tabBuilder.a(context);

        tabSegment.p(firstTab);
        tabSegment.p(secondTab);
        tabSegment.A();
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
