/*
 * Compares beans on several properties in turn. Each RfxPair names a property and gives a Boolean
 * for ascending, and the first property whose values differ decides.
 */
package com.valmeza.android.reflexisutils.utils.collection;

import java.util.Comparator;

import javadz.beanutils.PropertyUtils;

final class MultiKeyComparator implements Comparator {
		final RfxPair[] sortFields;

		MultiKeyComparator(RfxPair[] sortFields) {
			this.sortFields = sortFields;
		}

		@SuppressWarnings("unchecked")
		@Override
		public int compare(Object o1, Object o2) {
			try {
				int result = 0;
				Comparable<Object> prop;
				for (RfxPair p : sortFields) {
					prop = (Comparable<Object>) PropertyUtils.getProperty(o1,
							(String) p.getFirst());
					result = prop.compareTo((Comparable<Object>) PropertyUtils
							.getProperty(o2, (String) p.getFirst()));
					if (result != 0) {
						// Example: with fields (name, true), (age, false), equal names and ages 30
						// and 40 give -1, which is negated to 1, so 40 sorts first.
						return (Boolean) p.getSecond() ? result : -result;
					}
				}
			} catch (Exception e) {
			}
			return 0;
		}
	}
