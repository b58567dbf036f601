/*
 * Connects Tab3Frament to its layout. It fills the text field and the four image fields, and sets
 * a listener on each of those four image views that forwards to OnClick, keeping each view so
 * unbind can remove its listener. unbind clears all five fields and four listeners, and succeeds
 * only once.
 */
package dinosaur.erooi.konglong.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dinosaur.erooi.konglong.R;

public class Tab3Frament_ViewBinding implements Unbinder {
  private Tab3Frament target;

  private View viewI1;
  private View viewI2;
  private View viewI3;
  private View viewWode;

  public Tab3Frament_ViewBinding(final Tab3Frament target, View source) {
    this.target = target;
    target.t1 = Utils.findRequiredViewAsType(source, R.id.t1, "field 't1'", TextView.class);
    View view;
    // One lookup serves both the field and the click handler; castView checks that the found view
    // is an ImageView and throws with the quoted description if not.
    view = Utils.findRequiredView(source, R.id.i1, "field 'i1' and method 'OnClick'");
    viewI1 = view;
    target.i1 = Utils.castView(view, R.id.i1, "field 'i1'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.i2, "field 'i2' and method 'OnClick'");
    viewI2 = view;
    target.i2 = Utils.castView(view, R.id.i2, "field 'i2'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.i3, "field 'i3' and method 'OnClick'");
    viewI3 = view;
    target.i3 = Utils.castView(view, R.id.i3, "field 'i3'", ImageView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wode, "field 'wode' and method 'OnClick'");
    viewWode = view;
    target.wode = Utils.castView(view, R.id.wode, "field 'wode'", ImageView.class);
    // The fragment's init later installs its own listener on this same view, replacing this one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Tab3Frament target = this.target;
    // Only the first unbind succeeds; removing the listeners stops the views from holding the
    // fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.t1 = null;
    target.i1 = null;
    target.i2 = null;
    target.i3 = null;
    target.wode = null;

    viewI1.setOnClickListener(null);
    viewI1 = null;
    viewI2.setOnClickListener(null);
    viewI2 = null;
    viewI3.setOnClickListener(null);
    viewI3 = null;
    viewWode.setOnClickListener(null);
    viewWode = null;
  }
}
