/*
 * Runs a quiz screen. onCreate loads every non-blank line of the group's asset file into
 * questions, then show() draws the question at current with one button per choice. A tap calls
 * answer(), which counts a right answer, shows the verdict in result, advances current and calls
 * show() again. Once current passes the last question, the question text becomes the score.
 * current and right only ever grow, so the quiz runs forward once for each time the screen is
 * opened.
 */
package dinosaur.erooi.konglong.activty;

import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import dinosaur.erooi.konglong.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The quiz of one dinosaur group (extra type 1, 2 or 3, titled by the extra title): its questions
 * come one at a time; a tapped choice is marked right or wrong, and the score follows the last one.
 * The questions are in assets/dati/TYPE.txt, one a line: question|choice|choice...|index of the
 * right choice (from 0).
 */
public class DatiActivity extends AppCompatActivity {
    private final List<String[]> questions = new ArrayList<>();
    private int current;
    private int right;
    private TextView question;
    private TextView result;
    private LinearLayout choices;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dati);
        QMUITopBarLayout topbar = findViewById(R.id.topbar);
        topbar.setTitle(getIntent().getStringExtra("title"));
        topbar.addLeftBackImageButton().setOnClickListener(v -> finish());
        question = findViewById(R.id.question);
        result = findViewById(R.id.result);
        choices = findViewById(R.id.choices);
        // A missing type extra falls back to 1, so the path becomes dati/1.txt.
        load("dati/" + getIntent().getIntExtra("type", 1) + ".txt");
        show();
    }

    private void load(String path) {
        try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(getAssets().open(path), StandardCharsets.UTF_8))) {
            for (String line; (line = reader.readLine()) != null; ) {
                if (!line.trim().isEmpty()) {
                    // split takes a regular expression, so the bar has to be escaped to be matched
                    // literally.
                    questions.add(line.split("\\|"));
                }
            }
        } catch (IOException e) {
            // A failed read throws away any lines already loaded, so show() goes straight to the
            // score and reports 0 of 0.
            questions.clear();
        }
    }

    private void show() {
        choices.removeAllViews();
        if (current >= questions.size()) {
            question.setText(getString(R.string.dati_score, right, questions.size()));
            return;
        }
        String[] fields = questions.get(current);
        question.setText((current + 1) + ". " + fields[0]);
        // The last field counts choices from 0 while the choices start at fields[1]. For the line
        // Q|A|B|C|1 the answer is 1, which is B at fields[2]. A last field that is not a number
        // throws here.
        int answer = Integer.parseInt(fields[fields.length - 1]);
        for (int i = 1; i < fields.length - 1; i++) {
            Button choice = new Button(this);
            choice.setText(fields[i]);
            // Choice i is right when i - 1 equals the answer. In the example above that is i = 2,
            // so only the B button is marked right.
            boolean isRight = i - 1 == answer;
            String rightChoice = fields[answer + 1];
            // Each button keeps its own verdict and the right choice's text, so a tap needs no
            // lookup.
            choice.setOnClickListener(v -> answer(isRight, rightChoice));
            choices.addView(choice);
        }
    }

    private void answer(boolean isRight, String rightChoice) {
        if (isRight) {
            right++;
            result.setText(R.string.dati_right);
        } else {
            result.setText(getString(R.string.dati_wrong, rightChoice));
        }
        // Advancing before show() replaces the buttons with the next question, or with the score
        // after the last one. result still shows the verdict for the previous tap.
        current++;
        show();
    }
}
