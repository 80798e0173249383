/*
 * Declares an empty public class with no fields or methods.
 */
package org.cylanix.hcms.apportion;

public class HeatingApportion {
}
