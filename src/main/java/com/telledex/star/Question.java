/*
 * Holds parsed arrays of question and system elements with plain accessors. toString reports the
 * question count and the first system element's full title, so it needs both arrays set and system
 * non-empty.
 */
package com.telledex.star;

public class Question {

    private QuestionElement[] question;
    private SystemElement[] system;

    public QuestionElement[] getQuestion() {
        return question;
    }

    public void setQuestion(QuestionElement[] question) {
        this.question = question;
    }

    public SystemElement[] getSystem() {
        return system;
    }

    public void setSystem(SystemElement[] system) {
        this.system = system;
    }

    @Override
    public String toString(){
        return "Question{" + question.length + "} System : "+system[0].getFulltitle();
    }
}
