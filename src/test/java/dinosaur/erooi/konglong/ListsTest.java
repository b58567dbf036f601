/*
 * Robolectric tests for the list pages. Each RecyclerView row holds two cells, so a list of n
 * items shows n / 2 rows. Tapping a cell is expected to start ArticleDetailActivity, and the wode
 * view to start SettingActivity. The dinosaur page's lists are found among its child fragments by
 * their type argument. The animal page swaps one list between five categories on icon taps, and
 * the tapped icon's background switches from its buan drawable to its an drawable.
 */
package dinosaur.erooi.konglong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import dinosaur.erooi.konglong.activty.ArticleDetailActivity;
import dinosaur.erooi.konglong.activty.MainActivity;
import dinosaur.erooi.konglong.activty.SettingActivity;
import dinosaur.erooi.konglong.entity.DataModel;
import dinosaur.erooi.konglong.fragment.HomeFrament;
import dinosaur.erooi.konglong.fragment.HomeSubFrament;
import dinosaur.erooi.konglong.fragment.Main1Frament;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The dinosaur lists, the animal categories and the article screen. */
@RunWith(RobolectricTestRunner.class)
public class ListsTest {

    /**
     * Each row's item view is a group of cells, each with its own name text.
     */
    private static String cellName(RecyclerView list, int row, int cell) {
        ViewGroup cells = (ViewGroup) list.findViewHolderForAdapterPosition(row).itemView;
        return ((TextView) cells.getChildAt(cell).findViewById(R.id.name)).getText().toString();
    }

    private static void assertRowsOf(List<DataModel> items, RecyclerView list) {
        // Two items to a row, with integer division, so 7 items would give 3 rows and the odd item
        // none.
        assertEquals(items.size() / 2, list.getAdapter().getItemCount());
        assertEquals(items.get(0).name, cellName(list, 0, 0));
        assertEquals(items.get(1).name, cellName(list, 0, 1));
    }

    /**
     * Only attached HomeSubFrament children are searched. If none has the type, the test fails
     * with an AssertionError.
     */
    private static RecyclerView subList(Main1Frament dinosaurs, int type) {
        for (Fragment sub : dinosaurs.getChildFragmentManager().getFragments()) {
            if (sub instanceof HomeSubFrament && sub.requireArguments().getInt("type") == type) {
                return sub.requireView().findViewById(R.id.list);
            }
        }
        throw new AssertionError("no list of type " + type);
    }

    @Test
    public void dinosaurListsOpenTheirArticles() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Views.layout(main);
        Main1Frament dinosaurs = Views.fragment(main.getSupportFragmentManager(), Main1Frament.class);
        View page = dinosaurs.getView();
        RecyclerView meat = subList(dinosaurs, 1);
        assertRowsOf(DataModel.getHome1(), meat);

        // Scrolled first so that row 2 is laid out and has a view holder.
        meat.scrollToPosition(2);
        Views.layout(main);
        // Cell 0 of row 2 is item index 4, the fifth item. The detail screen's text is then
        // compared with rou/5.txt.
        Views.tap(((ViewGroup) meat.findViewHolderForAdapterPosition(2).itemView).getChildAt(0));
        Intent article = shadowOf(main).getNextStartedActivity();
        assertEquals(ArticleDetailActivity.class.getName(), article.getComponent().getClassName());
        // The started intent is replayed into a real ArticleDetailActivity to check what it shows.
        Activity detail = Robolectric.buildActivity(ArticleDetailActivity.class, article).setup().get();
        assertTrue(Views.texts(detail).contains("异特龙"));
        try (InputStream in = detail.getAssets().open("rou/5.txt")) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            assertEquals(text, ((TextView) detail.findViewById(R.id.content)).getText().toString());
        }

        // The dinosaur page's second tab moves its pager to page 1, the type-2 list.
        Views.tapTab(page.findViewById(R.id.tabs), 1);
        Views.layout(main);
        assertEquals(1, ((ViewPager) page.findViewById(R.id.pager)).getCurrentItem());
        assertRowsOf(DataModel.getHome2(), subList(dinosaurs, 2));

        Views.tap(page.findViewById(R.id.wode));
        assertEquals(SettingActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void categoryIconsSwitchTheAnimalList() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Views.tapTab(main.findViewById(R.id.main_tabs), 1);
        Views.layout(main);
        assertEquals(1, ((ViewPager) main.findViewById(R.id.main_pager)).getCurrentItem());
        View page = Views.fragment(main.getSupportFragmentManager(), HomeFrament.class).getView();
        RecyclerView list = page.findViewById(R.id.list);
        assertRowsOf(DataModel.getData(), list);

        int[] icons = {R.id.i1, R.id.i2, R.id.i3, R.id.i4, R.id.i5};
        List<List<DataModel>> categories = List.of(DataModel.getData(), DataModel.getDier(),
                DataModel.getDisan(), DataModel.getDisi(), DataModel.getDiwu());
        // Taps run from the last icon to the first, so every tap changes the selection, even the
        // final one back to the first category.
        for (int i = icons.length - 1; i >= 0; i--) {
            Views.tap(page.findViewById(icons[i]));
            Views.layout(main);
            assertRowsOf(categories.get(i), list);
            for (int j = 0; j < icons.length; j++) {
                // The name of the resource each background was made from shows which icon is on:
                // the tapped one is an plus its number, and the rest are buan plus their numbers.
                String name = main.getResources().getResourceEntryName(
                        shadowOf(page.findViewById(icons[j]).getBackground()).getCreatedFromResId());
                assertEquals((i == j ? "an" : "buan") + (j + 1), name);
            }
        }

        // After the loop the first category is shown again. Row 1, cell 1 is its item at index 3,
        // whose mingzi and lianjie extras are checked.
        Views.tap(((ViewGroup) list.findViewHolderForAdapterPosition(1).itemView).getChildAt(1));
        Intent article = shadowOf(main).getNextStartedActivity();
        assertEquals("貂", article.getStringExtra("mingzi"));
        assertEquals("f4", article.getStringExtra("lianjie"));

        Views.tap(page.findViewById(R.id.wode));
        assertEquals(SettingActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
