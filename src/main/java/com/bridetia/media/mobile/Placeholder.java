/*
 * Empty final class with no fields or methods.
 */
package com.bridetia.media.mobile;

public final class Placeholder {}
