/*
 * Robolectric tests, using native graphics, that drive the colouring page on the main activity's
 * fifth tab with real taps and touch events. They check the canvas by drawing it into a bitmap and
 * reading pixels near its centre. The canvas is the container's first child and may be replaced,
 * so setup waits for it, and tests that switch templates or save wait for a different instance.
 * Saving is checked with the all-files app op allowed, with it refused, and with the save folder's
 * path taken by a plain file.
 */
package dinosaur.erooi.konglong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.os.Process;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import dinosaur.erooi.konglong.activty.MainActivity;
import dinosaur.erooi.konglong.fragment.Tab4Frament;
import dinosaur.erooi.konglong.util.ThisUtils;
import dinosaur.erooi.konglong.view.CustomDoodleView;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;

/** The colouring board. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DoodleTest {
    /**
     * The sixth paint colour. paintRedAtSize30 taps the swatch at adapter position 5 and expects
     * this colour on the colour button and under the stroke.
     */
    private static final int RED = ThisUtils.getColors()[5];

    private MainActivity main;
    private View page;

    @Before
    public void openDrawingPage() throws Exception {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Views.tapTab(main.findViewById(R.id.main_tabs), 4);
        Views.layout(main);
        page = Views.fragment(main.getSupportFragmentManager(), Tab4Frament.class).getView();
        // Null as the old canvas means any canvas will do.
        awaitCanvas(null);
        ShadowEnvironment.addExternalDir("storage");
    }

    /** All-files access is an app op that the user turns on or off on the system's screen. */
    private void allFilesAccess(int mode) {
        shadowOf(main.getSystemService(AppOpsManager.class)).setMode(
                AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), main.getPackageName(), mode);
    }

    private CustomDoodleView canvas() {
        ViewGroup container = page.findViewById(R.id.fl_doodle_container);
        // Null until the page has put a canvas into its container.
        return container.getChildCount() == 0 ? null : (CustomDoodleView) container.getChildAt(0);
    }

    private void awaitCanvas(CustomDoodleView old) throws Exception {
        // Done only when a canvas exists and is not the instance passed in, so after a switch or a
        // save this waits for the replacement.
        Views.await(() -> canvas() != null && canvas() != old);
        Views.layout(main);
    }

    private void stroke() {
        CustomDoodleView canvas = canvas();
        // The stroke runs along the horizontal centre line from x = 10 to width - 10 in steps of
        // 10. It crosses the pixel middlePixel reads. At width 720, the moves land at 10, 20, …
        // 710 and the up at 710.
        float y = canvas.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        canvas.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, y, 0));
        for (int x = 10; x <= canvas.getWidth() - 10; x += 10) {
            canvas.dispatchTouchEvent(MotionEvent.obtain(now, now + x, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        // The up event ends the stroke. That is when CustomDoodleView reports editing off and, the
        // first time, dirty.
        canvas.dispatchTouchEvent(MotionEvent.obtain(now, now + 5000, MotionEvent.ACTION_UP, canvas.getWidth() - 10, y, 0));
    }

    private int middlePixel() {
        return middlePixel(0);
    }

    /**
     * Renders the whole canvas into a new bitmap and reads the pixel at its centre, moved down by
     * below pixels.
     */
    private int middlePixel(int below) {
        CustomDoodleView canvas = canvas();
        Bitmap shown = Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(), Bitmap.Config.ARGB_8888);
        canvas.draw(new Canvas(shown));
        return shown.getPixel(canvas.getWidth() / 2, canvas.getHeight() / 2 + below);
    }

    private void paintRedAtSize30() {
        Views.tap(page.findViewById(R.id.qib_tab1));
        RecyclerView colours = page.findViewById(R.id.rv);
        Views.layout(main);
        Views.tap(colours.findViewHolderForAdapterPosition(5).itemView);
        ((SeekBar) page.findViewById(R.id.sb_paint)).setProgress(20);
    }

    @Test
    public void paintDrawsAndTheEraserTakesItAway() {
        // The blank template's middle pixel, taken before any paint, is what the eraser must bring
        // back.
        int blank = middlePixel();
        paintRedAtSize30();
        assertTrue(page.findViewById(R.id.qib_tab1).isSelected());
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_paint).getVisibility());
        assertEquals(RED, ((ColorDrawable) page.findViewById(R.id.btn_choose_color).getBackground()).getColor());
        // Progress 20 is expected to read as a paint size of 30.
        assertEquals("30", ((TextView) page.findViewById(R.id.tv_paint_size)).getText().toString());
        stroke();
        assertEquals(RED, middlePixel());

        Views.tap(page.findViewById(R.id.qib_tab3));
        assertTrue(page.findViewById(R.id.qib_tab3).isSelected());
        assertFalse(page.findViewById(R.id.qib_tab1).isSelected());
        assertEquals(View.GONE, page.findViewById(R.id.ll_paint).getVisibility());
        ((SeekBar) page.findViewById(R.id.sb_rubber)).setProgress(30);
        stroke();
        assertEquals(blank, middlePixel());
    }

    @Test
    public void anotherTemplateOverADrawingSwitchesOnlyOnConfirm() throws Exception {
        paintRedAtSize30();
        stroke();
        CustomDoodleView drawn = canvas();

        // The first pass answers cancel and the second confirm. After the cancel the drawing must
        // stay, and only the confirm replaces the canvas, which awaitCanvas(drawn) then waits for.
        for (String answer : new String[]{"取消", "确定"}) {
            Views.tap(page.findViewById(R.id.btn_choose_model));
            Views.layout(main);
            RecyclerView models = (RecyclerView) Views.findById(R.id.recycler_model);
            // The template sheet's list is measured and laid out by hand, 720 wide, so that
            // position 2 has a view holder to tap.
            models.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST));
            models.layout(0, 0, 720, models.getMeasuredHeight());
            Views.tap(models.findViewHolderForAdapterPosition(2).itemView);
            // A stroke is on the canvas, so choosing another template must ask first.
            assertTrue(Views.windowTexts().contains("当前有正在编辑的模板，是否确定切换？"));
            Views.tapText(answer);
        }
        awaitCanvas(drawn);
        // The canvas now shows the new template, and its middle no longer holds the paint colour.
        assertNotEquals(RED, middlePixel());
    }

    @Test
    public void saveWithNothingDrawnSaysSo() {
        // Nothing has been drawn, so save only shows a message and writes nothing.
        Views.tap(page.findViewById(R.id.topbar_right_btn));
        assertTrue(Views.windowTexts().contains("您还未开始绘制！"));
    }

    @Test
    public void saveWithThePermissionWritesTheDrawingAndReloadsTemplateZero() throws Exception {
        allFilesAccess(AppOpsManager.MODE_ALLOWED);
        paintRedAtSize30();
        stroke();
        CustomDoodleView drawn = canvas();
        Views.tap(page.findViewById(R.id.topbar_right_btn));

        File folder = new File(App.getContext().getSavePath());
        // A successful save leaves exactly one file in the save folder and loads a new canvas.
        Views.await(() -> folder.list() != null && folder.list().length == 1);
        awaitCanvas(drawn);
        File saved = folder.listFiles()[0];
        byte[] png = Files.readAllBytes(saved.toPath());
        Bitmap picture = BitmapFactory.decodeByteArray(png, 0, png.length);
        boolean hasStroke = false;
        // Any pixel of the paint colour along the saved picture's middle row shows that the stroke
        // was saved.
        for (int x = 0; x < picture.getWidth() && !hasStroke; x++) {
            hasStroke = picture.getPixel(x, picture.getHeight() / 2) == RED;
        }
        assertTrue(hasStroke);
        assertNotEquals(RED, middlePixel());
        // The paint tab stays on over the reloaded template, with its size of 30.
        stroke();
        // The stroke is 30 wide, so a pixel 10 below its centre line still falls inside it.
        assertEquals(RED, middlePixel(10));
    }

    @Test
    public void saveThatCannotWriteSaysSoAndKeepsTheDrawing() throws Exception {
        allFilesAccess(AppOpsManager.MODE_ALLOWED);
        File folder = new File(App.getContext().getSavePath());
        folder.getParentFile().mkdirs();
        // A plain file at the save folder's path keeps the folder from being made, so the write
        // fails.
        assertTrue(folder.createNewFile());
        paintRedAtSize30();
        stroke();
        Views.tap(page.findViewById(R.id.topbar_right_btn));

        Views.await(() -> Views.windowTexts().contains("保存失败！"));
        // Once the failure message is showing, the progress message must be gone.
        assertFalse(Views.windowTexts().contains("正在保存..."));
        // A failed save leaves the drawing on the canvas.
        assertEquals(RED, middlePixel());
    }

    @Test
    public void saveWithoutThePermissionWritesNothing() throws Exception {
        allFilesAccess(AppOpsManager.MODE_ERRORED);
        paintRedAtSize30();
        stroke();
        Views.tap(page.findViewById(R.id.topbar_right_btn));

        // With the app op refused, save opens the system's all-files access screen for a result
        // instead of writing.
        Intent asked = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, asked.getAction());
        // The user backs out of that screen, so the folder is never made and the drawing stays.
        shadowOf(main).receiveResult(asked, android.app.Activity.RESULT_CANCELED, null);
        Views.layout(main);
        assertFalse(new File(App.getContext().getSavePath()).exists());
        assertEquals(RED, middlePixel());
    }
}
