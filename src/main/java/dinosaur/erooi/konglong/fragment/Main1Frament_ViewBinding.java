package dinosaur.erooi.konglong.fragment;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.b.c;

import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import dinosaur.erooi.konglong.R;

public class Main1Frament_ViewBinding implements Unbinder {
  public Main1Frament_ViewBinding(Main1Frament target, View source) {
    target.tabSegment = c.c(source, R.id.tabs, "field 'tabSegment'", QMUITabSegment.class
        );
    target.viewPager = c.c(source, R.id.pager, "field 'viewPager'", QMUIViewPager.class
        );
    target.wode = c.c(source, R.id.wode, "field 'wode'", ImageView.class)
        ;
  }
}
