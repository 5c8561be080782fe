/*
 * Annotation with three required string elements, none with defaults.
 */
package com.beldalin.e.common.annotation;

public @interface Author {
    String author();
    String website();
    String contact();
}
