/*
 * Adapts a Map to a Transformer: each input is used as a key, and a key with no entry gives null.
 */
package com.valmeza.android.reflexisutils.utils.collection;

import java.util.Map;

import org.apache.commons.collections4.Transformer;

final class MapGetTransformer implements Transformer {
		final Map m;

		MapGetTransformer(Map m) {
			this.m = m;
		}

		@Override
		public Object transform(Object input) {
			return m.get(input);
		}
	}
