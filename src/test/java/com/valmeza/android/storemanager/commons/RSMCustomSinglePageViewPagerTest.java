package com.valmeza.android.storemanager.commons;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RSMCustomSinglePageViewPagerTest {

    public static class PageFragment extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            TextView view = new TextView(inflater.getContext());
            view.setText("page " + requireArguments().getInt("page"));
            return view;
        }
    }

    static class PagesAdapter extends FragmentPagerAdapter {
        PagesAdapter(FragmentManager manager) {
            super(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public int getCount() {
            return 3;
        }

        @Override
        public Fragment getItem(int position) {
            Bundle args = new Bundle();
            args.putInt("page", position);
            PageFragment fragment = new PageFragment();
            fragment.setArguments(args);
            return fragment;
        }
    }

    /** Page views that are attached, and the one of them that shows. */
    private static String pages(ViewGroup pager) {
        StringBuilder pages = new StringBuilder();
        for (int i = 0; i < pager.getChildCount(); i++) {
            TextView page = (TextView) pager.getChildAt(i);
            pages.append(page.getVisibility() == View.VISIBLE ? "[" + page.getText() + "]" : page.getText()).append(' ');
        }
        return pages.toString().trim();
    }

    private static void swipe(View view, float fromX, float toX) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, fromX, 100, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_MOVE, toX, 100, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, toX, 100, 0));
    }

    /** The roster and timecard screens page their tabs' fragments with an offscreen limit of 0. */
    @Test
    public void onlyTheCurrentPageShowsAndEachChangeIsToldOnce() {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        RSMCustomSinglePageViewPager pager = new RSMCustomSinglePageViewPager(activity);
        pager.setId(View.generateViewId());
        activity.setContentView(pager);
        List<Integer> told = new ArrayList<>();
        pager.addItemChangedListener(told::add);
        pager.setOffscreenPageLimit(0);
        pager.setAdapter(new PagesAdapter(activity.getSupportFragmentManager()));
        assertEquals("[page 0]", pages(pager));

        pager.setCurrentItem(5);
        pager.setCurrentItem(2);
        assertEquals(2, pager.getCurrentItem());
        assertEquals("[page 2]", pages(pager));

        pager.setOffscreenPageLimit(1);
        assertEquals("[page 2] page 1", pages(pager));

        pager.layout(0, 0, 400, 800);
        swipe(pager, 50, 200);
        assertEquals(1, pager.getCurrentItem());
        swipe(pager, 300, 250);
        assertEquals(1, pager.getCurrentItem());
        assertEquals(List.of(2, 1), told);
    }
}
