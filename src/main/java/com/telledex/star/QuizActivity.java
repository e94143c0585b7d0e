/*
 * Runs the quiz for one act. onCreate parses question.json from assets with Gson and keeps, in
 * file order, the entries whose round text equals the actNumber extra, which defaults to 1. The
 * title joins the first system fulltitle with the act's title. showQuestion shows the entry at
 * mIndex, and checkAnswer advances mIndex only on a matching answer. After the last entry the
 * activity finishes with RESULT_OK.
 */
package com.telledex.star;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.util.ArrayList;

public class QuizActivity extends AppCompatActivity {

    private ArrayList<QuestionElement> mQuestions = new ArrayList<>();
    private int mIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz);
        findViewById(R.id.button_check).setOnClickListener(v -> checkAnswer());

        int actNumber = getIntent().getIntExtra("actNumber", 1);
        ItemAct item = new ItemAct();
        item.setAct(actNumber);
        try {
            Question question = new Gson().fromJson(new InputStreamReader(getAssets().open("question.json"), "UTF-8"), Question.class);
            setTitle(question.getSystem()[0].getFulltitle() + " " + item.getTitle());
            for(QuestionElement element : question.getQuestion()){
                if(String.valueOf(actNumber).equals(element.getRound())){
                    mQuestions.add(element);
                }
            }
        }catch(Exception e){
            // When reading or parsing fails, the kept list may be empty, and then showQuestion
            // finishes at once with RESULT_OK.
            e.printStackTrace();
        }
        showQuestion();
    }

    private void showQuestion(){
        if(mIndex == mQuestions.size()){
            setResult(RESULT_OK);
            finish();
            return;
        }
        ((TextView)findViewById(R.id.text_question)).setText(mQuestions.get(mIndex).getQuestion());
        ((EditText)findViewById(R.id.edit_answer)).setText("");
    }

    private void checkAnswer(){
        // Only the typed text is trimmed, and the comparison is exact, so " 7 " matches a stored
        // "7" but not " 7".
        if(((EditText)findViewById(R.id.edit_answer)).getText().toString().trim().equals(mQuestions.get(mIndex).getAnswer())){
            mIndex++;
            showQuestion();
        }else{
            Toast.makeText(this, R.string.quiz_wrong, Toast.LENGTH_SHORT).show();
        }
    }
}
