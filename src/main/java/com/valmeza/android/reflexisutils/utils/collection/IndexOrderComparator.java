/*
 * Orders beans by the Integer rank that sourceMap gives to each bean's targetKey property value,
 * subtracting one rank from the other. A value absent from the map unboxes null, and the catch
 * then returns 0.
 */
package com.valmeza.android.reflexisutils.utils.collection;

import java.util.Comparator;
import java.util.Map;

import javadz.beanutils.PropertyUtils;

final class IndexOrderComparator implements Comparator {
		final Map sourceMap;
		final String targetKey;

		IndexOrderComparator(Map sourceMap, String targetKey) {
			this.sourceMap = sourceMap;
			this.targetKey = targetKey;
		}

		@Override
		public int compare(Object o1, Object o2) {
			try {
				Integer i1 = (Integer) sourceMap
						.get(PropertyUtils
								.getProperty(o1, targetKey));
				Integer i2 = (Integer) sourceMap
						.get(PropertyUtils
								.getProperty(o2, targetKey));
				return i1 - i2;
			} catch (Exception e) {
			}
			return 0;
		}
	}
