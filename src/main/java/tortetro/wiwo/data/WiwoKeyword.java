package tortetro.wiwo.data;

/**
 * Simple proxy class for Keyword. Declares the database entity 'WiwoKeyword'.
 */

public class WiwoKeyword extends _WiwoKeyword {
}
