/*
 * Plain bean for one navigation drawer entry: an int stored as drawableRes, an index, message and
 * label text, and an indicator flag. It has no Gson annotations. After the no-arg constructor the
 * fields are 0, null and false until the setters run.
 */
package com.valmeza.android.storemanager.model;

public class RSMNavDrawerItem {

    private int drawableRes;
    private int itemIndex;
    private String navMessage;
    private String navText;
    private boolean indicatorVisibility;

    public RSMNavDrawerItem() {
    }

    public int getDrawableRes() {
        return drawableRes;
    }

    public int getItemIndex() {
        return itemIndex;
    }

    public String getNavMessage() {
        return navMessage;
    }

    public String getNavText() {
        return navText;
    }

    /**
     * The getter uses the "is" prefix for the boolean field, as bean conventions expect.
     */
    public boolean isIndicatorVisibility() {
        return indicatorVisibility;
    }

    public void setDrawableRes(int drawableRes) {
        this.drawableRes = drawableRes;
    }

    public void setIndicatorVisibility(boolean indicatorVisibility) {
        this.indicatorVisibility = indicatorVisibility;
    }

    public void setItemIndex(int itemIndex) {
        this.itemIndex = itemIndex;
    }

    public void setNavMessage(String navMessage) {
        this.navMessage = navMessage;
    }

    public void setNavText(String navText) {
        this.navText = navText;
    }
}
