/*
 * Shows a two-column grid with one button per act, taking the act count from the round of the last
 * question in the bundled question.json asset. On creation it binds the save tag, hides the action
 * bar, seeds first-run preferences, initializes ads and fills the list. The adapter is given this
 * activity, so quizShow can be reached from it. quizShow opens the quiz for an act, and any
 * returning result rebuilds the act list through updateDB.
 */
package com.telledex.star;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.ButterKnife;

import com.google.android.gms.ads.MobileAds;
import com.google.gson.Gson;

import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class MainActivity extends AppCompatActivity {

    /**
     * Backing list handed to the adapter; updateDB clears and refills this same list rather than
     * replacing it.
     */
    private ArrayList<ItemAct> mArrayList;
    private GridLayoutManager mGridLayoutManager;
    private RoundAdapter mAdapter;
    private RecyclerView mRecyclerView;

    @BindString(R.string.app_save_tag) String save_tag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Must run before initAppSetting, which uses save_tag as the preferences name.
        ButterKnife.bind(this);

        ActionBar actionBar = getSupportActionBar();
        if(actionBar != null) {
            actionBar.hide();
        }

        initAppSetting();

        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");

        mRecyclerView = findViewById(R.id.recycler_act);
        mGridLayoutManager = new GridLayoutManager(this, 2);
        mRecyclerView.setLayoutManager(mGridLayoutManager);
        mArrayList = new ArrayList<>();
        // 라운드수 만큼 버튼 생성
        ArrayList<QuestionElement> questions = getQuestion();
        // Assumes the last question has the highest round, stored as a decimal string: for example
        // "5" gives acts 1 to 5. An empty list makes get(-1) throw.
        int maxAct = Integer.parseInt( questions.get(questions.size()-1).getRound() );
        for(int i = 1 ; i < maxAct+1 ; i++){
            ItemAct item = new ItemAct();
            item.setAct(i);
            mArrayList.add(item);
        }
        mAdapter = new RoundAdapter(mArrayList);
        mAdapter.context = this;
        mAdapter.ownerActivity = this;
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Reloads regardless of request or result code.
        super.onActivityResult(requestCode, resultCode, data);
        //데이터 리로드
        updateDB();
    }

    void updateDB(){
        //초기화
        mArrayList.clear();

        ArrayList<QuestionElement> questions = getQuestion();

        // Act 버튼을 만든다
        final int maxAct = Integer.parseInt( questions.get(questions.size()-1).getRound() );
        for(int i = 1 ; i < maxAct+1 ; i++){
            ItemAct item = new ItemAct();
            item.setAct(i);
            mArrayList.add(item);
        }
        mAdapter.notifyDataSetChanged();

    }

    private void initAppSetting(){
        ObscuredSharedPreferences prefs = ObscuredSharedPreferences.getPrefs(this, save_tag, Context.MODE_PRIVATE);
        // A missing init key reads as 0, so only the first launch seeds 3 coins and round 0; each
        // put is committed separately.
        if( prefs.getInt("init", 0) == 0 ) {
            prefs.edit().putInt("init", 1).commit();
            prefs.edit().putInt("coin", 3).commit();
            prefs.edit().putInt("round", 0).commit();
        }
    }

    private ArrayList<QuestionElement> getQuestion(){

        ArrayList<QuestionElement> output = new ArrayList<>();

        Gson gson = new Gson();

        try {
            InputStream is = getAssets().open("question.json");

            // Sizes the buffer from available() and reads once, so the whole asset is expected to
            // arrive in a single read.
            int size = is.available();
            byte[] buffer = new byte[size];

            is.read(buffer);
            is.close();

            String json_string = new String(buffer, "UTF-8");
            JSONObject jsonObject = new JSONObject(json_string);
            JSONArray jsonArray = jsonObject.getJSONArray("question");

            for(int i=0; i < jsonArray.length(); i++){
                QuestionElement questionElement  = gson.fromJson( jsonArray.get(i).toString(), QuestionElement.class );
                output.add(questionElement);
            }

        }catch(Exception e){
            // Any failure is only logged, and the list parsed so far, possibly empty, is returned.
            e.printStackTrace();
        }
        return output;
    }

    /**
     * Starts QuizActivity with the act number under the actNumber extra, for a result, so that
     * returning triggers updateDB.
     */
    public void quizShow(int number) {
        //퀴즈 창을 만든다
        Intent intent = new Intent(this, QuizActivity.class);
        //Extra를 넘긴다
        intent.putExtra("actNumber", number);
        startActivityForResult(intent, 1000);
    }

}
