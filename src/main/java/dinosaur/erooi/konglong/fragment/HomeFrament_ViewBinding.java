package dinosaur.erooi.konglong.fragment;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.c;

import dinosaur.erooi.konglong.R;

public class HomeFrament_ViewBinding implements Unbinder {
  public HomeFrament_ViewBinding(HomeFrament target, View source) {
    target.categoryIcon1 = c.c(source, R.id.i1, "field 'i1'", ImageView.class
        );
    target.categoryIcon2 = c.c(source, R.id.i2, "field 'i2'", ImageView.class
        );
    target.categoryIcon3 = c.c(source, R.id.i3, "field 'i3'", ImageView.class
        );
    target.categoryIcon4 = c.c(source, R.id.i4, "field 'i4'", ImageView.class
        );
    target.categoryIcon5 = c.c(source, R.id.i5, "field 'i5'", ImageView.class
        );
    target.wode = c.c(source, R.id.wode, "field 'wode'", ImageView.class)
        ;
    target.list = c.c(source, R.id.list, "field 'list'", RecyclerView.class
        );
  }
}
