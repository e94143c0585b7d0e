/*
 * Holds the fulltitle that Gson reads, which QuizActivity puts before the act title.
 */
package com.telledex.star;

public class SystemElement {

    private String fulltitle;

    public String getFulltitle() {
        return fulltitle;
    }
}
