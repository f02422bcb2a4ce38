/*
 * Keeps one stack of spare views per view type, so the view last handed back with addRecycledView
 * is the first returned by getRecycledView for that type.
 */
package com.valmeza.android.storemanager.utils.customviews.tablefixheaders;

import android.view.View;

import com.valmeza.android.storemanager.commons.ValmezaLogger;

import java.util.EmptyStackException;
import java.util.Stack;

public class Recycler {
    private final static String TAG = "$" + Recycler.class.getSimpleName() + "$";

    private Stack<View>[] recycledViews;

    @SuppressWarnings("unchecked")
	public Recycler(int typeCount){
        recycledViews = new Stack[typeCount];

        for(int i = 0; i < typeCount;i++){
            recycledViews[i] = new Stack<>();
        }
    }

    public void addRecycledView(View view, int type){
        recycledViews[type].push(view);
    }

    public View getRecycledView(int type){
        View view = null;
        try {
            view = recycledViews[type].pop();
        } catch (EmptyStackException e) {
            ValmezaLogger.error(TAG,e);
            view = null;
        } catch (Exception e){
            ValmezaLogger.error(TAG,e);
            view = null;
        }
        return view;
    }
}
