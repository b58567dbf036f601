/*
 * Wires SettingFragment to its inflated layout. The constructor looks up the top bar into the
 * fragment's field and attaches listeners on the feedback, policy and privacy views that forward
 * to viewClick, keeping each view so unbind can detach it. unbind clears the field and all three
 * listeners, and succeeds only once per binding.
 */
package dinosaur.erooi.konglong.fragment;

import android.view.View;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import dinosaur.erooi.konglong.R;

public class SettingFragment_ViewBinding implements Unbinder {
  private SettingFragment target;

  private View viewFeedback;
  private View viewPolicy;
  private View viewLayoutPrivacy;

  public SettingFragment_ViewBinding(final SettingFragment target, View source) {
    this.target = target;
    // Throws if the id is absent from source or names a view of another type; the quoted text
    // names the field in that error.
    target.topbar = Utils.findRequiredViewAsType(source, R.id.topbar, "field 'topbar'", QMUITopBarLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.feedback, "method 'viewClick'");
    viewFeedback = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been handled,
    // so a fast double tap reaches viewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.policy, "method 'viewClick'");
    viewPolicy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutPrivacy, "method 'viewClick'");
    viewLayoutPrivacy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingFragment target = this.target;
    // A second unbind fails here instead of calling into view fields that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbar = null;

    viewFeedback.setOnClickListener(null);
    viewFeedback = null;
    viewPolicy.setOnClickListener(null);
    viewPolicy = null;
    viewLayoutPrivacy.setOnClickListener(null);
    viewLayoutPrivacy = null;
  }
}
