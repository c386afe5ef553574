/*
 * Declares a final class with no fields, only a public empty constructor.
 */
package com.evdelin.version2;

public final class EmptyHolder {
    public EmptyHolder(){}
}
