package stream.numeric;

import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Base class for numeric streams.
 * 
 * <p>Provides common operations for all numeric stream types and is parameterized
 * on both the number type and the concrete stream class (for method chaining).</p>
 * 
 * <h2>Subclasses</h2>
 * <p>Implementations provide stream-specific operations like {@link #sum()},
 * {@link #average()}, and {@link #toArray()} for their number types.</p>
 * 
 * @param <N> the boxed number type (Byte, Short, Integer, Long, Float, Double)
 * @param <NF> the concrete stream type (self-referential for method chaining)
 */

public abstract class NumericStream<N extends Number, NF extends NumericStream<N,NF>>{
	/**
	 * The pipeline is replaced by every intermediate operation, so one instance keeps accumulating
	 * stages rather than branching.
	 */
	private DebugLog<N> pipeline;
	private NF self;
	
	@SuppressWarnings("unchecked")
	private NumericStream(DebugLog<N> pipeline) {
		this.pipeline = pipeline;
		// The unchecked cast holds only because each subclass passes itself as NF, for example
		// ByteStream extends NumericStream<Byte, ByteStream>.
		self = (NF) this;
	}
	
	/**
	 * Returns a stream consisting of the elements of this stream that match the given predicate.
	 */
	public NF filter(Predicate<N> predicate) {
		// This reassigns the field and returns this same object, so an earlier reference to the
		// stream sees the filter too.
		pipeline = pipeline.filter(predicate);
		return self;
	}

	/**
	 * Removes duplicate elements of this stream
	 */
	public NF distinct() {
		pipeline = pipeline.distinct();
		return self;
	}

	/**
	 * Sorts the elements of this stream with the given comparator.
	 */
	public NF sortedBy(Comparator<N> comp) {
		pipeline = pipeline.sortedBy(comp);
		return self;
	}

	
	/**
	 * Returns a stream consisting of the elements of this stream in their natural order.
	 */
	@SuppressWarnings("unchecked")
	public NF sorted() {
		// The cast gives the null literal the Comparator type that sortedBy expects, and the
		// javadoc reads null as natural order.
		return sortedBy((Comparator<N>)null);
	}

	/**
	 * Returns a stream after the elements of this stream have been transformed
	 */
	public NF transform(Transformer<N> trans) {
		pipeline = pipeline.transform(trans);
		return self;
	}


	/**
	 * Checks if a stream is empty or not
	 */
	public boolean isEmpty() {
		return pipeline.isEmpty();
	}

	/**
	 * Performs an action for each element of this stream.
	 */
	public void forEach(Consumer<N> cons) {
		pipeline.forEach(cons);
	}

	/**
	 * Performs an action for each element of this stream. <b>exceptions allowed consumers</b>
	 */
	public void forEachChecked(Throwing.ThrowingConsumer<N> consumer) throws Throwable {
		pipeline.forEachChecked(consumer);
	}
	
	
	
	/**
	 * Performs an action for a specific position of this stream. <b>exceptions allowed consumers</b>
	 */
	public void forEachAt(int index, Throwing.ThrowingConsumer<N> consumer) throws Throwable {
		pipeline.forEachAt(index, consumer);
	}

	/**
	 * Returns the count of elements in this stream.
	 */
	public int size() {
		return pipeline.size();
	}

	/**
	 * Truncates this stream by limiting elements.
	 */
	public NF limit(int elements) {
		pipeline = pipeline.limit(elements);
		return self;
	}
	
	/**
	 * Truncates this stream by skipping elements.
	 */
	public NF skip(int elements) {
		pipeline = pipeline.skip(elements);
		return self;
	}

	/**
	 * Returns the maximum element of the reversed pipeline.
	 */
	public OptionalValue<N> reverse() {
		// This takes the max of the reversed pipeline, not a reversed stream, so it yields a
		// single optional element.
		return pipeline.reversed().max();
	}

	/**
	 * Returns the minimum element of this stream.
	 */
	public OptionalValue<N> min() {
		return pipeline.min();
	}

	/**
	 * Returns the maximum element of this stream.
	 */
	public OptionalValue<N> max() {
		return pipeline.max();
	}

	/**
	 * Returns the minimum element of the reversed pipeline.
	 */
	public OptionalValue<N> minReversed() {
		// This is the counterpart of reverse(), taking the min of the reversed pipeline.
		return pipeline.reversed().min();
	}

	/**
	 * Returns the pipeline obtained for the given index.
	 */
	public DebugLog<N> get(int index) {
		return pipeline.get(index);
	}

	/**
	 * Switches this stream to sequential processing.
	 */
	public NF sequential() {
		pipeline = pipeline.sequential();
		return self;
	}
	
	/**
	 * Returns the sum of all elements in this stream
	 */
	public abstract N sum();

	/**
	 * Returns the average value of this stream
	 */
	public abstract OptionalValue<Double> average();

	/**
	 * Returns an array representation of this stream as a boxed array.
	 */
	public abstract N[] toArray();

	/**
	 * Converts this number stream to a list
	 */
	public List<N> toList() {
		return pipeline.toList();
	}
	
	/**
	 * Converts this number stream to a set
	 */
	public Set<N> toSet() {
		return pipeline.toSet();
	}
	
	public <K,V> Map<K,V> toMap(EntryMapper<N,K,V> mapper) {
		return pipeline.toMap(mapper);
	}
	
	/**
	 * Splits the elements of this stream into chunks of the given size.
	 */
	public DebugLog<List<N>> chunk(int chunkSize) {
		return pipeline.chunk(chunkSize);
	}
	
	/**
	 * Reduces the elements of this stream with the given reducer, starting from a {@code null} accumulator.
	 * Returns the computed value.
	 */
	public <R> R reduceNoInit(Reducer<N, R> reducer) {
		// The reducer receives null as its first accumulator, so it has to handle a null argument.
		return reduce(null, reducer);
	}
	
	/**
	 * Reduces the elements of this stream using the specified initial parameter and reducer. Returns the computed value.
	 */
	public <R> R reduce(R identity, Reducer<N, R> reducer) {
		return pipeline.reduce(identity, reducer);
	}

	/**
	 * Maps the elements of this stream with the given mapper.
	 */
	public <R> DebugLog<R> map(Mapper<N, R> mapper) {
		return pipeline.map(mapper);
	}

	/**
	 * Maps the elements of this stream with the given converter.
	 */
	public <R> DebugLog<R> map(Converter<N, R> converter) {
		return pipeline.map(converter);
	}

	/**
	 * The as* methods only delegate to the matching mapTo* overload, with the Mapper and Converter
	 * variants kept side by side.
	 */
	public ShortStream asShortStream(Mapper.ToShort<N> as) { return mapToShort(as); }
	
	public ShortStream asShortStream(Converter.ToShort<N> as) { return mapToShort(as); }
	
	public IntStream asIntStream(Mapper.ToInt<N> as) { return mapToInt(as); }

	public IntStream asIntStream(Converter.ToInt<N> as) { return mapToInt(as); }

	public LongStream asLongStream(Mapper.ToLong<N> as) { return mapToLong(as); }
	
	public LongStream asLongStream(Converter.ToLong<N> as) { return mapToLong(as); }
	
	public FloatStream asFloatStream(Mapper.ToFloat<N> as) { return mapToFloat(as); }
	
	public FloatStream asFloatStream(Converter.ToFloat<N> as) { return mapToFloat(as); }
	
	public DoubleStream asDoubleStream(Mapper.ToDouble<N> as) { return mapToDouble(as); }
	
	public DoubleStream asDoubleStream(Converter.ToDouble<N> as) { return mapToDouble(as); }
	
	public ByteStream asByteStream(Mapper.ToByte<N> as) { return mapToByte(as); }
	
	public ByteStream asByteStream(Converter.ToByte<N> as) { return mapToByte(as); }
	
	
	/**
	 * A new stream of the target type wraps the mapped pipeline, and this stream's own pipeline
	 * field stays unchanged.
	 */
	public ShortStream mapToShort(Mapper.ToShort<N> as) { return new ShortStream(pipeline.mapToShort(as)); }
	
	public ShortStream mapToShort(Converter.ToShort<N> as) { return new ShortStream(pipeline.mapToShort(as)); }
	
	public IntStream mapToInt(Mapper.ToInt<N> as) { return new IntStream(pipeline.mapToInt(as)); }

	public IntStream mapToInt(Converter.ToInt<N> as) { return new IntStream(pipeline.mapToInt(as)); }

	public LongStream mapToLong(Mapper.ToLong<N> as) { return new LongStream(pipeline.mapToLong(as)); }
	
	public LongStream mapToLong(Converter.ToLong<N> as) { return new LongStream(pipeline.mapToLong(as)); }
	
	public FloatStream mapToFloat(Mapper.ToFloat<N> as) {
		return new FloatStream(pipeline.mapToFloat(as));
	}
	
	public FloatStream mapToFloat(Converter.ToFloat<N> as) {
		return new FloatStream(pipeline.mapToFloat(as));
	}
	
	public DoubleStream mapToDouble(Mapper.ToDouble<N> as) {
		return new DoubleStream(pipeline.mapToDouble(as));
	}
	
	public DoubleStream mapToDouble(Converter.ToDouble<N> as) {
		return new DoubleStream(pipeline.mapToDouble(as));
	}
	
	public ByteStream mapToByte(Mapper.ToByte<N> as) {
		return new ByteStream(pipeline.mapToByte(as));
	}
	
	public ByteStream mapToByte(Converter.ToByte<N> as) {
		return new ByteStream(pipeline.mapToByte(as));
	}
	
	
	/**
	 * Class represents a stream for {@link Byte} numbers
	 */
	public static class ByteStream extends NumericStream<Byte, ByteStream> {

		ByteStream(DebugLog<Byte> pipeline) {
			super(pipeline);
		}

		@Override
		public Byte sum() {
			// Each step casts back to byte, so the total wraps around, for example 100 + 100 gives
			// -56.
			Byte b = reduce((byte) 0, new Reducer<Byte, Byte>() {
				@Override
				public Byte apply(Byte b1, Byte v) {
					return (byte) (v + b1);
				}
			});
			return b;
		}

		@Override
		public OptionalValue<Double> average() {
			// The list is built only for its size, and reduce then walks the pipeline a second
			// time.
			List<Byte> list =  toList();
			// An empty stream yields an empty optional and never reaches the division by zero
			// below.
			if(list.isEmpty()) return new OptionalValue<>(null);
			Reducer<Byte, Double> consumer = new Reducer<Byte, Double>() {
				@Override
				public Double apply(Byte v, Double r) {
					// Widening to double before adding keeps the average from wrapping the way
					// sum() does.
					double z = v;
					return r+=z;
				}
			};
			double sum = reduce(0D, consumer);
			return new OptionalValue<>(sum/list.size());
		}

		@Override
		public Byte[] toArray() {
			List<Byte> list = toList();
			// An empty list gets a fresh zero-length array.
			if(list.isEmpty())return new Byte[]{};
			return list.toArray(new Byte[list.size()]);
		}
		
	}
	
	/**
	 * Class represents a stream for {@link Short} numbers
	 */
	public static class ShortStream extends NumericStream<Short, ShortStream> {

		ShortStream(DebugLog<Short> pipeline) {
			super(pipeline);
		}

		@Override
		public Short sum() {
			// The short cast wraps the same way, for example 30000 + 30000 gives -5536.
			Short b = reduce((short) 0, new Reducer<Short, Short>() {
				@Override
				public Short apply(Short b1, Short v) {
					return (short) (v + b1);
				}
			});
			return b;
		}

		@Override
		public OptionalValue<Double> average() {
			List<Short> list =  toList();
			if(list.isEmpty()) return new OptionalValue<>(null);
			Reducer<Short, Double> consumer = new Reducer<Short, Double>() {
				@Override
				public Double apply(Short v, Double r) {
					double z = v;
					return r+=z;
				}
			};
			double sum = reduce(0D, consumer);
			return new OptionalValue<>(sum/list.size());
		}

		@Override
		public Short[] toArray() {
			List<Short> list = toList();
			if(list.isEmpty())return new Short[]{};
			return list.toArray(new Short[list.size()]);
		}
		
	}

	 /**
	 * Class represents a stream for {@link Integer} numbers
	 */
	public static class IntStream extends NumericStream<Integer, IntStream> {
		
		IntStream(DebugLog<Integer> pipeline) {
			super(pipeline);
		}

		@Override
		public Integer sum() {
			// The total is int arithmetic and wraps past Integer.MAX_VALUE, while average() sums
			// in double.
			return reduce(0, new Reducer<Integer, Integer>() {
				@Override
				public Integer apply(Integer v, Integer r) {
					return r+=v;
				}
			});
		}

		@Override
		public OptionalValue<Double> average() {
			List<Integer> list =  toList();
			if(list.isEmpty()) return new OptionalValue<>(null);
			Reducer<Integer, Double> consumer = new Reducer<Integer, Double>() {
				@Override
				public Double apply(Integer v, Double r) {
					double z = v;
					return r+=z;
				}
			};
			double sum = reduce(0D, consumer);
			return new OptionalValue<>(sum/list.size());
		}

		@Override
		public Integer[] toArray() {
			List<Integer> list = toList();
			if(list.isEmpty())return new Integer[]{};
			return list.toArray(new Integer[list.size()]);
		}
	}

	/**
	 * Class represents a stream for {@link Long} numbers
	 */
	public static class LongStream extends NumericStream<Long, LongStream> {

		LongStream(DebugLog<Long> pipeline) {
			super(pipeline);
		}

		@Override
		public Long sum() {
			// The total is long arithmetic and wraps past Long.MAX_VALUE.
			return reduce(0L, new Reducer<Long, Long>() {
				@Override
				public Long apply(Long v, Long r) {
					return r+=v;
				}
			});
		}

		@Override
		public OptionalValue<Double> average() {
			List<Long> list =  toList();
			if(list.isEmpty()) return new OptionalValue<>(null);
			Reducer<Long, Double> consumer = new Reducer<Long, Double>() {
				@Override
				public Double apply(Long v, Double r) {
					double z = v;
					return r+=z;
				}
			};
			double sum = reduce(0D, consumer);
			return new OptionalValue<>(sum/list.size());
		}

		@Override
		public Long[] toArray() {
			List<Long> list = toList();
			if(list.isEmpty())return new Long[]{};
			return list.toArray(new Long[list.size()]);
		}
	}
	
	public static class FloatStream extends NumericStream<Float, FloatStream> {

		FloatStream(DebugLog<Float> pipeline) {
			super(pipeline);
		}

		@Override
		public Float sum() {
			// The sum is kept in float precision, while average() adds the same values in double.
			return reduce(0F, new Reducer<Float, Float>() {
				@Override
				public Float apply(Float v, Float r) {
					return r+=v;
				}
			});
		}

		@Override
		public OptionalValue<Double> average() {
			List<Float> list =  toList();
			if(list.isEmpty()) return new OptionalValue<>(null);
			Reducer<Float, Double> consumer = new Reducer<Float, Double>() {
				@Override
				public Double apply(Float v, Double r) {
					double z = v;
					return r+=z;
				}
			};
			double sum = reduce(0D, consumer);
			return new OptionalValue<>(sum/list.size());
		}

		@Override
		public Float[] toArray() {
			List<Float> list = toList();
			if(list.isEmpty())return new Float[]{};
			return list.toArray(new Float[list.size()]);
		}
	}
	
	public static class DoubleStream extends NumericStream<Double, DoubleStream> {
		
		DoubleStream(DebugLog<Double> pipeline) {
			super(pipeline);
		}

		@Override
		public Double sum() {
			return reduce(0D, new Reducer<Double, Double>() {
				@Override
				public Double apply(Double v, Double r) {
					return r+=v;
				}
			});
		}

		@Override
		public OptionalValue<Double> average() {
			List<Double> list =  toList();
			if(list.isEmpty()) return new OptionalValue<>(null);
			Reducer<Double, Double> consumer = new Reducer<Double, Double>() {
				@Override
				public Double apply(Double v, Double r) {
					// No widening is needed here because the elements are already doubles.
					return r+=v;
				}
			};
			double sum = reduce(0D, consumer);
			return new OptionalValue<>(sum/list.size());
		}

		@Override
		public Double[] toArray() {
			List<Double> list = toList();
			if(list.isEmpty())return new Double[]{};
			return list.toArray(new Double[list.size()]);
		}
	}
	
	
	
}
