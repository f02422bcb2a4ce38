/*
 * FragmentPagerAdapter backed by two parallel lists, one of fragments and one of titles.
 * addFragment appends to both, so the fragment and title at the same position belong together.
 */
package com.valmeza.android.storemanager.commons;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class RSMViewPagerAdapter extends FragmentPagerAdapter {

	/**
	 * Index i here matches titles index i; entries are only ever appended together.
	 */
	private final List<Fragment> fragments = new ArrayList<>();
	private final List<String> titles = new ArrayList<>();

	public RSMViewPagerAdapter(FragmentManager fm) {
		super(fm);
	}

	/**
	 * Pages must be added before the adapter is attached to a pager; the count is the fragment
	 * list size.
	 */
	public void addFragment(final Fragment fragment, final String title) {
		fragments.add(fragment);
		titles.add(title);
	}

	@Override
	public int getCount() {
		return fragments.size();
	}

	@Override
	public Fragment getItem(final int position) {
		return fragments.get(position);
	}

	/**
	 * Defers to the base PagerAdapter, which reports POSITION_UNCHANGED, so notifyDataSetChanged
	 * does not recreate existing pages.
	 */
	@Override public int getItemPosition(Object object) {
		return super.getItemPosition(object);
	}

	@Override
	public CharSequence getPageTitle(final int position) {
		return titles.get(position);
	}
}
