/*
 * Connects Main1Frament's tab bar, pager and profile icon fields to views in its inflated layout,
 * and clears them in unbind. The constructor throws if a required view is missing or of the wrong
 * type. The binding can be unbound only once.
 */
package dinosaur.erooi.konglong.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import dinosaur.erooi.konglong.R;

public class Main1Frament_ViewBinding implements Unbinder {
  private Main1Frament target;

  public Main1Frament_ViewBinding(Main1Frament target, View source) {
    this.target = target;
    // The quoted field name appears in the exception thrown when this view is absent or is not a
    // QMUITabSegment.
    target.tabSegment = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabSegment'", QMUITabSegment.class
        );
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'viewPager'", QMUIViewPager.class
        );
    target.wode = Utils.findRequiredViewAsType(source, R.id.wode, "field 'wode'", ImageView.class)
        ;
  }

  @Override
  @CallSuper
  public void unbind() {
    Main1Frament target = this.target;
    // Repeating unbind throws, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references releases the fragment's hold on its destroyed views.
    target.tabSegment = null;
    target.viewPager = null;
    target.wode = null;
  }
}
