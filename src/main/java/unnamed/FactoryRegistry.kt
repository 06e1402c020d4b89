package unnamed

/**
 * Holds four read-only lists: interceptors, mapper and fetcher pairs keyed by class, and decoders.
 * The primary constructor is private, so outside code gets only the empty registry.
 */
class FactoryRegistry private constructor(
    val interceptors: List<Interceptor>,
    val mappers: List<KeyValuePair<Mapper<out Any, *>, Class<out Any>>>,
    val fetcherFactories: List<KeyValuePair<Fetcher<out Any>, Class<out Any>>>,
    val decoderFactories: List<Decoder>
) {
    constructor() : this(
        emptyList<Interceptor>(),
        emptyList<KeyValuePair<Mapper<out Any, *>, Class<out Any>>>(),
        emptyList<KeyValuePair<Fetcher<out Any>, Class<out Any>>>(),
        emptyList<Decoder>()
    )
}
