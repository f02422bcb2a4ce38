/*
 * Holds one row of a weekly forecast graph list: a background int, label text, a total value and a
 * priority string. The constructor sets all four and a setter can replace each. Unlike the driver
 * display model, it is not Serializable.
 */
package com.valmeza.android.storemanager.forecast.model;

import com.google.gson.annotations.SerializedName;

public class RSMForecastGraphWeeklyListDataModel
{
    @SerializedName("typeText")
    private String typeText;
    @SerializedName("priority")
    private String priority;
    /**
     * totalValue is a boxed Double and may be null; unboxing it for arithmetic would then throw
     * NullPointerException.
     */
    @SerializedName("totalValue")
    private Double totalValue;
    @SerializedName("background")
    private int background;

    /**
     * Constructor order (background, typeText, totalValue, priority) differs from field order.
     * typeText and priority are both String, so swapping them still compiles.
     */
    public RSMForecastGraphWeeklyListDataModel(int background, String typeText, Double totalValue, String priority)
    {
        this.background = background;
        this.totalValue = totalValue;
        this.typeText = typeText;
        this.priority = priority;
    }

    public int getBackground()
    {
        return background;
    }

    public String getPriority()
    {
        return priority;
    }

    public Double getTotalValue()
    {
        return totalValue;
    }

    public String getTypeText()
    {
        return typeText;
    }

    public void setBackground(int background)
    {
        this.background = background;
    }

    public void setPriority(String priority)
    {
        this.priority = priority;
    }

    public void setTotalValue(Double totalValue)
    {
        this.totalValue = totalValue;
    }

    public void setTypeText(String typeText)
    {
        this.typeText = typeText;
    }
}
