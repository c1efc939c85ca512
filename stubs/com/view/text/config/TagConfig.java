// Stand-in for the TagTextView library's TagConfig (com.view.text.config): how one text tag looks (sizes in px).
package com.view.text.config;

public class TagConfig {
    public String text = "";
    public float radius, textSize;
    public int leftPadding, topPadding, rightPadding, bottomPadding, marginRight;
    public int textColor = 0xffffffff, backgroundColor = 0xff000000;

    public void setText(String text) {
        this.text = text;
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public void setLeftPadding(int leftPadding) {
        this.leftPadding = leftPadding;
    }

    public void setTopPadding(int topPadding) {
        this.topPadding = topPadding;
    }

    public void setRightPadding(int rightPadding) {
        this.rightPadding = rightPadding;
    }

    public void setBottomPadding(int bottomPadding) {
        this.bottomPadding = bottomPadding;
    }

    public void setMarginRight(int marginRight) {
        this.marginRight = marginRight;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }
}
