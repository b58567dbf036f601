/*
 * A Robolectric test on a fixed 360 × 640 dp xhdpi screen with native graphics. It finds the
 * launcher activity through the package manager, starts it, and checks that App.getContext returns
 * the application instance. It then renders the window to a PNG and taps the six tabs from last to
 * first. For each tab it checks the pager's page, the fragment class the adapter gives for it, and
 * that the fragment is resumed.
 */
package dinosaur.erooi.konglong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.qmuiteam.qmui.widget.tab.QMUITabSegment;

import dinosaur.erooi.konglong.fragment.HomeFrament;
import dinosaur.erooi.konglong.fragment.Main1Frament;
import dinosaur.erooi.konglong.fragment.Tab2Frament;
import dinosaur.erooi.konglong.fragment.Tab3Frament;
import dinosaur.erooi.konglong.fragment.Tab4Frament;
import dinosaur.erooi.konglong.fragment.TestFragment;

import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start: the manifest's launcher opens, a picture of its first screen goes to
 * target/main-activity.png, and each of its pages is reached by a tap on its tab.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MainActivityTest {

    @Test
    public void launcherOpensWithItsPages() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        // The activity is found from the manifest's launcher entry, so the test follows whichever
        // activity that entry names.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();

        // Reference equality: App.getContext must hand back the very application instance
        // Robolectric created.
        assertTrue(App.getContext() == app);

        View decor = activity.getWindow().getDecorView();
        // At xhdpi one dp is two pixels, so the picture is about 720 × 1280.
        Bitmap picture = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(picture));
        // A relative path, so the target folder must already exist in the working directory,
        // because FileOutputStream does not create folders.
        try (FileOutputStream out = new FileOutputStream("target/main-activity.png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        QMUITabSegment tabs = activity.findViewById(R.id.main_tabs);
        ViewPager pager = activity.findViewById(R.id.main_pager);
        List<Class<?>> pages = Arrays.asList(Main1Frament.class, HomeFrament.class, Tab2Frament.class,
                Tab3Frament.class, Tab4Frament.class, TestFragment.class);
        assertEquals(pages.size(), tabs.getTabCount());
        // Last to first, so every tap moves the pager off its current page, even the final tap
        // back to page 0, where the app starts.
        for (int i = pages.size() - 1; i >= 0; i--) {
            Views.tapTab(tabs, i);
            assertEquals(i, pager.getCurrentItem());
            Fragment page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(i);
            assertEquals(pages.get(i), page.getClass());
            assertTrue(page.isResumed());
        }
    }
}
