/*
 * Maps a property name to that property's value on the held bean, and returns null when the input
 * isn't a String or the read fails.
 */
package com.valmeza.android.reflexisutils.utils.collection;

import org.apache.commons.collections4.Transformer;

final class BeanPropertyTransformer implements Transformer {
		final Object bean;

		BeanPropertyTransformer(Object bean) {
			this.bean = bean;
		}

		@Override
		public Object transform(Object input) {
			try {
				return javadz.beanutils.PropertyUtils.getProperty(
						bean, (String) input);
			} catch (Exception e) {
			}
			return null;
		}
	}
