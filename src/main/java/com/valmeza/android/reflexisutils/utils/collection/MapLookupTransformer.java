/*
 * Wraps a Map as a Transformer that returns m.get(input), so a key with no entry maps to null.
 */
package com.valmeza.android.reflexisutils.utils.collection;

import java.util.Map;

import org.apache.commons.collections4.Transformer;

final class MapLookupTransformer implements Transformer {
		final Map m;

		MapLookupTransformer(Map m) {
			this.m = m;
		}

		@Override
		public Object transform(Object input) {
			return m.get(input);
		}
	}
