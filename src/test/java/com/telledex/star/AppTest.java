/*
 * Robolectric tests that drive MainActivity and QuizActivity through their real layouts and the
 * question.json asset. Each test gets a MainActivity from the field initializer, so it checks the
 * list and preferences that startup produced.
 */
package com.telledex.star;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;

import java.io.InputStreamReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    private MainActivity main = Robolectric.setupActivity(MainActivity.class);

    private TextView act(int index) {
        // getChildAt gives null past the last child, which lets the tests prove there are exactly
        // three acts.
        return (TextView) main.<ViewGroup>findViewById(R.id.recycler_act).getChildAt(index);
    }

    @Test
    public void startShowsActsAndSavesFirstValuesOnce() {
        assertFalse(main.getSupportActionBar().isShowing());
        assertEquals("3장", act(2).getText());
        assertNull(act(3));
        ObscuredSharedPreferences prefs = ObscuredSharedPreferences.getPrefs(main, main.save_tag, 0);
        // Joining the three ints as text makes "130" mean init 1, coin 3 and round 0; round's
        // default of 9 would show if round had not been saved.
        assertEquals("130", "" + prefs.getInt("init", 0) + prefs.getInt("coin", 0) + prefs.getInt("round", 9));
        // The raw string under coin must not be a plain "3", which shows the value is stored
        // encoded.
        assertNotEquals("3", main.getSharedPreferences(main.save_tag, 0).getString("coin", "3"));
        prefs.edit().putInt("coin", 5).commit();
        // A second startup must keep coin at 5, so the starting values are written only once.
        Robolectric.setupActivity(MainActivity.class);
        assertEquals(5, prefs.getInt("coin", 0));
    }

    @Test
    public void tapStartsQuizAndResultReloadsActs() {
        // Tapping the button at index 1 must start QuizActivity with actNumber 2.
        act(1).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(QuizActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(2, intent.getIntExtra("actNumber", 0));
        shadowOf(main).receiveResult(intent, Activity.RESULT_OK, null);
        // Runs pending main-thread work so the act list reloaded after the result is laid out
        // before it is read.
        shadowOf(main.getMainLooper()).idle();
        assertEquals("3장", act(2).getText());
        assertNull(act(3));
    }

    @Test
    public void questionReadsWholeFile() throws Exception {
        InputStreamReader reader = new InputStreamReader(main.getAssets().open("question.json"), "UTF-8");
        assertEquals("Question{6} System : 별 퀴즈", new Gson().fromJson(reader, Question.class).toString());
    }

    @Test
    public void quizPlaysOneAct() {
        QuizActivity quiz = Robolectric.buildActivity(QuizActivity.class, new Intent().putExtra("actNumber", 2)).setup().get();
        TextView answer = quiz.findViewById(R.id.edit_answer);
        TextView check = quiz.findViewById(R.id.button_check);
        assertEquals("별 퀴즈 2장", quiz.getSupportActionBar().getTitle());
        // An empty answer must only show the toast, leaving the first question on screen.
        check.performClick();
        assertEquals("하늘 색?", quiz.<TextView>findViewById(R.id.text_question).getText().toString());
        // The padded answer is trimmed and passes the first question, and the activity keeps
        // running because a second question remains.
        answer.setText(" 파랑 ");
        check.performClick();
        assertFalse(quiz.isFinishing());
        answer.setText("6");
        check.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(quiz).getResultCode());
        assertTrue(quiz.isFinishing());
    }
}
