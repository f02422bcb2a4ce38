/*
 * Compares beans by one property read through PropertyUtils, for use with Collections.sort. A
 * failed read, a failed cast or a null value makes the catch return 0, so that pair compares as
 * equal.
 */
package com.valmeza.android.reflexisutils.utils.collection;

import java.util.Comparator;

import javadz.beanutils.PropertyUtils;

final class BeanPropertyComparator implements Comparator {
		final String key;
		final boolean asc;

		BeanPropertyComparator(String key, boolean asc) {
			this.key = key;
			this.asc = asc;
		}

		@SuppressWarnings("unchecked")
		@Override
		public int compare(Object o1, Object o2) {
			try {
				Comparable<?> id1 = (Comparable<?>) PropertyUtils.getProperty(
						o1, key);
				Comparable<?> id2 = (Comparable<?>) PropertyUtils.getProperty(
						o2, key);

				// With asc false the sign flips: values 3 and 5 give -1 * -1 = 1, so 5 sorts
				// before 3.
				return (asc ? 1 : -1) * ((Comparable<Object>) id1).compareTo(id2);
			} catch (Exception e) {
			}
			return 0;
		}
	}
