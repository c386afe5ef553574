/*
 * Declares an empty final class with no fields or methods.
 */
package com.evdelin.ids;

public final class IdsPlaceholder {
}
