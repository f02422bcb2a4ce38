/*
 * Orders RSMDailyScheduleData by running a list of DailyScheduleComparator instances in list
 * order, so earlier entries act as primary keys and later ones only break ties.
 */
package com.valmeza.android.storemanager.schedule;

import com.valmeza.android.storemanager.schedule.model.RSMDailyScheduleData;

import java.util.Comparator;
import java.util.List;

final class ChainedScheduleComparator implements Comparator<RSMDailyScheduleData>{

	final List comparators;
	ChainedScheduleComparator(List list)
	{
		super();
		comparators = list;
	}
	// the first comparator that tells the two apart decides
	@Override
	public int compare(RSMDailyScheduleData lhs,
			RSMDailyScheduleData rhs) {
		for (RSMStoreManagerSchFragment.DailyScheduleComparator comparator : (List<RSMStoreManagerSchFragment.DailyScheduleComparator>) comparators) {
			int result = comparator.compare(lhs, rhs);
			if (result != 0)
				return result;
		}
		// Reached when the list is empty or every comparator returned 0.
		return 0;

	}

}
