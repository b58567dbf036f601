/*
 * Walks from the main screen to a finished quiz. Tapping the fourth tab shows a Tab3Frament page,
 * and each of its three pictures must start DatiActivity with a numeric type and a Chinese title.
 * The intent from the second picture is then used to build the quiz, so the quiz gets the same
 * extras the main screen sent. A full round is answered and its score is checked. The same page
 * and main activity are reused at the end to check the settings entry.
 */
package dinosaur.erooi.konglong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import dinosaur.erooi.konglong.activty.DatiActivity;
import dinosaur.erooi.konglong.activty.MainActivity;
import dinosaur.erooi.konglong.activty.SettingActivity;
import dinosaur.erooi.konglong.fragment.Tab3Frament;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The quiz. */
@RunWith(RobolectricTestRunner.class)
public class QuizTest {

    /**
     * Casts the view to TextView, so an id that names some other kind of view fails with a
     * ClassCastException rather than an assertion.
     */
    private static String text(DatiActivity quiz, int id) {
        return ((TextView) quiz.findViewById(id)).getText().toString();
    }

    /**
     * Clicks the first child of R.id.choices whose label equals the choice exactly. Every child is
     * cast to Button. A label that matches nothing fails the test, so a misspelt answer can't pass
     * unnoticed.
     */
    private static void choose(DatiActivity quiz, String choice) {
        ViewGroup choices = quiz.findViewById(R.id.choices);
        for (int i = 0; i < choices.getChildCount(); i++) {
            Button button = (Button) choices.getChildAt(i);
            if (button.getText().toString().equals(choice)) {
                button.performClick();
                return;
            }
        }
        throw new AssertionError("no choice " + choice);
    }

    @Test
    public void picturesOpenTheirQuizzesWhichAreScored() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Views.tapTab counts from zero, so 3 is the segment's fourth tab; the fragment lookup
        // below fails unless that tab put a Tab3Frament into the manager.
        Views.tapTab(main.findViewById(R.id.main_tabs), 3);
        View page = Views.fragment(main.getSupportFragmentManager(), Tab3Frament.class).getView();
        int[] pictures = {R.id.i1, R.id.i2, R.id.i3};
        String[] titles = {"蜥脚类", "兽脚类", "鸟臀目"};
        Intent theropods = null;
        for (int i = 0; i < pictures.length; i++) {
            Views.tap(page.findViewById(pictures[i]));
            // Each call removes the intent it returns, so every loop pass sees only the start
            // caused by its own tap. A tap that starts nothing gives null, and the next line then
            // fails with a NullPointerException.
            Intent quiz = shadowOf(main).getNextStartedActivity();
            assertEquals(DatiActivity.class.getName(), quiz.getComponent().getClassName());
            // The type is the picture's position plus one (i1 gives 1, i2 gives 2, i3 gives 3),
            // and the default of 0 makes a missing extra fail.
            assertEquals(i + 1, quiz.getIntExtra("type", 0));
            assertEquals(titles[i], quiz.getStringExtra("title"));
            // Keeps the second picture's intent (type 2, title 兽脚类) so that the quiz below is
            // built from real extras instead of a hand-made intent.
            if (i == 1) {
                theropods = quiz;
            }
        }

        DatiActivity quiz = Robolectric.buildActivity(DatiActivity.class, theropods).setup().get();
        assertTrue(Views.texts(quiz).contains("兽脚类"));
        assertEquals("1. 兽脚类恐龙大多吃什么？", text(quiz, R.id.question));
        // Traces the scoring. Answer 1 (肉) is right. Answer 2 (三根) is wrong, and the result names
        // 两根. Answer 3 (鸟类) is right. The final line reports 2 right out of 4, so 四条 counts as
        // wrong. The question text already shows number 3 right after the second choice, so the
        // next question must appear at once, without a delay the test would have to wait for.
        choose(quiz, "肉");
        assertEquals("回答正确！", text(quiz, R.id.result));
        choose(quiz, "三根");
        assertEquals("回答错误，正确答案是：两根", text(quiz, R.id.result));
        assertEquals("3. 今天的哪类动物是兽脚类恐龙的后代？", text(quiz, R.id.question));
        choose(quiz, "鸟类");
        choose(quiz, "四条");
        assertEquals("答题结束，答对 2 题，共 4 题。", text(quiz, R.id.question));
        // After the last answer no choice buttons remain, so choose would throw "no choice" for
        // any further answer.
        assertEquals(0, ((ViewGroup) quiz.findViewById(R.id.choices)).getChildCount());

        // Uses the main activity's page and intent queue again. Building the quiz started nothing
        // on main, so the next intent is the one from this tap.
        Views.tap(page.findViewById(R.id.wode));
        assertEquals(SettingActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
