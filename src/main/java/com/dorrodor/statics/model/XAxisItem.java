/*
 * Holds one x-axis entry as a number string, a text string and an integer weight. The values are
 * set once in the constructor and only read through getters.
 */
package com.dorrodor.statics.model;

public class XAxisItem {
    private String number;
    private String text;
    private int weight;

    public XAxisItem(String number, String text, int weight) {
        this.number = number;
        this.text = text;
        this.weight = weight;
    }

    public String getNumber() {
        return number;
    }

    public String getText() {
        return text;
    }

    public int getWeight() {
        return weight;
    }
}
