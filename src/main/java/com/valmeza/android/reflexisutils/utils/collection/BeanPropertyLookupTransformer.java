/*
 * Maps a property name to that property's value on the held bean, and returns null on any lookup
 * failure, so an unreadable key becomes a null map key rather than an error.
 */
package com.valmeza.android.reflexisutils.utils.collection;

import javadz.beanutils.PropertyUtils;

import org.apache.commons.collections4.Transformer;

final class BeanPropertyLookupTransformer implements Transformer {
		final Object bean;

		BeanPropertyLookupTransformer(Object bean) {
			this.bean = bean;
		}

		@Override
		public Object transform(Object input) {
			try {
				return PropertyUtils.getProperty(
						bean, (String) input);
			} catch (Exception e) {
			}
			return null;
		}
	}
