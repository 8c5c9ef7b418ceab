package tortetro.wiwo.data;

/**
 * Simple proxy class for KeyWord2Object. Declares the database entity 'WiwoKeyword2Object'.
 */
public class WiwoKeyword2Object extends _WiwoKeyword2Object {

}
