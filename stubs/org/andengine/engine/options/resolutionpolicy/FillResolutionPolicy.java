/* AndEngine stand-in. */
package org.andengine.engine.options.resolutionpolicy;

/**
 * Empty here, so it sizes nothing, while AndEngine's fills the view with all the space it is
 * given.
 */
public class FillResolutionPolicy {
}
