package com.bridetia.media.mobile;

public final class R {
}
