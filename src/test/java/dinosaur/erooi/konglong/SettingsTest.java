/*
 * Checks the settings screen and the feedback form. Each settings entry must start its own screen.
 * The privacy policy and the user agreement both open PrivacyActivity, and only the intent each
 * entry sends decides which document is shown. That is why the captured intents, not fresh ones,
 * are used to build both screens. The feedback test goes by the latest toast and by whether the
 * activity is finishing.
 */
package dinosaur.erooi.konglong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import dinosaur.erooi.konglong.activty.FeedbackActivity;
import dinosaur.erooi.konglong.activty.PrivacyActivity;
import dinosaur.erooi.konglong.activty.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Settings, feedback and the two documents. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * Taps the view and returns the intent it started, which also removes that intent from the
     * queue. Checks must therefore follow the order of the taps, and a tap that starts nothing
     * returns null.
     */
    private static Intent tap(Activity activity, int id) {
        Views.tap(activity.findViewById(id));
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void eachEntryOpensItsScreen() {
        Activity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertTrue(Views.texts(settings).contains("个人中心"));

        assertEquals(FeedbackActivity.class.getName(), tap(settings, R.id.feedback).getComponent().getClassName());
        // Both documents go to the same class, so the intents are kept. Their extras are all that
        // tells the two screens apart.
        Intent privacy = tap(settings, R.id.layoutPrivacy);
        assertEquals(PrivacyActivity.class.getName(), privacy.getComponent().getClassName());
        Intent agreement = tap(settings, R.id.policy);
        assertEquals(PrivacyActivity.class.getName(), agreement.getComponent().getClassName());

        Activity privacyScreen = Robolectric.buildActivity(PrivacyActivity.class, privacy).setup().get();
        Activity agreementScreen = Robolectric.buildActivity(PrivacyActivity.class, agreement).setup().get();
        assertTrue(Views.texts(privacyScreen).contains("隐私政策"));
        assertTrue(Views.texts(agreementScreen).contains("用户协议"));
        // Different body text shows that the intent chooses the content itself, not only the
        // heading found above.
        assertNotEquals(((TextView) privacyScreen.findViewById(R.id.content)).getText().toString(),
                ((TextView) agreementScreen.findViewById(R.id.content)).getText().toString());
    }

    @Test
    public void feedbackRefusesEmptyTextAndClosesOnText() {
        Activity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        // With the box still empty, the click must only show a toast and leave the screen open.
        feedback.findViewById(R.id.submit).performClick();
        assertEquals("请先输入反馈内容", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());

        ((EditText) feedback.findViewById(R.id.content)).setText("恐龙真有趣");
        feedback.findViewById(R.id.submit).performClick();
        assertEquals("感谢您的反馈！", ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isFinishing());
    }
}
