/*
 * An eager, list-backed pipeline: of copies the source into a list, and each intermediate step
 * builds a fresh list and wraps it, so no step changes an earlier pipeline. Terminal steps such as
 * toList, toSet, toMap, reduce, min and max read the list directly. The numeric mapTo* overloads
 * wrap a Mapper or a Converter and pass it to the general map. Nothing is lazy or parallel; each
 * step runs to the end on the calling thread.
 */
package stream.numeric;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A pipeline of elements held in a list; every intermediate step gives a new pipeline.
 */
public class DebugLog<T> {
    /**
     * Never changed after construction; every step copies this list or builds a new one.
     */
    private final List<T> items;

    private DebugLog(List<T> items) {
        this.items = items;
    }

    public static <T> DebugLog<T> of(Iterable<T> source) {
        List<T> list = new ArrayList<>();
        // Source order is kept, and the iterable is read only once, here.
        for (T item : source) {
            list.add(item);
        }
        return new DebugLog<>(list);
    }

    public DebugLog<T> filter(Predicate<T> predicate) {
        List<T> out = new ArrayList<>();
        for (T item : items) {
            if (predicate.test(item)) out.add(item);
        }
        return new DebugLog<>(out);
    }

    public DebugLog<T> distinct() {
        // LinkedHashSet keeps each element at the place where it first appears: [b, a, b] becomes
        // [b, a].
        return new DebugLog<>(new ArrayList<>(new LinkedHashSet<>(items)));
    }

    /**
     * A null comparator sorts by natural order.
     */
    @SuppressWarnings("unchecked")
    public DebugLog<T> sortedBy(Comparator<T> comparator) {
        List<T> out = new ArrayList<>(items);
        // Natural order needs Comparable elements, otherwise the sort throws ClassCastException.
        // Collections.sort is stable, so equal elements keep their relative order.
        Collections.sort(out, comparator != null ? comparator : (Comparator<T>) Comparator.naturalOrder());
        return new DebugLog<>(out);
    }

    public DebugLog<T> transform(Transformer<T> transformer) {
        List<T> out = new ArrayList<>();
        for (T item : items) out.add(transformer.transform(item));
        return new DebugLog<>(out);
    }

    public boolean isEmpty() {
        return items.isEmpty();
    }

    public void forEach(Consumer<T> consumer) {
        for (T item : items) consumer.accept(item);
    }

    /**
     * Stops at the first throw and passes it to the caller; elements already handled stay
     * consumed.
     */
    public void forEachChecked(Throwing.ThrowingConsumer<T> consumer) throws Throwable {
        for (T item : items) consumer.accept(item);
    }

    public void forEachAt(int index, Throwing.ThrowingConsumer<T> consumer) throws Throwable {
        // An index outside 0 to size-1 throws IndexOutOfBoundsException before the consumer runs.
        consumer.accept(items.get(index));
    }

    public int size() {
        return items.size();
    }

    public DebugLog<T> limit(int count) {
        // Counts above the size are capped, so limit(5) on three elements keeps all three. The
        // subList view is copied, so the new pipeline does not share storage with this one.
        return new DebugLog<>(new ArrayList<>(items.subList(0, Math.min(count, items.size()))));
    }

    public DebugLog<T> skip(int count) {
        // skip(2) on [a, b, c] gives [c]; a count beyond the size gives an empty pipeline.
        return new DebugLog<>(new ArrayList<>(items.subList(Math.min(count, items.size()), items.size())));
    }

    public DebugLog<T> reversed() {
        List<T> out = new ArrayList<>(items);
        Collections.reverse(out);
        return new DebugLog<>(out);
    }

    @SuppressWarnings("unchecked")
    public OptionalValue<T> min() {
        // An empty pipeline gives a holder of null; otherwise the elements must be Comparable.
        return new OptionalValue<>(items.isEmpty() ? null : Collections.min(items, (Comparator<T>) Comparator.naturalOrder()));
    }

    @SuppressWarnings("unchecked")
    public OptionalValue<T> max() {
        return new OptionalValue<>(items.isEmpty() ? null : Collections.max(items, (Comparator<T>) Comparator.naturalOrder()));
    }

    /**
     * The pipeline of the one element at index.
     */
    public DebugLog<T> get(int index) {
        // An index out of range throws rather than giving an empty pipeline.
        return new DebugLog<>(new ArrayList<>(Collections.singletonList(items.get(index))));
    }

    /**
     * Returns this same pipeline, since every step already runs in order on one thread.
     */
    public DebugLog<T> sequential() {
        return this;
    }

    public List<T> toList() {
        return new ArrayList<>(items);
    }

    public Set<T> toSet() {
        return new LinkedHashSet<>(items);
    }

    public <K, V> Map<K, V> toMap(EntryMapper<T, K, V> mapper) {
        Map<K, V> map = new HashMap<>();
        // A later element overwrites an earlier one with the same key, and the HashMap keeps no
        // order.
        for (T item : items) map.put(mapper.key(item), mapper.value(item));
        return map;
    }

    public DebugLog<List<T>> chunk(int size) {
        List<List<T>> out = new ArrayList<>();
        // Each chunk is a copy of up to size elements: five elements in chunks of 2 give [a, b],
        // [c, d] and [e].
        for (int i = 0; i < items.size(); i += size) {
            out.add(new ArrayList<>(items.subList(i, Math.min(i + size, items.size()))));
        }
        return new DebugLog<>(out);
    }

    public <R> R reduce(R identity, Reducer<T, R> reducer) {
        R result = identity;
        // The element comes first and the accumulator second: summing [1, 2, 3] from 0 runs
        // apply(1,0)=1, then apply(2,1)=3, then apply(3,3)=6.
        for (T item : items) result = reducer.apply(item, result);
        return result;
    }

    public <R> DebugLog<R> map(Mapper<T, R> mapper) {
        List<R> out = new ArrayList<>();
        for (T item : items) out.add(mapper.map(item));
        return new DebugLog<>(out);
    }

    public <R> DebugLog<R> map(Converter<T, R> converter) {
        List<R> out = new ArrayList<>();
        for (T item : items) out.add(converter.convert(item));
        return new DebugLog<>(out);
    }

    public DebugLog<Short> mapToShort(final Mapper.ToShort<T> as) {
        // Each mapTo* overload only wraps its argument in a Mapper and passes it to map, so the
        // result is a pipeline of boxed values that may be null.
        return map(new Mapper<T, Short>() { public Short map(T v) { return as.map(v); } });
    }

    public DebugLog<Short> mapToShort(final Converter.ToShort<T> as) {
        return map(new Mapper<T, Short>() { public Short map(T v) { return as.convert(v); } });
    }

    public DebugLog<Integer> mapToInt(final Mapper.ToInt<T> as) {
        return map(new Mapper<T, Integer>() { public Integer map(T v) { return as.map(v); } });
    }

    public DebugLog<Integer> mapToInt(final Converter.ToInt<T> as) {
        return map(new Mapper<T, Integer>() { public Integer map(T v) { return as.convert(v); } });
    }

    public DebugLog<Long> mapToLong(final Mapper.ToLong<T> as) {
        return map(new Mapper<T, Long>() { public Long map(T v) { return as.map(v); } });
    }

    public DebugLog<Long> mapToLong(final Converter.ToLong<T> as) {
        return map(new Mapper<T, Long>() { public Long map(T v) { return as.convert(v); } });
    }

    public DebugLog<Float> mapToFloat(final Mapper.ToFloat<T> as) {
        return map(new Mapper<T, Float>() { public Float map(T v) { return as.map(v); } });
    }

    public DebugLog<Float> mapToFloat(final Converter.ToFloat<T> as) {
        return map(new Mapper<T, Float>() { public Float map(T v) { return as.convert(v); } });
    }

    public DebugLog<Double> mapToDouble(final Mapper.ToDouble<T> as) {
        return map(new Mapper<T, Double>() { public Double map(T v) { return as.map(v); } });
    }

    public DebugLog<Double> mapToDouble(final Converter.ToDouble<T> as) {
        return map(new Mapper<T, Double>() { public Double map(T v) { return as.convert(v); } });
    }

    public DebugLog<Byte> mapToByte(final Mapper.ToByte<T> as) {
        return map(new Mapper<T, Byte>() { public Byte map(T v) { return as.map(v); } });
    }

    public DebugLog<Byte> mapToByte(final Converter.ToByte<T> as) {
        return map(new Mapper<T, Byte>() { public Byte map(T v) { return as.convert(v); } });
    }
}
