/*
 * Holds one quiz entry filled by Gson: its round as text, the question and its answer.
 */
package com.telledex.star;

public class QuestionElement {

    private String round;
    private String question;
    private String answer;

    public String getRound() {
        return round;
    }

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }
}
