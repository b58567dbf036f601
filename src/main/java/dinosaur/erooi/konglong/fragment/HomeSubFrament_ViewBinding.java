package dinosaur.erooi.konglong.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.b.c;

import dinosaur.erooi.konglong.R;

public class HomeSubFrament_ViewBinding implements Unbinder {
  public HomeSubFrament_ViewBinding(HomeSubFrament target, View source) {
    target.list = c.c(source, R.id.list, "field 'list'", RecyclerView.class
        );
  }
}
