/*
 * Holds one act number and a display title derived from it as the number plus a fixed suffix.
 */
package com.telledex.star;

public class ItemAct {


    int act;
    String title;

    int getAct(){
        return act;
    }

    String getTitle(){
        return title;
    }

    void setAct(int act){
        this.act = act;
        title = this.act+"장";
    }
}
