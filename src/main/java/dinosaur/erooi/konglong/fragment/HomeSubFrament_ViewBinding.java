/*
 * Binds HomeSubFrament's list field to the RecyclerView with id list under source, throwing if
 * that view is missing or of another type. unbind clears the field and throws if it is called a
 * second time.
 */
package dinosaur.erooi.konglong.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dinosaur.erooi.konglong.R;

public class HomeSubFrament_ViewBinding implements Unbinder {
  private HomeSubFrament target;

  public HomeSubFrament_ViewBinding(HomeSubFrament target, View source) {
    this.target = target;
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class
        );
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeSubFrament target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.list = null;
  }
}
