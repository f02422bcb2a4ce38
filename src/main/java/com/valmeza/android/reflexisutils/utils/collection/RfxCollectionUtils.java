/*
 * Static helpers that reshape collections and maps: grouping or keying elements by properties into
 * nested maps, sorting by properties, filtering, and inverting or merging maps. Elements are
 * either Maps, read by key, or beans, read by reflective property access. The package's
 * comparators, transformers and predicate carry that per-element access into Collections.sort and
 * CollectionUtils. Most grouping helpers return null for a null input, and also return null when
 * any one element fails.
 */
package com.valmeza.android.reflexisutils.utils.collection;

import com.valmeza.android.reflexisutils.logger.ValmezaLogger;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.Vector;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.collections4.Predicate;
import org.apache.commons.collections4.Transformer;
import org.apache.commons.collections4.functors.NOPTransformer;

public class RfxCollectionUtils
{
	/**
	 * Tag passed to ValmezaLogger: the simple class name wrapped in dollar signs.
	 */
	private static final String logTag = "$" + RfxCollectionUtils.class.getSimpleName() + "$";

	/**
	 * Identity transformer, used as the value transformer so that the elements themselves become
	 * the map values.
	 */
	private static final Transformer noOpTransformer = NOPTransformer.nopTransformer();

	/**
	 * Puts one entry per element, with key and value each computed from that element. Elements
	 * with equal keys overwrite each other, so the last one wins.
	 */
	private static <E, V, K> void fillMap(final Collection<E> collection, final Map<K, V> map,
			final Transformer keyTrans, final Transformer valTrans)
	{
		for (E element : collection)
		{
			map.put((K) keyTrans.transform(element), (V) valTrans.transform(element));
		}
	}

	/**
	 * Copies each element's properties into a new toType instance and collects the copies into a
	 * new collection of from's own class. Both toType and from's class need no-argument
	 * constructors. Any failure, including a failed property copy, returns null instead of a
	 * partial result.
	 */
	public static <E> Collection<E> downcastCollection(final Collection<? extends E> from, final Class<E> toType)
	{
		if (from == null)
			return null;

		try
		{
			Collection<E> to = (Collection<E>) from.getClass().newInstance();
			Constructor<E> constr = toType.getConstructor();
			for (Object o : from)
			{
				E downCasted = constr.newInstance();
				PropertyUtils.copyProperties(downCasted, o);
				to.add(downCasted);
			}
			return to;
		}
		catch (Exception e)
		{
			return null;
		}
	}

	/**
	 * Returns the input collection if it contains elements, null otherwise
	 */
	public static <C extends Collection<E>, E> C emptyAsNull(final C from)
	{
		return (from == null || from.isEmpty()) ? null : from;
	}

	public static <L extends Collection<E>, E> L emptyCollectionAsNull(L collection)
	{

		if (RfxCollectionUtils.isEmpty(collection))
		{
			return null;
		}

		return collection;
	}

	/**
	 * Replaces each element's toKey property with the value that src maps it to, reading through
	 * the javadz PropertyUtils and writing through the commons one. Example: a dept property
	 * holding 5, with src {5 -> "Sales"}, ends up holding "Sales", so the property must accept
	 * src's value type. A value with no entry is overwritten with null. Exceptions propagate, and
	 * elements processed earlier stay changed.
	 */
	public static <C extends Collection<E>, E, K, V> C enhance(final C collection, final Map<K, V> src, final String toKey)
			throws Exception
	{
		for (Object entity : collection)
		{
			org.apache.commons.beanutils.PropertyUtils.setProperty(entity, toKey,
					src.get(javadz.beanutils.PropertyUtils.getProperty(entity, toKey)));
		}
		return collection;
	}

	public static <O> void filter(final List<O> list, final Predicate predicate)
	{
		CollectionUtils.filter(list, predicate);
	}

	/**
	 * Returns a new list of the entries whose property value is in selector, in input order, and
	 * leaves the input unchanged. Reflection errors propagate to the caller.
	 */
	public static <E> Collection<E> filterCollectionByProperty(final Collection<E> entries, final String property,
			final Collection<?> selector) throws IllegalAccessException, InvocationTargetException, NoSuchMethodException
	{
		List<E> ret = new ArrayList<E>();
		E tempEntry;
		for (final Iterator<E> iterator = entries.iterator(); iterator.hasNext();)
		{
			tempEntry = iterator.next();
			Object tempForProperty = javadz.beanutils.PropertyUtils.getProperty(tempEntry, property);
			if (selector.contains(tempForProperty))
				ret.add(tempEntry);
		}
		return ret;
	}

	/**
	 * @return <K,V> filtered version of input map containing only keys from second argument
	 */
	public static <K, V> Map<K, V> filteredMap(final Map<K, V> input, final Collection<K> keys)
	{
		// Null or empty keys give an empty map, and input is never read.
		if (isEmpty(keys))
		{
			return new HashMap<K, V>(1);
		}
		int size = keys.size();
		Map<K, V> ret = new HashMap<K, V>(size);
		// Every requested key is put, so a key missing from input maps to null.
		for (K key : keys)
		{
			ret.put(key, input.get(key));
		}
		return ret;
	}

	/**
	 * Helper method that retrieves first element from collection
	 */
	public static <E> E first(final Collection<E> where)
	{
		return CollectionUtils.get(where, 0);
	}

	/**
	 * Helper method that retrieves first not-null object in collection
	 */
	public static <O> O firstNotNullValue(final Collection<O> collection)
	{
		for (O o : collection)
		{
			if (o != null)
			{
				return o;
			}
		}
		return null;
	}

	/**
	 * Builds a tree of HashMaps with one level per property except the last; the last level holds
	 * lists of elements. Example: properties ("a", "b") with elements {a=1,b=x} and {a=1,b=y} give
	 * {1={x=[first], y=[second]}}. An exception for any element discards the tree and returns
	 * null.
	 */
	public static <E> Map<?, ?> getHashMapFromListGroupedByProperties(final Collection<E> listToConvert,
			final String... properties)
	{
		if (listToConvert == null || properties.length == 0)
			return null;

		if (properties.length == 1)
			return getHashMapFromListGroupedByProperty(listToConvert, properties[0]);

		List<String> keys = Arrays.asList(properties);

		int endKeyIndex = properties.length - 1;

		Map<Object, Object> tree = new HashMap<Object, Object>();

		for (E entry : listToConvert)
		{
			try
			{
				List<Object> keysForEntry;
				// Map elements are read by key. Beans are read through a transformer that turns
				// unreadable properties into null keys instead of failing.
				if (entry instanceof Map)
				{
					Map<Object, Object> m = (Map<Object, Object>) entry;
					keysForEntry = (List<Object>) CollectionUtils.<String, Object>collect(keys, new MapGetTransformer(m));
				}
				else
				{
					keysForEntry = (List<Object>) CollectionUtils.<String, Object>collect(keys,
							new BeanPropertyTransformer(entry));
				}

				Map<Object, Object> subMap = tree;

				// Walks or creates one nested map per leading key. endKeyIndex leaves out the last
				// key, which selects the list.
				for (int i = 0; i < endKeyIndex; i++)
				{
					Object key = keysForEntry.get(i);

					Map<Object, Object> toUpdate;
					toUpdate = (Map<Object, Object>) subMap.get(key);
					if (toUpdate == null)
					{
						toUpdate = new HashMap<Object, Object>();
						subMap.put(key, toUpdate);
					}
					subMap = toUpdate;
				}
				Object lastKey = keysForEntry.get(endKeyIndex);
				List<E> toUpdate = (List<E>) subMap.get(lastKey);
				if (toUpdate == null)
				{
					toUpdate = new ArrayList<E>();
					subMap.put(lastKey, toUpdate);
				}
				toUpdate.add(entry);
			}
			catch (Exception ignored)
			{
				return null;
			}
		}

		return tree;
	}

	/**
	 * Groups elements into lists keyed by one property value, and each list keeps encounter order.
	 * A null value forms its own group under the null key. A failed read is logged and makes the
	 * whole result null.
	 */
	public static <E> Map<?, List<E>> getHashMapFromListGroupedByProperty(final Collection<E> listToConvert, final String property)
	{
		if (listToConvert == null)
			return null;

		Map<Object, List<E>> map = new HashMap<Object, List<E>>();

		Object entityProperty;
		List<E> container;

		for (E entry : listToConvert)
		{
			try
			{
				if (entry instanceof Map)
				{
					Map<?, ?> m = (Map<?, ?>) entry;
					entityProperty = m.get(property);
				}
				else
				{
					entityProperty = javadz.beanutils.PropertyUtils.getProperty(entry, property);
				}
				container = map.get(entityProperty);
				if (container == null)
				{
					container = new ArrayList<E>();
					map.put(entityProperty, container);
				}
				container.add(entry);
			}
			catch (Exception e)
			{
				ValmezaLogger.error(logTag, e);
				return null;
			}
		}
		return map;
	}

	/**
	 * Same tree as the grouped variant, except that the leaf holds the element itself. A later
	 * element with the same full key path replaces the earlier one.
	 */
	public static <E> Map<?, ?> getHashMapFromListKeyedByProperties(final Collection<E> listToConvert,
			final String... properties)
	{
		if (listToConvert == null || properties.length == 0)
			return null;

		if (properties.length == 1)
			return getHashMapFromListKeyedByProperty(listToConvert, properties[0]);

		List<String> keys = Arrays.asList(properties);

		int endKeyIndex = properties.length - 1;

		Map<Object, Object> tree = new HashMap<Object, Object>();

		for (E entry : listToConvert)
		{
			try
			{
				List<Object> keysForEntry;
				if (entry instanceof Map)
				{
					Map<Object, Object> m = (Map<Object, Object>) entry;
					keysForEntry = (List<Object>) CollectionUtils.<String, Object>collect(keys, new MapLookupTransformer(m));
				}
				else
				{
					keysForEntry = (List<Object>) CollectionUtils.<String, Object>collect(keys,
							new BeanPropertyLookupTransformer(entry));
				}

				Map<Object, Object> subMap = tree;

				for (int i = 0; i < endKeyIndex; i++)
				{
					Object key = keysForEntry.get(i);

					Map<Object, Object> toUpdate;
					toUpdate = (Map<Object, Object>) subMap.get(key);
					if (toUpdate == null)
					{
						toUpdate = new HashMap<Object, Object>();
						subMap.put(key, toUpdate);
					}
					subMap = toUpdate;
				}
				Object lastKey = keysForEntry.get(endKeyIndex);
				subMap.put(lastKey, entry);
			}
			catch (Exception ignored)
			{
				return null;
			}
		}

		return tree;
	}

	public static <E> Map<?, E> getHashMapFromListKeyedByProperty(final Collection<E> listToConvert, final String property)
	{
		// Values stay as the elements themselves, through the identity transformer. When two
		// elements share a key, the last one is kept.
		return transformToHashMap(listToConvert, new PropertyTransformer(property), noOpTransformer);
	}

	/**
	 * Returns map which replaces keys in input map with their values
	 */
	public static <K, V> Map<V, K> getInvertedMap(final Map<K, V> input)
	{
		// Returns null, not an empty map, for null or empty input. When several keys share a
		// value, the key seen last in entry-set iteration wins.
		Map<V, K> retval = null;
		if (input != null && !input.isEmpty())
		{

			int size = input.size();
			retval = new HashMap<V, K>(size);

			for (Entry<K, V> e : input.entrySet())
			{
				retval.put(e.getValue(), e.getKey());
			}
		}
		return retval;
	}

	/**
	 * Uses a LinkedHashMap, so groups appear in the order their keys are first seen. With grouping
	 * true the lists stay empty and only distinct keys are collected: values a, b, a give {a=[],
	 * b=[]}.
	 */
	public static <E> Map<?, List<E>> getLinkedHashMapFromListGroupedByProperty(final Collection<E> listToConvert,
			final String property, boolean grouping)
	{

		if (listToConvert == null)
			return null;

		Map<Object, List<E>> map = new LinkedHashMap<Object, List<E>>();

		Object entityProperty;
		List<E> container;

		for (E entry : listToConvert)
		{
			try
			{
				if (entry instanceof Map)
				{
					Map<?, ?> m = (Map<?, ?>) entry;
					entityProperty = m.get(property);
				}
				else
				{
					entityProperty = javadz.beanutils.PropertyUtils.getProperty(entry, property);
				}
				container = map.get(entityProperty);
				if (container == null)
				{
					container = new ArrayList<E>();
					map.put(entityProperty, container);
				}
				if (!grouping)
				{
					container.add(entry);
				}
			}
			catch (Exception e)
			{
				ValmezaLogger.error(logTag, e);
				return null;
			}
		}
		return map;
	}

	/**
	 * A null input gives an empty Vector, never null.
	 */
	public static <T> Vector<T> getListToVector(final Collection<T> fromList)
	{
		Vector<T> v = new Vector<T>();
		if (fromList == null)
			return v;
		v.addAll(fromList);
		return v;
	}

	public static <T> List<T> getSetToList(final Collection<T> fromList)
	{
		List<T> v = new ArrayList<T>();
		if (fromList == null)
			return v;
		v.addAll(fromList);
		return v;
	}

	/**
	 * Parses each String value with Integer.valueOf. A non-numeric or null value throws
	 * NumberFormatException and aborts the whole conversion.
	 */
	public static <K> Map<K, Integer> integerValueMap(final Map<K, String> source)
	{
		if (source == null)
			return null;
		Map<K, Integer> m = new HashMap<K, Integer>();
		Set<Entry<K, String>> entries = source.entrySet();
		for (Entry<K, String> entry : entries)
		{
			m.put(entry.getKey(), Integer.valueOf(entry.getValue()));
		}
		return m;
	}

	public static boolean isEmpty(final Map<?, ?> map)
	{
		return map == null || map.isEmpty();
	}

	public static <E> boolean isEmpty(final Collection<E> container)
	{
		return container == null || container.isEmpty();
	}

	public static <E> boolean isEmptyCollection(final Collection<E> collection)
	{
		return isEmpty(collection);
	}

	public static <E> boolean isNotEmptyCollection(Collection<E> vies)
	{
		return !isEmpty(vies);
	}

	/**
	 * Helper method that retrieves last element from collection
	 */
	public static <E> E last(final Collection<E> where)
	{
		// Indexes by size - 1, so an empty collection asks for index -1, which CollectionUtils.get
		// rejects with IndexOutOfBoundsException.
		return CollectionUtils.get(where, where.size() - 1);
	}

	/**
	 * Reads input as alternating key, value pairs. Java evaluates the two input[i++] left to
	 * right, so map("a", 1, "b", 2) gives {a=1, b=2}. Expects an even count of arguments.
	 */
	public static Map<?, ?> map(final Object... input)
	{
		Map<Object, Object> m = new HashMap<Object, Object>();
		int i = 0;
		while (i < input.length)
		{
			m.put(input[i++], input[i++]);
		}
		return m;
	}

	/**
	 * Adds fromMap's numbers into toMap key by key, keeping each value's numeric family. If toMap
	 * is null or empty, a new map copied from fromMap is returned and toMap is untouched.
	 * Otherwise toMap is updated in place over coll, or over all of fromMap's keys when coll is
	 * empty.
	 */
	public static <K> Map<K, Number> mergeNumberValuedMaps(final Map<K, Number> fromMap, Map<K, Number> toMap,
			final Collection<K> coll)
	{
		if (isEmpty(toMap))
		{
			toMap = new HashMap<K, Number>();
			toMap.putAll(fromMap);
		}
		else
		{
			Collection<K> keysToMerge = isEmpty(coll) ? fromMap.keySet() : coll;
			// The type checks run one after another on the current toMap value, so a key absent
			// from toMap matches none of them and stays absent.
			for (K k : keysToMerge)
			{

				// Integer and Long values are added in BigInteger and stored as Long, so an
				// Integer entry becomes a Long: 3 plus 4 stores 7L.
				if (toMap.get(k) instanceof Integer || toMap.get(k) instanceof Long)
				{
					Long to = toMap.get(k).longValue();
					Long from = fromMap.get(k).longValue();
					BigInteger resul = BigInteger.valueOf(to).add(BigInteger.valueOf(from));
					toMap.put(k, resul.longValue());
				}

				if (toMap.get(k) instanceof BigInteger)
				{
					BigInteger to = (BigInteger) toMap.get(k);
					BigInteger from = (BigInteger) fromMap.get(k);
					toMap.put(k, to.add(from));
				}

				// Float and Double values go through BigDecimal.valueOf, which uses each value's
				// shortest decimal form: 0.1 plus 0.2 stores 0.3, not 0.30000000000000004.
				if (toMap.get(k) instanceof Float || toMap.get(k) instanceof Double)
				{
					Double to = toMap.get(k).doubleValue();
					Double from = fromMap.get(k).doubleValue();
					BigDecimal val = BigDecimal.valueOf(to).add(BigDecimal.valueOf(from));
					toMap.put(k, val.doubleValue());
				}

				if (toMap.get(k) instanceof BigDecimal)
				{
					BigDecimal to = (BigDecimal) toMap.get(k);
					BigDecimal from = (BigDecimal) fromMap.get(k);
					toMap.put(k, to.add(from));
				}
			}
		}

		return toMap;
	}

	/**
	 * Puts the same value object under every key into target, and returns target itself.
	 */
	public static <K, V> Map<K, V> populateFixedValueMapEntries(final Collection<K> keys, final V value,
			final Map<K, V> target)
	{
		for (K key : keys)
		{
			target.put(key, value);
		}
		return target;
	}

	/**
	 * Keeps only those elements of the target collection whose property value, retrieved using
	 * reflection, is contained in the source collection
	 */
	public static <C extends Collection<O>, K, O> C restrict(final C target, final Collection<K> source,
			final String targetKey)
	{
		// Filters target in place: elements whose property is unreadable or not in source are
		// removed, so target must support removal.
		CollectionUtils.filter(target, new PropertyContainedPredicate(source, targetKey));
		return target;
	}

	public static <E> List<E> sort(final List<E> collection, final String property)
	{
		return sort(collection, property, true);
	}

	public static <E> List<E> sortDesc(final List<E> collection, final String property)
	{
		return sort(collection, property, false);
	}

	public static List<Double[]> splitListInEqualParts(Double[] array, int p_CountItems)
	{
		List<Double[]> res = new LinkedList<>();
		// p_CountItems must be positive, and the last part holds the remainder. Example: 5 items
		// with p_CountItems 2 give parts of sizes 2, 2 and 1.
		for (int i = 0; i < array.length; i = i + p_CountItems)
		{
			res.add(Arrays.copyOfRange(array, i, Math.min(array.length, i + p_CountItems)));
		}
		return res;
	}

	public static <K> Map<String, K> stringKeyMap(final Map<Integer, K> source)
	{
		if (source == null)
			return null;
		Map<String, K> m = new HashMap<String, K>();
		Set<Entry<Integer, K>> entries = source.entrySet();
		for (Entry<Integer, K> entry : entries)
		{
			m.put(String.valueOf(entry.getKey()), entry.getValue());
		}
		return m;
	}

	public static Map<String, String> stringMap(final Object... stringrepr)
	{
		return (Map<String, String>) map(stringrepr);
	}

	public static <E> Map<Integer, List<E>> transformKeyFromDateToDateSkey(Map<Date, List<E>> collection,
			String date_format)
	{
		Map<Integer, List<E>> result = new HashMap<>();
		for (Entry<Date, List<E>> entry : collection.entrySet())
		{
			// Formats each date with date_format in the default locale and parses the text as an
			// int. The pattern must produce only digits within int range, as "yyyyMMdd" does.
			// Dates that format to the same number collide, and the last one wins.
			result.put(Integer.parseInt(new SimpleDateFormat(date_format, Locale.getDefault()).format(entry.getKey())),
					entry.getValue());
		}
		return result;
	}

	public static <E, V, K> Map<K, V> transformToHashMap(final Collection<E> from, final Transformer keyTrans,
			final Transformer valTrans)
	{
		HashMap<K, V> map = new HashMap<K, V>();
		fillMap(from, map, keyTrans, valTrans);

		return map;
	}

	public static <E, V, K> Map<K, V> transformToOrderedMap(final Collection<E> from, final String keyProperty,
			final String valueProperty)
	{
		LinkedHashMap<K, V> map = new LinkedHashMap<K, V>();
		// The LinkedHashMap keeps the source collection's iteration order.
		fillMap(from, map, new PropertyTransformer(keyProperty), new PropertyTransformer(valueProperty));
		return map;
	}

	public static <K, V> Map<?, ?> transformValues(Map<K, V> input, String prop)
	{
		PropertyTransformer transformer = new PropertyTransformer(prop);
		// Keys stay unchanged, and each value is replaced by PropertyTransformer's result for
		// prop. A null input gives null.
		return transformEntries(input, (Transformer) null, transformer);
	}

	public static <E> Collection<E> union(final Collection<E> a, final Collection<E> b)
	{
		// The result holds each element as many times as its larger count in a or in b.
		return CollectionUtils.union(a, b);
	}

	/**
	 * A key absent from the map adds null, and equal values collapse into one element.
	 */
	public static <K, V> Set<V> valueSet(final Map<K, V> from, final Collection<K> keys)
	{
		Set<V> ret = new HashSet<V>();
		collectValues(from, keys, ret);
		return ret;
	}

	public static <K, V> Map<?, ?> transformValues(Map<K, V> input, Transformer transformer)
	{
		return transformEntries(input, (Transformer) null, transformer);
	}

	private static <C extends Collection<V>, K, V> C collectValues(final Map<K, V> from, final Collection<K> in, final C ret)
	{
		for (K k : in)
		{
			ret.add(from.get(k));
		}
		return ret;
	}

	private static <K, V> Map<?, ?> transformEntries(Map<K, V> input, Transformer keysTransformer,
			Transformer valuesTransformer)
	{
		if (input == null)
			return null;

		Map<Object, Object> retMap = new HashMap<Object, Object>();

		for (Entry<K, V> e : input.entrySet())
		{
			// A null keysTransformer keeps keys unchanged. If transformed keys collide, the last
			// entry wins.
			retMap.put(keysTransformer == null ? e.getKey() : keysTransformer.transform(e.getKey()),
					valuesTransformer.transform(e.getValue()));
		}
		return retMap;
	}

	public static <E, V, K> Map<K, V> transformToHashMap(final Collection<E> from, final String keyProperty,
			final String valueProperty)
	{
		HashMap<K, V> map = new HashMap<K, V>();
		fillMap(from, map, new PropertyTransformer(keyProperty), new PropertyTransformer(valueProperty));
		return map;
	}

	public static <E, V, K> Map<K, V> transformToHashMap(final Collection<E> from, final String keyProperty,
			final Transformer valTrans)
	{
		HashMap<K, V> map = new HashMap<K, V>();
		fillMap(from, map, new PropertyTransformer(keyProperty), valTrans);
		return map;
	}

	/**
	 * Orders target by the position at which each element's targetKey property value appears in
	 * source. Example: source [c, a, b] ranks c=0, a=1, b=2, so elements with values a, b, c sort
	 * to c, a, b. Ranks are list indices, so subtracting them cannot overflow.
	 */
	public static <C extends List<O>, S extends List<P>, O, P> C sort(final C target, S source, final String targetKey)
	{
		Map<P, Integer> sourceMap = new HashMap<P, Integer>();
		int i = 0;
		for (P v : source)
		{
			// A value repeated in source keeps its last index.
			sourceMap.put(v, i++);
		}

		Collections.sort(target, new IndexOrderComparator(sourceMap, targetKey));

		return target;
	}

	/**
	 * Sorts collection by values of properties retrieved using reflection. Keys determined by 2nd
	 * parameter have to be sorted consecutively
	 */
	public static <C extends List<O>, O> C sort(final C input, RfxPair<String, Boolean>[] sortFields)
	{
		Collections.sort(input, new MultiKeyComparator(sortFields));

		return input;
	}

	/**
	 * Every property sorts ascending, and earlier properties take precedence.
	 */
	public static <C extends List<O>, O> C sort(final C input, String... sortProperty)
	{

		List<RfxPair<String, Boolean>> sortColumns = new ArrayList<RfxPair<String, Boolean>>(sortProperty.length);

		for (String p : sortProperty)
		{
			sortColumns.add(new RfxPair<String, Boolean>(p, true));
		}

		return sort(input, (RfxPair<String, Boolean>[]) sortColumns.toArray(new RfxPair[sortColumns.size()]));
	}

	/**
	 * The comparator is chosen from the first element only: Maps are compared by key, anything
	 * else by bean property. Elements not of that kind compare as equal, and Collections.sort is
	 * stable, so they keep their relative order. Null or empty lists are returned as given.
	 */
	public static <E> List<E> sort(final List<E> collection, final String property, final boolean asc)
	{

		if (RfxCollectionUtils.isEmpty(collection))
		{
			return collection;
		}

		E e = collection.get(0);

		if (e instanceof Map)
		{
			Collections.sort(collection, new MapValueComparator(property, asc));
		}
		else
		{
			Collections.sort(collection, new BeanPropertyComparator(property, asc));
		}

		return collection;
	}
}
