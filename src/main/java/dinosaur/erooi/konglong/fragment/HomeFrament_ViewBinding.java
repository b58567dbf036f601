/*
 * Connects HomeFrament's annotated view fields to the views of its inflated layout and releases
 * them again. The constructor finds each id under source and assigns it to the matching field on
 * target. unbind nulls every field and may run only once per binding.
 */
package dinosaur.erooi.konglong.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dinosaur.erooi.konglong.R;

public class HomeFrament_ViewBinding implements Unbinder {
  private HomeFrament target;

  /**
   * findRequiredViewAsType throws when the id is absent or the view is not of the given class. The
   * quoted text names the field in that error message.
   */
  public HomeFrament_ViewBinding(HomeFrament target, View source) {
    this.target = target;
    target.categoryIcon1 = Utils.findRequiredViewAsType(source, R.id.i1, "field 'i1'", ImageView.class
        );
    target.categoryIcon2 = Utils.findRequiredViewAsType(source, R.id.i2, "field 'i2'", ImageView.class
        );
    target.categoryIcon3 = Utils.findRequiredViewAsType(source, R.id.i3, "field 'i3'", ImageView.class
        );
    target.categoryIcon4 = Utils.findRequiredViewAsType(source, R.id.i4, "field 'i4'", ImageView.class
        );
    target.categoryIcon5 = Utils.findRequiredViewAsType(source, R.id.i5, "field 'i5'", ImageView.class
        );
    target.wode = Utils.findRequiredViewAsType(source, R.id.wode, "field 'wode'", ImageView.class)
        ;
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class
        );
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFrament target = this.target;
    // A second unbind throws instead of doing nothing, because the first call already nulled
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to its views, so the destroyed view tree
    // is no longer held by the fragment.
    target.categoryIcon1 = null;
    target.categoryIcon2 = null;
    target.categoryIcon3 = null;
    target.categoryIcon4 = null;
    target.categoryIcon5 = null;
    target.wode = null;
    target.list = null;
  }
}
