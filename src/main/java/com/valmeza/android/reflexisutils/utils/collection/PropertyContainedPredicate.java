/*
 * Tests whether a bean's targetKey property value is an element of source, using source's
 * contains. A property that can't be read counts as not contained, so the element is rejected and
 * no error is raised.
 */
package com.valmeza.android.reflexisutils.utils.collection;

import java.util.Collection;

import org.apache.commons.collections4.Predicate;

final class PropertyContainedPredicate implements Predicate {
		final Collection source;
		final String targetKey;

		PropertyContainedPredicate(Collection source, String targetKey) {
			this.source = source;
			this.targetKey = targetKey;
		}

		@SuppressWarnings("unchecked")
		@Override
		public boolean evaluate(Object object) {
			try {
				return source.contains(javadz.beanutils.PropertyUtils.getProperty(
						object, targetKey));
			} catch (Exception e) {
				return false;
			}
		}
	}
