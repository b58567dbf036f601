/*
 * Builds the main screen. Six fragments are created up front and served by a pager adapter. A tab
 * segment with one tab per title is tied to that pager. Swiping is turned off, so tapping a tab is
 * the only way to change page.
 */
package dinosaur.erooi.konglong.activty;

import android.graphics.Color;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITabBuilder;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import dinosaur.erooi.konglong.R;
import dinosaur.erooi.konglong.fragment.HomeFrament;
import dinosaur.erooi.konglong.fragment.Main1Frament;
import dinosaur.erooi.konglong.fragment.Tab2Frament;
import dinosaur.erooi.konglong.fragment.Tab3Frament;
import dinosaur.erooi.konglong.fragment.Tab4Frament;
import dinosaur.erooi.konglong.fragment.TestFragment;

import java.util.Arrays;
import java.util.List;

/**
 * The launcher: one page for each part of the app, chosen by the tabs along the bottom.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * Tab labels in page order: entry k labels pages.get(k). This array and the fragment list must
     * keep the same length and order, or the tabs and pages get out of step.
     */
    private static final String[] TITLES = {"恐龙", "动物", "视频", "答题", "涂鸦", "测试"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Each fragment is created once and kept, so getItem always returns the same instance for
        // a given position.
        List<Fragment> pages = Arrays.asList(new Main1Frament(), new HomeFrament(), new Tab2Frament(), new Tab3Frament(), new Tab4Frament(), new TestFragment());
        QMUIViewPager pager = findViewById(R.id.main_pager);
        pager.setSwipeable(false);
        // With this behaviour only the page on screen is resumed; the other pages stop at the
        // started state.
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return pages.get(position);
            }

            @Override
            public int getCount() {
                return pages.size();
            }
        });
        QMUITabSegment tabs = findViewById(R.id.main_tabs);
        QMUITabBuilder builder = tabs.tabBuilder()
                .setNormalColor(0xFFC8E6C9)
                .setSelectColor(Color.WHITE);
        for (String title : TITLES) {
            tabs.addTab(builder.setText(title).build(this));
        }
        // false keeps the tabs added above rather than taking titles from the adapter, which
        // defines none.
        tabs.setupWithViewPager(pager, false);
    }
}
