/*
 * Empty class with no fields or methods; PermissionHelper creates one on each request.
 */
package com.bridetia.media.mobile;

final class PermissionRequestMarker {
}
