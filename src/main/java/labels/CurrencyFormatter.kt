package labels

/**
 * A market's price label source for product cards; adapters create one per market and read its
 * labels from the implementing class.
 */
interface CurrencyFormatter
