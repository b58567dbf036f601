/*
 * Fills Tab2Frament's four view fields from the inflated layout and sets them back to null in
 * unbind. No listeners are attached here; the fragment sets its own on these views in init.
 */
package dinosaur.erooi.konglong.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dinosaur.erooi.konglong.R;
import dinosaur.erooi.konglong.view.RecyclerCoverFlow;

public class Tab2Frament_ViewBinding implements Unbinder {
  private Tab2Frament target;

  public Tab2Frament_ViewBinding(Tab2Frament target, View source) {
    this.target = target;
    // Each lookup throws if the id is missing from source or the view is of another class.
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.recyc = Utils.findRequiredViewAsType(source, R.id.recyc, "field 'recyc'", RecyclerCoverFlow.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.wode = Utils.findRequiredViewAsType(source, R.id.wode, "field 'wode'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Tab2Frament target = this.target;
    // Calling unbind a second time throws here rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
    target.recyc = null;
    target.name = null;
    target.wode = null;
  }
}
