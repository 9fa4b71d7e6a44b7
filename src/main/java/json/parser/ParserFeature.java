/*
 * A feature of the JSON parser, as JsonScanner.isFeatureEnabled checks one.
 */
package json.parser;

public enum ParserFeature {
}
