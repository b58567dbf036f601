/*
 * Checks the fourth tab's page: a carousel of covers from VideoModel.getVideoTop with a caption
 * that follows the centred cover, above a three-column grid from VideoModel.getVideoDown. Tapping
 * a cover or a grid cell must start SimplePlayer for that video. Views.layout is called before any
 * rows are read, because the lists hold no child views until the screen has been measured and laid
 * out. The SimplePlayer check reads the name on screen and the URI handed to the VideoView.
 */
package dinosaur.erooi.konglong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dinosaur.erooi.konglong.activty.MainActivity;
import dinosaur.erooi.konglong.activty.SettingActivity;
import dinosaur.erooi.konglong.activty.SimplePlayer;
import dinosaur.erooi.konglong.entity.VideoModel;
import dinosaur.erooi.konglong.fragment.Tab2Frament;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The videos page and the player. */
@RunWith(RobolectricTestRunner.class)
public class VideosTest {

    /**
     * Returns the adapter position of the child whose horizontal centre lies nearest the list's
     * middle. For example, with a width of 1080 the middle is 540, so of children centred at 300,
     * 560 and 820 the one at 560 wins. The strict < keeps the earlier child on a tie. The list
     * must already hold at least one laid-out child.
     */
    private static int centred(RecyclerView covers) {
        float middle = covers.getWidth() / 2f;
        View nearest = null;
        for (int i = 0; i < covers.getChildCount(); i++) {
            View child = covers.getChildAt(i);
            if (nearest == null || Math.abs((child.getLeft() + child.getRight()) / 2f - middle)
                    < Math.abs((nearest.getLeft() + nearest.getRight()) / 2f - middle)) {
                nearest = child;
            }
        }
        return covers.getChildAdapterPosition(nearest);
    }

    /**
     * Takes main's next started intent, builds the player from it, and checks that the video's
     * name is shown and that the VideoView was given exactly the video's url.
     */
    private static void assertPlays(MainActivity main, VideoModel video) {
        Intent play = shadowOf(main).getNextStartedActivity();
        assertEquals(SimplePlayer.class.getName(), play.getComponent().getClassName());
        SimplePlayer player = Robolectric.buildActivity(SimplePlayer.class, play).setup().get();
        assertTrue(Views.texts(player).contains(video.name));
        assertEquals(video.url, shadowOf((VideoView) player.findViewById(R.id.video)).getVideoURIString());
    }

    @Test
    public void carouselGridAndPlayer() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Views.tapTab(main.findViewById(R.id.main_tabs), 2);
        // Without this pass the carousel has no children, and centred would have nothing to
        // measure.
        Views.layout(main);
        View page = Views.fragment(main.getSupportFragmentManager(), Tab2Frament.class).getView();
        List<VideoModel> top = VideoModel.getVideoTop();
        RecyclerView covers = page.findViewById(R.id.recyc);
        TextView caption = page.findViewById(R.id.name);
        assertEquals(top.size(), covers.getAdapter().getItemCount());
        assertEquals(0, centred(covers));
        assertEquals(top.get(0).name, caption.getText().toString());

        // Moves the carousel by two cover widths. The test then asserts only that the centred
        // cover is no longer the first one, and that the caption names whichever cover is centred
        // now.
        covers.scrollBy(main.getResources().getDimensionPixelSize(R.dimen.cover_width) * 2, 0);
        // Lays out again so that the children's new positions, and anything the scroll posted for
        // the caption, are settled before centred reads them.
        Views.layout(main);
        int now = centred(covers);
        assertNotEquals(0, now);
        assertEquals(top.get(now).name, caption.getText().toString());

        // The holder exists only for a row that is laid out. now was taken from a child on screen,
        // so it is present.
        Views.tap(covers.findViewHolderForAdapterPosition(now).itemView);
        assertPlays(main, top.get(now));

        RecyclerView grid = page.findViewById(R.id.list);
        List<VideoModel> down = VideoModel.getVideoDown();
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(down.size(), grid.getAdapter().getItemCount());
        // With three columns, position 1 sits in the first row, so it is laid out after the pass
        // above.
        RecyclerView.ViewHolder cell = grid.findViewHolderForAdapterPosition(1);
        assertEquals(down.get(1).name, ((TextView) cell.itemView.findViewById(R.id.name)).getText().toString());
        Views.tap(cell.itemView);
        assertPlays(main, down.get(1));

        Views.tap(page.findViewById(R.id.wode));
        assertEquals(SettingActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
