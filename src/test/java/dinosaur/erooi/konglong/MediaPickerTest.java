/*
 * Robolectric tests for the media picker on the main activity's sixth tab. A content provider
 * registered under the media authority answers every query with fixed rows. A test taps a button
 * on the test page and builds PickerMediaActivity from the intent that was started. It then taps
 * rows and confirm, and feeds the picker's result code and intent back to the main activity, whose
 * window texts show what was picked.
 */
package dinosaur.erooi.konglong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import dinosaur.erooi.konglong.activty.MainActivity;
import dinosaur.erooi.konglong.activty.PickerMediaActivity;
import dinosaur.erooi.konglong.fragment.TestFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** The media picker, over a device whose media provider this test plays. */
@RunWith(RobolectricTestRunner.class)
public class MediaPickerTest {

    /** The device's media: three pictures, two videos and two audio files. */
    public static class DeviceMedia extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            String kind = uri.getPathSegments().get(1);
            int count = kind.equals("images") ? 3 : 2;
            // MatrixCursor needs one value per column, so the picker's projection must have
            // exactly two columns: a path, then a name.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (int i = 1; i <= count; i++) {
                String name = kind + i;
                // Row 2 of images becomes path /storage/emulated/0/images/images2 with name
                // images2.
                cursor.addRow(new Object[]{"/storage/emulated/0/" + kind + "/" + name, name});
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private MainActivity main;
    private View page;

    @Before
    public void openTestPage() {
        ProviderInfo media = new ProviderInfo();
        // Registered under this authority, the provider receives the picker's media queries in
        // place of the real media provider.
        media.authority = "media";
        Robolectric.buildContentProvider(DeviceMedia.class).create(media);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The three media read permissions are granted before any pick.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO);
        Views.tapTab(main.findViewById(R.id.main_tabs), 5);
        page = Views.fragment(main.getSupportFragmentManager(), TestFragment.class).getView();
    }

    /** Taps the button, picks those rows in the picker, confirms, and hands the answer back. */
    private void pick(int button, int... rows) {
        Views.tap(page.findViewById(button));
        // The tap starts the picker for a result, and the shadow only records the intent, so the
        // picker is built from it by hand.
        ShadowActivity.IntentForResult asked = shadowOf(main).getNextStartedActivityForResult();
        PickerMediaActivity picker = Robolectric.buildActivity(PickerMediaActivity.class, asked.intent).setup().get();
        Views.layout(picker);
        RecyclerView list = picker.findViewById(R.id.list);
        for (int row : rows) {
            Views.tap(list.findViewHolderForAdapterPosition(row).itemView);
        }
        Views.tap(picker.findViewById(R.id.topbar_right_btn));
        // Confirm with a valid selection finishes the picker and sets its result.
        assertTrue(picker.isFinishing());
        // Hands the picker's recorded result back to the main activity as the answer to that same
        // request.
        shadowOf(main).receiveResult(asked.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        Views.layout(main);
    }

    @Test
    public void picksAreShownOnTheTopBarAndBackingOutShowsNothing() {
        Views.tap(page.findViewById(R.id.pickPicture));
        ShadowActivity.IntentForResult asked = shadowOf(main).getNextStartedActivityForResult();
        shadowOf(main).receiveResult(asked.intent, Activity.RESULT_CANCELED, null);
        // A cancelled pick shows neither a path nor a count.
        assertFalse(Views.windowTexts().stream().anyMatch(text -> text.startsWith("/storage") || text.startsWith("选择了")));

        pick(R.id.pickPicture, 1);
        // Row 1 is the second image, so its path ends in images2.
        assertTrue(Views.windowTexts().contains("/storage/emulated/0/images/images2"));
        pick(R.id.pickPictures, 0, 2);
        assertTrue(Views.windowTexts().contains("选择了2张图片"));
        pick(R.id.pickVideos, 0, 1);
        assertTrue(Views.windowTexts().contains("选择了2个视频"));
        pick(R.id.pickAudios, 1);
        assertTrue(Views.windowTexts().contains("选择了1个音频"));
    }

    @Test
    public void thePickerHoldsToItsLimits() {
        // pickPicture opens a picker that lists the three images and allows one pick.
        Views.tap(page.findViewById(R.id.pickPicture));
        PickerMediaActivity picker = Robolectric.buildActivity(PickerMediaActivity.class,
                shadowOf(main).getNextStartedActivityForResult().intent).setup().get();
        Views.layout(picker);
        RecyclerView list = picker.findViewById(R.id.list);
        assertEquals(3, list.getAdapter().getItemCount());

        Views.tap(picker.findViewById(R.id.topbar_right_btn));
        // With nothing chosen, confirm leaves the picker open.
        assertFalse(picker.isFinishing());
        Views.tap(list.findViewHolderForAdapterPosition(0).itemView);
        Views.tap(list.findViewHolderForAdapterPosition(1).itemView);
        // A second pick past the limit is refused with a toast, and the first pick is kept.
        assertEquals("最多只能选择 1 个", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        Views.tap(picker.findViewById(R.id.topbar_right_btn));
        assertTrue(picker.isFinishing());
        // The result intent carries exactly the one kept item.
        assertEquals(1, shadowOf(picker).getResultIntent().getParcelableArrayListExtra("PickerMedia").size());
    }
}
