/*
 * Compares Map elements by the value each holds under key, for sorting lists of maps. asc false
 * negates the result. A non-Map element, a null value or values of mismatched types make the catch
 * return 0.
 */
package com.valmeza.android.reflexisutils.utils.collection;

import java.util.Comparator;
import java.util.Map;

final class MapValueComparator implements Comparator {
		final String key;
		final boolean asc;

		MapValueComparator(String key, boolean asc) {
			this.key = key;
			this.asc = asc;
		}

		@SuppressWarnings("unchecked")
		@Override
		public int compare(Object o1, Object o2) {
			try {
				Comparable<?> id1 = (Comparable<?>) ((Map<Object, Object>) o1)
						.get(key);
				Comparable<?> id2 = (Comparable<?>) ((Map<Object, Object>) o2)
						.get(key);

				return (asc ? 1 : -1) * ((Comparable<Object>) id1).compareTo(id2);
			} catch (Exception e) {
			}
			return 0;
		}
	}
