/*
 * Runnable whose run() calls setupAboveStoreList on the held fragment, so the list setup can be
 * deferred to whatever queue runs it.
 */
package com.valmeza.android.storemanager.schedule.abovestore;

class FragmentRefreshRunnable implements Runnable
{
	final RSMAboveStoreSchFragmentTemp fragment;

	FragmentRefreshRunnable( final RSMAboveStoreSchFragmentTemp fragment )
	{
		this.fragment = fragment;
	}

	@Override
	public void run()
	{
		fragment.setupAboveStoreList();
	}
}
